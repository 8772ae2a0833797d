/*
 * Shows Child categories as radio items, each labelled with its name and sized so five fit across
 * the screen. curPos holds the checked index. Unlike QrImgShareAdapter, a tap updates curPos
 * before notifying recItemClick, so the callback already sees the new selection.
 * notifyDataSetChanged then rebinds every row so only one radio stays checked.
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.normetec.app.fdd.R
import com.normetec.app.fdd.model.bean.Child
import com.normetec.app.fdd.utils.ScreenUtils

import kotlinx.android.synthetic.main.item_select_category_adapter.view.*

class SelectCategoryAdapter(
    context: Context
) : SimpleRecAdapter<Child, SelectCategoryAdapter.ViewHolder>(context) {
    var curPos: Int = 0
    var screenWidth = 0

    init {
        // The screen width is read once, when the adapter is built, and is not updated later.
        screenWidth = ScreenUtils.getScreenWidth(context)
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_select_category_adapter
    }

    inner class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(info: Child, position: Int) {
            // Five items share the screen width
            val itemWidth = (screenWidth - 50f) / 5
            val layoutParams = itemView.layoutParams
            layoutParams.width = itemWidth.toInt()
            itemView.layoutParams = layoutParams
            itemView.item_radio.item_radio.text = info.name
            // The checked state comes from curPos on every bind, so a recycled radio never keeps a
            // stale check.
            itemView.item_radio.isChecked = curPos == position
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.item_radio.setOnClickListener {
            // curPos is set before the callback runs, so the listener sees the index that was just
            // tapped.
            curPos = position
            if (recItemClick != null) {
                recItemClick!!.onItemClick(
                    position,
                    data[position],
                    0,
                    holder
                )
            }
            notifyDataSetChanged()
        }
    }
}
