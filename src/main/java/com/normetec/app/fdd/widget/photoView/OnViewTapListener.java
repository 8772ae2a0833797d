package com.normetec.app.fdd.widget.photoView;

import android.view.View;

/**
 * A callback to be invoked when the ImageView is tapped with a single
 * tap.
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on a ImageView.
     *
     * @param view - View the user tapped.
     * @param x    - X position of the tap.
     * @param y    - Y position of the tap.
     */
    void onViewTap(View view, float x, float y);
}
