/*
 * Shows a list of image URL strings, loading each into qr_img. A tap passes that item's string to
 * proClick. MaterialShareAdapter uses this to forward image taps from inside its cards.
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.normetec.app.fdd.R
import com.normetec.app.fdd.utils.GlideUtils

import kotlinx.android.synthetic.main.item_pro_img_adapter.view.*

class ProImgAdapter(
    context: Context,
    var proClick: (String) -> Unit
) : SimpleRecAdapter<String, ProImgAdapter.ViewHolder>(context) {
    var curPos: Int = 0

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_pro_img_adapter
    }

    inner class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(info: String, position: Int) {
            GlideUtils.loadImageForUrl(itemView.context, itemView.qr_img, info)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // The listener is replaced on each bind, so a recycled view reports the string for its
        // current position.
        holder.itemView.qr_img.setOnClickListener {
            proClick(data[position])
        }
    }
}
