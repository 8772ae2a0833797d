/*
 * Holds the data for one share request, built through a mutable Builder whose setters each store
 * one value and return the same builder so calls can be chained. A concrete subclass implements
 * builder() to create its own entity type from that builder. The entity copies every value out of
 * the builder once, when it is constructed. Every field is nullable and starts as null, so code
 * that reads an entity must cope with any value being unset.
 */
package com.normetec.app.fdd.social.entities

import android.graphics.Bitmap

/**
 * 分享内容entity
 */

open class ShareEntity(val builder: Builder) {
    /**
     * Destination codes 0 to 5; they are plain vals rather than const, and nothing here checks
     * that shareType holds one of them.
     */
    companion object {
        val TYPE_QQ = 0                //分享至QQ
        val TYPE_Q_ZONE = 1            //分享至QQ空间
        val TYPE_WX = 2                //分享至微信
        val TYPE_PYQ = 3               //分享至朋友圈
        val TYPE_WB = 4                //分享至微博
        val TYPE_PUBLISH = 5           //分享至精选
    }

    /**
     * These are read from the builder only at construction, so later setter calls on the same
     * builder do not change an entity already built, though bitmap and fileData still point to the
     * same objects.
     */
    var content: String? = builder.content      //内容
    var devEnv: Int? = builder.devEnv
    var userName: String? = builder.userName  //微信原始ID
    var title: String? = builder.title          //标题
    var imgUrl: String? = builder.imgUrl        //图片链接
    var imgRes: Int? = builder.imgRes           //图片资源
    var bitmap: Bitmap? = builder.bitmap        //本地图片
    var desc: String? = builder.desc            //描述
    var shareType: Int? = builder.shareType     //分享位置
    var contentType: Int? = builder.contentType //分享类型
    /**
     * Both fileData and filePath may be set at once; this class does not choose between them.
     */
    var fileData: ByteArray? = builder.fileData //文件
    var filePath: String? = builder.filePath    //文件

    /**
     * The setters accept only non-null values, so a field can be cleared back to null only by
     * assigning the property directly.
     */
    abstract class Builder {
        var content: String? = null
        var devEnv: Int? = null
        var userName: String? = null
        var title: String? = null
        var imgUrl: String? = null
        var imgRes: Int? = null
        var bitmap: Bitmap? = null
        var desc: String? = null
        var shareType: Int? = null
        var contentType: Int? = null
        var fileData: ByteArray? = null
        var filePath: String? = null

        /**
         * Setters are declared to return the base Builder, so a chain loses the subclass type, but
         * the final builder() call still runs the subclass override.
         */
        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setDevEnv(devEnv: Int): Builder {
            this.devEnv = devEnv
            return this
        }

        fun setUserName(userName: String): Builder {
            this.userName = userName
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setImgUrl(imgUrl: String): Builder {
            this.imgUrl = imgUrl
            return this
        }

        fun setImgRes(imgRes: Int): Builder {
            this.imgRes = imgRes
            return this
        }

        fun setBitmap(bitmap: Bitmap): Builder {
            this.bitmap = bitmap
            return this
        }

        fun setDesc(desc: String): Builder {
            this.desc = desc
            return this
        }

        fun setContentType(contentType: Int): Builder {
            this.contentType = contentType
            return this
        }

        fun setFileData(fileData: ByteArray): Builder {
            this.fileData = fileData
            return this
        }

        fun setFilePath(filePath: String): Builder {
            this.filePath = filePath
            return this
        }

        fun setShareType(shareType: Int): Builder {
            this.shareType = shareType
            return this
        }

        /**
         * Implementations pass this builder to their entity's constructor, which takes a snapshot
         * of the fields.
         */
        abstract fun builder(): ShareEntity
    }
}
