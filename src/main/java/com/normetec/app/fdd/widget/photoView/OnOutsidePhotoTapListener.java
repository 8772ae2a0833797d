package com.normetec.app.fdd.widget.photoView;

import android.widget.ImageView;

/**
 * A callback to be invoked when the user taps outside the photo.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * Callback for a tap outside the displayed photo.
     *
     * @param view - View the user tapped.
     */
    void onOutsidePhotoTap(ImageView view);
}
