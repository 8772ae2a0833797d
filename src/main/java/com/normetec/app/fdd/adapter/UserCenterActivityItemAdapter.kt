/*
 * Lists user-center entries that are given as plain strings. Each row shows its string as the
 * title, and for six known titles it also sets a matching icon. A tap on a row reports the row's
 * position, its string, a fixed 0 and the holder to recItemClick. Strings and images are all the
 * adapter handles; any other action is left to the listener.
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.normetec.app.fdd.R

class UserCenterActivityItemAdapter(context: Context) :
    SimpleRecAdapter<String, UserCenterActivityItemAdapter.ViewHolder>(context) {

    override fun getLayoutId() = R.layout.item_mes_center_adapter
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        holder.bind(info, position)
        holder.itemView.setOnClickListener {
            // recItemClick is inherited from RecyclerAdapter, and the safe call skips the report
            // when no listener is set.
            recItemClick?.onItemClick(
                position,
                data[position],
                0,
                holder
            )
        }
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(info: String, position: Int) {
            itemView.run {
                // Any other title sets no icon, leaving the ImageView as it was inflated or as it
                // was last bound.
                when(info){
                    "签到领积分" -> findViewById<ImageView>(R.id.item_icon).setImageResource(R.drawable.sign_in_img)
                    "分享页" -> findViewById<ImageView>(R.id.item_icon).setImageResource(R.drawable.go_share_img)
                    "前去抢购" -> findViewById<ImageView>(R.id.item_icon).setImageResource(R.drawable.invite_friend_img)
                    "多多卡券" -> findViewById<ImageView>(R.id.item_icon).setImageResource(R.drawable.duoduo_coupon_img)
                    "幸运转盘" -> findViewById<ImageView>(R.id.item_icon).setImageResource(R.drawable.lucky_circle_img)
                    "申请开店" -> findViewById<ImageView>(R.id.item_icon).setImageResource(R.drawable.apply_store_img)
                }
                findViewById<TextView>(R.id.item_title).setText(info)
            }
        }
    }
}
