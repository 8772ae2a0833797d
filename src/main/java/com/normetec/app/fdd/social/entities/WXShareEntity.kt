/*
 * Adds WX content-kind codes 0x0001 to 0x0007 and a Builder that produces WXShareEntity.
 */
package com.normetec.app.fdd.social.entities

class WXShareEntity(builder: Builder) : ShareEntity(builder) {
    companion object {
        //纯文本
        const val SHARE_TEXT = 0x0001

        //多媒体 分享（带缩略图）
        //图片
        const val SHARE_IMAGE = 0x0002
        //音乐
        const val SHARE_MUSIC = 0x0003
        //视频
        const val SHARE_VIDEO = 0x0004
        //网页
        const val SHARE_WEB = 0x0005

        //应用
        const val SHARE_MINIPRO = 0x0006
        //文件
        const val SHARE_FILE = 0x0007
    }

    /**
     * Inherits every setter and only fixes the type that builder() creates.
     */
    class Builder : ShareEntity.Builder() {
        override fun builder(): WXShareEntity {
            return WXShareEntity(this)
        }
    }
}
