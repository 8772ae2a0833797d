package com.welvatro.devhelper.net

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welvatro.devhelper.DevHelper

import java.io.File

/**
 * 图片加载类
 */
object ImageLoader {
    /**
     * 加载器
     * @param view ImageView 加载图片的控件
     * @param path String 加载的路径
     * @param def Int 加载默认图片
     */
    fun display(view: ImageView, path: String, def: Int = -1) {
        var options = RequestOptions()
        // -1 means no default image; otherwise it serves as both placeholder and error image.
        if (def != -1) {
            options = options.error(def).placeholder(def)
        }
        // Glide is bound to the application context, so loads are not cancelled with an activity's
        // lifecycle.
        Glide.with(DevHelper.app)
            .setDefaultRequestOptions(options)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

    /**
     * 加载器
     * @param view ImageView 加载图片的控件
     * @param file File file 加载的文件
     * @param def Int 加载默认图片
     */
    fun display(view: ImageView, file: File, def: Int = -1) {
        var options = RequestOptions()
        if (def != -1) {
            options = options.error(def).placeholder(def)
        }
        Glide.with(DevHelper.app)
            .setDefaultRequestOptions(options)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }
}
