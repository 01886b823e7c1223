/*
 * Returns the created order's code and its data. The order number, amount and name in DatasBean
 * are the same three values that the alipay and wxpay requests take.
 */
package com.welvilin.mibaba.service.result;

/**
 * The order created for a membership / recharge payment.
 */
public class CreateMemberOrderResult {
    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String orderNumber;
        /**
         * The amount is a string, so it reaches the payment calls as given.
         */
        private String payAmount;
        private String orderName;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getOrderName() {
            return orderName;
        }
    }
}
