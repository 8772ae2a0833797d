/*
 * Shows ShareQRListItem images as a single-selection list, where curPos holds the selected index.
 * The selected item gets the theme background and every other item a white one. A tap first
 * reports to recItemClick, inherited from SimpleRecAdapter, then moves the selection and redraws
 * every row.
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.normetec.app.fdd.R
import com.normetec.app.fdd.model.bean.ShareQRListItem
import com.normetec.app.fdd.utils.GlideUtils

import kotlinx.android.synthetic.main.item_qr_img_share_adapter.view.*

class QrImgShareAdapter(
    context: Context,
) : SimpleRecAdapter<ShareQRListItem, QrImgShareAdapter.ViewHolder>(context) {
    // Starts at 0, so the first item shows as selected until the user taps another.
    var curPos: Int = 0

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_qr_img_share_adapter
    }

    inner class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(info: ShareQRListItem, position: Int) {
            // Both branches set a background, so a recycled view drops any highlight left from an
            // earlier position.
            if (curPos == position) {
                itemView.img_bg.setBackgroundResource(R.color.color_theme)
            } else {
                itemView.img_bg.setBackgroundResource(R.color.white)
            }
            GlideUtils.loadImageForUrl(itemView.context, itemView.qr_img, info.image_url)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            // The callback runs before curPos changes, so during the callback curPos still holds
            // the previous selection.
            if (recItemClick != null)
                recItemClick!!.onItemClick(position, data[position], 0, holder)
            curPos = position
            // A full refresh is needed so the previously selected row also rebinds and turns
            // white.
            notifyDataSetChanged()
        }
    }
}
