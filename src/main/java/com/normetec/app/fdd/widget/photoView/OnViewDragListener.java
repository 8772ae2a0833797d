package com.normetec.app.fdd.widget.photoView;

/**
 * Callback when the user drags the ImageView.
 */
public interface OnViewDragListener {

    /**
     * Callback for when the Drag happen
     *
     * @param dx the dx change in X position
     * @param dy the dy change in Y position
     */
    public void onDrag(float dx, float dy);
}
