// Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary, not served by any registry), written
// from the app's calls.
package com.stx.xhb.pagemenulibrary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu items in pages of ROW_COUNT rows by SPAN_COUNT columns; the pages are grids in a
 * ViewPager, as tall as the tallest page.
 */
public class PageMenuLayout<T> extends FrameLayout {

    /**
     * Row and column counts are fixed here at 2 and 4, and the attrs argument is only passed to
     * FrameLayout. The library's PageMenuLayout reads its row and column counts from layout
     * attributes instead.
     */
    private static final int ROW_COUNT = 2;
    private static final int SPAN_COUNT = 4;

    private final ViewPager viewPager;
    private final List<T> datas = new ArrayList<>();
    private PageMenuViewHolderCreator creator;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new WrapViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPageDatas(List<T> pageDatas, PageMenuViewHolderCreator creator) {
        this.creator = creator;
        datas.clear();
        datas.addAll(pageDatas);
        viewPager.setAdapter(new MenuPagerAdapter());
    }

    public int getPageCount() {
        int pageSize = ROW_COUNT * SPAN_COUNT;
        return (datas.size() + pageSize - 1) / pageSize;
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    private class MenuPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            RecyclerView grid = new RecyclerView(container.getContext());
            grid.setLayoutManager(new GridLayoutManager(container.getContext(), SPAN_COUNT));
            grid.setOverScrollMode(View.OVER_SCROLL_NEVER);
            int start = page * ROW_COUNT * SPAN_COUNT;
            grid.setAdapter(new GridAdapter(start, Math.min(datas.size(), start + ROW_COUNT * SPAN_COUNT)));
            container.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object object) {
            container.removeView((View) object);
        }
    }

    /** The items datas[start, end) of one page. */
    private class GridAdapter extends RecyclerView.Adapter<AbstractHolder> {

        private final int start;
        private final int end;

        GridAdapter(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public AbstractHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(AbstractHolder holder, int position) {
            holder.bindView(holder, datas.get(start + position), start + position);
        }

        @Override
        public int getItemCount() {
            return end - start;
        }
    }

    /** A ViewPager that, unless its height is fixed, is as tall as its tallest page. */
    private static class WrapViewPager extends ViewPager {

        WrapViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int height = 0;
                int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }
}
