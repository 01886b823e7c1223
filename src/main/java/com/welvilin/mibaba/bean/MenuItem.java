/*
 * A mutable model for one menu entry, holding its label, its style and the click listener that
 * runs when the entry is picked. Callers fill it through the setters.
 */
package com.welvilin.mibaba.bean;

import com.welvilin.mibaba.listener.MenuItemOnClickListener;

/**
 * One entry of a BottomMenuFragment.
 */
public class MenuItem {

    public enum MenuItemStyle {
        /**
         * The single style value defined.
         */
        COMMON
    }

    /**
     * The label the menu shows for this entry, read through getText.
     */
    private String text;
    private MenuItemStyle style;
    private MenuItemOnClickListener menuItemOnClickListener;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public MenuItemOnClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public void setMenuItemOnClickListener(MenuItemOnClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }
}
