/*
 * Lists GroupProfit items in the shared home item layout. Binding and tap handling come from
 * bindGoods, which receives only thumb, title and price.
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.normetec.app.fdd.R
import com.normetec.app.fdd.model.bean.GroupProfit

/**
 * Home group buys: image, title and price; a tap goes to recItemClick.
 */
class HomeGroupBuyAdapter(context: Context) :
    SimpleRecAdapter<GroupProfit, HomeGroupBuyAdapter.ViewHolder>(context) {

    override fun getLayoutId() = R.layout.item_home_date_recomment_adapter

    override fun newViewHolder(itemView: View) = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        // bindGoods prefixes the price with ¥, so a price of 9.90 shows as ¥9.90.
        bindGoods(holder, position, info.thumb, info.title, info.price)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
