/*
 * Binds each Data entry into a card with a date, content text, a three-column staggered grid of
 * images and a goods row showing thumbnail, title with sku, and price. Clicks leave through five
 * constructor callbacks. Four of them receive the whole Data item from buttons wired in
 * onBindViewHolder. proClick receives an image string passed up from the nested ProImgAdapter.
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.normetec.app.fdd.R
import com.normetec.app.fdd.model.bean.Data
import com.normetec.app.fdd.utils.GlideUtils

import kotlinx.android.synthetic.main.item_material_share_adapter.view.*

class MaterialShareAdapter(
    context: Context,
    var shareShop: (Data) -> Unit,
    var sharePic: (Data) -> Unit,
    var copyTx: (Data) -> Unit,
    var goPro: (Data) -> Unit,
    var proClick: (String) -> Unit
) : SimpleRecAdapter<Data, MaterialShareAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_material_share_adapter
    }

    inner class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(info: Data, position: Int) {
            // The avatar always shows the launcher drawable, whatever the item holds.
            GlideUtils.loadCircleImageForRes(itemView.context, itemView.fenduoduo_img, R.drawable.ic_launcher)
            itemView.time.text = info.created_at
            itemView.pro_desc.text = info.content
            // A new nested adapter is built on every bind, so a recycled card never keeps the
            // previous item's images.
            val adapter = ProImgAdapter(itemView.context) {
                proClick(it)
            }
            itemView.pro_img_re.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            itemView.pro_img_re.adapter = adapter
            adapter.setData(info.images)
            GlideUtils.loadImageForUrl(itemView.context, itemView.fenduoduo_img2, info.goods.thumb)
            // Title and sku are joined with no separator between them.
            itemView.pro_name2.text = info.goods.title + info.goods.sku
            itemView.pro_price.setMoney(info.goods.price)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // Listeners are set again on every bind, replacing those left on a recycled view. Each
        // lambda captures the bound position and looks up data[position] when the tap happens.
        holder.itemView.share_shop.setOnClickListener {
            shareShop(data[position])
        }
        holder.itemView.share_wechat.setOnClickListener {
            sharePic(data[position])
        }
        holder.itemView.copy_tx.setOnClickListener {
            copyTx(data[position])
        }
        holder.itemView.pro_layout2.setOnClickListener {
            goPro(data[position])
        }
    }
}
