package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.normetec.app.fdd.R
import com.normetec.app.fdd.model.bean.Goods3
import com.normetec.app.fdd.utils.GlideUtils

/**
 * Goods list of the home tabs: image, title and price; a tap goes to recItemClick.
 */
class HomeTabAdapter(context: Context) :
    SimpleRecAdapter<Goods3, HomeTabAdapter.ViewHolder>(context) {

    override fun getLayoutId() = R.layout.item_home_tab_adapter

    override fun newViewHolder(itemView: View) = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        bindGoods(holder, position, info.thumb, info.title, info.price)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

/**
 * Fills the good_img, good_title and good_price views of a home item and sends its taps to
 * recItemClick with tag 0.
 */
internal fun <T, F : RecyclerView.ViewHolder> RecyclerAdapter<T, F>.bindGoods(
    holder: F,
    position: Int,
    thumb: String,
    title: String,
    price: String
) {
    holder.itemView.run {
        GlideUtils.loadImageForUrl(context, findViewById<ImageView>(R.id.good_img), thumb)
        findViewById<TextView>(R.id.good_title).text = title
        findViewById<TextView>(R.id.good_price).text = "¥$price"
        setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }
}
