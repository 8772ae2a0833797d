/*
 * Builds each page's ImageView in code, with match-parent size and center crop, so no layout file
 * is needed. onBindViewHolder loads the item's thumb through GlideUtils and sets a listener that
 * calls itemClick.
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.normetec.app.fdd.model.bean.RecommandTop
import com.normetec.app.fdd.utils.GlideUtils

/**
 * Banner pages: one full-size image per item; a tap hands the item to itemClick.
 */
class HomeBannerAdapter(context: Context, var itemClick: (RecommandTop) -> Unit) :
    RecyclerAdapter<RecommandTop, HomeBannerAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val image = ImageView(parent.context)
        // Both dimensions fill the parent, so each banner page covers the whole pager area.
        image.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ViewHolder(image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        GlideUtils.loadImageForUrl(holder.image.context, holder.image, info.thumb)
        // The lambda captures the item bound here, not the position, so a tap reports that item
        // even if data changes before the next bind.
        holder.image.setOnClickListener { itemClick(info) }
    }

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
