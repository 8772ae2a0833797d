package com.umeng;

public final class R
{
    private R() {}

    public static final class drawable
    {
        public static final int umeng_socialize_back_icon = 0x7F070134;
        public static final int umeng_socialize_btn_bg = 0x7F070135;
        public static final int umeng_socialize_copy = 0x7F070136;
        public static final int umeng_socialize_copyurl = 0x7F070137;
        public static final int umeng_socialize_delete = 0x7F070138;
        public static final int umeng_socialize_edit_bg = 0x7F070139;
        public static final int umeng_socialize_menu_default = 0x7F07013B;
        public static final int umeng_socialize_more = 0x7F07013C;
        public static final int umeng_socialize_share_music = 0x7F07013D;
        public static final int umeng_socialize_share_video = 0x7F07013E;
        public static final int umeng_socialize_share_web = 0x7F07013F;

        private drawable() {}
    }

    public static final class id
    {
        public static final int progress_bar_parent = 0x7F0801EE;
        public static final int root = 0x7F08020E;
        public static final int socialize_image_view = 0x7F080247;
        public static final int socialize_text_view = 0x7F080248;
        public static final int umeng_back = 0x7F0802A4;
        public static final int umeng_del = 0x7F0802A5;
        public static final int umeng_image_edge = 0x7F0802A6;
        public static final int umeng_share_btn = 0x7F0802A7;
        public static final int umeng_share_icon = 0x7F0802A8;
        public static final int umeng_socialize_follow = 0x7F0802A9;
        public static final int umeng_socialize_follow_check = 0x7F0802AA;
        public static final int umeng_socialize_share_bottom_area = 0x7F0802AB;
        public static final int umeng_socialize_share_edittext = 0x7F0802AC;
        public static final int umeng_socialize_share_titlebar = 0x7F0802AD;
        public static final int umeng_socialize_share_word_num = 0x7F0802AE;
        public static final int umeng_socialize_titlebar = 0x7F0802AF;
        public static final int umeng_title = 0x7F0802B0;
        public static final int umeng_web_title = 0x7F0802B1;
        public static final int webView = 0x7F0802D4;

        private id() {}
    }

    public static final class layout
    {
        public static final int socialize_share_menu_item = 0x7F0B00A6;
        public static final int umeng_socialize_oauth_dialog = 0x7F0B00B8;
        public static final int umeng_socialize_share = 0x7F0B00B9;

        private layout() {}
    }

    public static final class string
    {
        public static final int app_name = 0x7F0E002E;
        public static final int umeng_socialize_sharetodouban = 0x7F0E00DD;
        public static final int umeng_socialize_sharetolinkin = 0x7F0E00DE;
        public static final int umeng_socialize_sharetorenren = 0x7F0E00DF;
        public static final int umeng_socialize_sharetosina = 0x7F0E00E0;
        public static final int umeng_socialize_sharetotencent = 0x7F0E00E1;
        public static final int umeng_socialize_sharetotwitter = 0x7F0E00E2;

        private string() {}
    }

    public static final class style
    {
        public static final int Theme_UMDefault = 0x7F0F0218;
        public static final int umeng_socialize_popup_dialog = 0x7F0F031B;

        private style() {}
    }
}
