// Stand-in for Umeng share's ShareAction (com.umeng.socialize): the board lists the platforms and added buttons; sharing fails as on a phone without WeChat.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA[] displayList = {};
    private final List<SnsPlatform> buttons = new ArrayList<>();

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The media is dropped; Umeng's ShareAction keeps it for the share.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    /**
     * Icon names are ignored, so buttons show as text only; Umeng's board draws the icons.
     */
    public ShareAction addButton(String showword, String keyword, String icon, String grayicon) {
        SnsPlatform button = new SnsPlatform();
        button.mShowWord = showword;
        button.mKeyword = keyword;
        buttons.add(button);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    /**
     * No share happens here: with a platform and callback set, onError is always called, where
     * Umeng would share.
     */
    public void share() {
        if (platform != null && callback != null) {
            callback.onError(platform, new Throwable("没有安装微信"));
        }
    }

    public void open(ShareBoardConfig config) {
        List<SnsPlatform> items = new ArrayList<>();
        for (SHARE_MEDIA media : displayList) {
            SnsPlatform item = new SnsPlatform();
            item.mShowWord = item.mKeyword = media.toString();
            items.add(item);
        }
        items.addAll(buttons);
        String[] words = new String[items.size()];
        for (int i = 0; i < words.length; i++) words[i] = items.get(i).mShowWord;
        AlertDialog.Builder board = new AlertDialog.Builder(activity).setItems(words, (dialog, which) -> {
            if (boardListener != null) {
                boardListener.onclick(items.get(which), which < displayList.length ? displayList[which] : null);
            }
        });
        if (config.cancelButtonVisible) board.setNegativeButton(config.cancelButtonText, null);
        board.show();
    }
}
