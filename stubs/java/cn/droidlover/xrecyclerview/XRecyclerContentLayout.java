// Stand-in for XRecyclerContentLayout (cn.droidlover.xrecyclerview): an XRecyclerView inside a pull-to-refresh layout.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XRecyclerContentLayout extends SwipeRefreshLayout implements StateCallback {
    private final XRecyclerView mRecyclerView;

    public XRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new XRecyclerView(context);
        addView(mRecyclerView);
        setOnRefreshListener(() -> {
            mRecyclerView.refresh();
            setRefreshing(false);
        });
    }

    public XRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void showEmpty() {
        mRecyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContent() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshState(boolean isRefresh) {
        setRefreshing(isRefresh);
    }

    @Override
    public void refreshEnabled(boolean isEnabled) {
        setEnabled(isEnabled);
    }
}
