// Stand-in for Fragmentation's SwipeBackFragment (me.yokeyword.fragmentation_swipeback): no swipe gesture, the view is used as it is.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {

    public View attachToSwipeBack(View view) {
        return view;
    }

    public void setSwipeBackEnable(boolean enable) {
    }
}
