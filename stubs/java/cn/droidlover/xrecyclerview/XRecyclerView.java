// Stand-in for XRecyclerView (cn.droidlover.xrecyclerview): a RecyclerView that asks for the next page when scrolled to its end.
package cn.droidlover.xrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private OnRefreshAndLoadMoreListener mListener;
    private int mPage = 1;

    public XRecyclerView(Context context) {
        super(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && mListener != null && !canScrollVertically(1)) mListener.onLoadMore(++mPage);
            }
        });
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener listener) {
        mListener = listener;
    }

    void refresh() {
        mPage = 1;
        if (mListener != null) mListener.onRefresh();
    }

    public interface OnRefreshAndLoadMoreListener {
        void onRefresh();

        void onLoadMore(int page);
    }
}
