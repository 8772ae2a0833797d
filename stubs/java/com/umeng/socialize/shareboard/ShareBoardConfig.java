// Stand-in for Umeng share's ShareBoardConfig (com.umeng.socialize.shareboard): the board's look; only the cancel button is used.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 3;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

    public boolean cancelButtonVisible;
    public String cancelButtonText;

    /**
     * Position, item shape, colour, indicator and title are ignored here; Umeng's board applies
     * them.
     */
    public ShareBoardConfig setShareboardPostion(int position) {
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape, int radius) {
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
        return this;
    }

    public ShareBoardConfig setCancelButtonText(String text) {
        cancelButtonText = text;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }

    public ShareBoardConfig setTitleVisibility(boolean visible) {
        return this;
    }
}
