/*
 * Glide wrappers that load a URL or resource into an ImageView, either plain or circle-cropped,
 * plus a helper that saves a bitmap to the media store. When context is null, each load falls back
 * to the ImageView's own context.
 */
package com.normetec.app.fdd.utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GlideUtils {

    @JvmStatic
    fun loadImageForUrl(context: Context?, imageView: ImageView, url: String?) {
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    /**
     * placeholder shows while loading and when url is empty or fails.
     */
    @JvmStatic
    fun loadCircleImageForUrl(context: Context?, imageView: ImageView, url: String?, placeholder: Int) {
        Glide.with(context ?: imageView.context).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
            .into(imageView)
    }

    /**
     * resId is loaded as a drawable, and the circle crop is centered on it; no placeholder is set.
     */
    @JvmStatic
    fun loadCircleImageForRes(context: Context?, imageView: ImageView, resId: Int) {
        Glide.with(context ?: imageView.context).load(resId)
            .apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    /**
     * Adds the bitmap to the phone's picture library; a null bitmap is skipped.
     */
    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap?) {
        bitmap ?: return
        // Titled with the current time in milliseconds and given no description. The returned URI
        // is discarded, so a failed insert goes unreported.
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "IMG_${System.currentTimeMillis()}", null)
    }
}
