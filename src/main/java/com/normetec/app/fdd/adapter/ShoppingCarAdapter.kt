/*
 * Shows shopping cart rows and tracks which carts are selected, passing quantity changes,
 * selection toggles, edit taps and image taps to the host through the constructor lambdas.
 * Selection is kept in two parallel lists, one of id strings and one of Cart objects. Row taps
 * change those lists and call notifyDataSetChanged. Every bind then drops selected ids missing
 * from allSelectIdList, rebuilds the Cart list from data, recomputes allSelectPrice and calls
 * money.getTotalMoney().
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.normetec.app.fdd.R
import com.normetec.app.fdd.model.bean.Cart
import com.normetec.app.fdd.utils.GlideUtils
import com.normetec.app.fdd.widget.MoneyNums

class ShoppingCarAdapter(
    context: Context,
    var calculateNum: (Int, Cart, Boolean, Int) -> Unit,
    var clicklistener: (Int, Cart, Boolean) -> Unit,
    var editClicklistener: (Int, Cart) -> Unit,
    var jumpToDetail: (Cart) -> Unit,
    var money: CalculateMoney
) :
    SimpleRecAdapter<Cart, ShoppingCarAdapter.ViewHolder>(context) {
    /**
     * Fired at the end of totalPrice, after allSelectPrice has been recomputed, so the host can
     * read the fresh sum there.
     */
    interface CalculateMoney {
        fun getTotalMoney()
    }

    /**
     * Read only in bind: when true, rows of invalid goods (stock_status 2) show their checkbox so
     * they can still be selected.
     */
    var isEditing = false//正在编辑状态
    /**
     * Holds Cart.id as strings, kept in step with curSelectCartList; while it is empty every row
     * draws the unchecked icon.
     */
    var curSelectIdList = mutableListOf<String>()//被选中了已勾选的购物车id
    var curSelectCartList = mutableListOf<Cart>()//被选中了已勾选的购物车
    /**
     * filterSelect drops any selected id missing from this list, but when the list is null nothing
     * is dropped, because null == false is false.
     */
    var allSelectIdList: MutableList<String>? = mutableListOf<String>()//全选时候，全部可选id
    var allSelectPrice: Float? = 0f

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * 计算选中商品的总金额
     */
    fun totalPrice() {
        // Example: selected carts priced 12.5 x2 and 3 x1, both with stock_status 0, give 28.0; a
        // selected cart with any other status adds nothing.
        allSelectPrice = 0f
        if (curSelectCartList?.size!! > 0) {
            curSelectCartList.filter { it.goods.stock_status == 0 }.forEach {
                allSelectPrice = allSelectPrice?.plus((it.goods.price.toFloat() * it.total))
            }
        }
        money?.getTotalMoney()
    }

    /**
     * 过滤一下可选的已选中数据
     * 先判断全选时候的可见id
     * 再交集，剩下的就是当前的默认选中项目（去掉失效商品）
     */
    fun filterSelect() {
        val noEffSelect = curSelectIdList.filter {
            allSelectIdList?.contains(it) == false
        }//获得被选中了的失效商品id
        noEffSelect.forEach {//移除掉失效的商品
            curSelectIdList.remove(it)
            curSelectCartList = curSelectCartList.filter { car ->
                car.id.toString() != it
            }.toMutableList()
        }
        // Rebuilt from data in data order, so the list ends up holding exactly the selected carts
        // that are present in the adapter, whatever it held before.
        curSelectCartList = data.filter { curSelectIdList.contains(it.id.toString()) }.toMutableList()
    }

    /**
     * Nothing here checks that the ids and the carts agree; the rebind reruns filterSelect, which
     * rebuilds the cart list from the ids anyway.
     */
    fun setAllClick(list: List<String>, cartList: List<Cart>) {
        curSelectIdList.clear()
        curSelectCartList.clear()
        curSelectIdList.addAll(list)
        curSelectCartList.addAll(cartList)
        notifyDataSetChanged()
    }

    fun getDataSize() = data.size
    fun setDataPos(pos: Int, cart: Cart) {
        data[pos] = cart
        notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.item_shopping_good
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        holder.bind(info, position)
        holder.itemView.findViewById<TextView>(R.id.btn_reduce).setOnClickListener {
            // At quantity 3 a tap sets it to 2 and reports (position, cart, false, 1); at quantity
            // 1 the total stays and the last argument is 0.
            if (data[position].total > 1) {
                data[position].total = data[position].total - 1
                calculateNum?.invoke(position, data[position], false, 1)
            } else {
                calculateNum?.invoke(position, data[position], false, 0)
            }
        }
        holder.itemView.findViewById<ImageView>(R.id.btn_plus).setOnClickListener {
            // Quantity is raised before the callback with no upper limit here; the shown number
            // changes only on the next bind.
            data[position].total = data[position].total + 1
            calculateNum?.invoke(position, data[position], true, 1)
        }
        holder.itemView.findViewById<ImageView>(R.id.select_good).setOnClickListener {
            // Tapping an already selected row removes it from both lists, and any other tap adds
            // it; the callback gets the new selection size, the cart and whether it is now
            // selected.
            if (curSelectIdList?.size == 0) {
                curSelectCartList.add(data[position])
                curSelectIdList?.add(data[position].id.toString())
                clicklistener?.invoke(curSelectIdList.size, data[position], true)
            } else if (curSelectIdList.contains(data[position].id.toString())) {
                curSelectCartList.remove(data[position])
                curSelectIdList?.remove(data[position].id.toString())
                clicklistener?.invoke(curSelectIdList.size, data[position], false)
            } else {
                curSelectCartList.add(data[position])
                curSelectIdList?.add(data[position].id.toString())
                clicklistener?.invoke(curSelectIdList.size, data[position], true)
            }
            // Rebinds the shown rows, which also reruns filtering and the total.
            notifyDataSetChanged()
        }

        // The adapter leaves total unchanged here and hands the edit to editClicklistener.
        holder.itemView.findViewById<TextView>(R.id.edt_num).setOnClickListener {
            editClicklistener.invoke(position, data[position])
        }

        holder.itemView.findViewById<ImageView>(R.id.good_img).setOnClickListener {
            jumpToDetail?.invoke(data[position])
        }
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(info: Cart, position: Int) {
            itemView.run {
                when {
                    curSelectIdList?.size == 0 -> {
                        findViewById<ImageView>(R.id.select_good).setImageResource(R.drawable.sign_btn_choice_unsel)
                    }
                    curSelectIdList.contains(info.id.toString()) -> {
                        findViewById<ImageView>(R.id.select_good).setImageResource(R.drawable.sign_btn_choice_sel)
                    }
                    else -> {
                        findViewById<ImageView>(R.id.select_good).setImageResource(R.drawable.sign_btn_choice_unsel)
                    }
                }
                GlideUtils.loadImageForUrl(
                    context,
                    findViewById<ImageView>(R.id.good_img),
                    info.goods.thumb
                )
                findViewById<TextView>(R.id.pro_desc).setText(info.goods.title)
                findViewById<TextView>(R.id.edt_num).setText(info.total.toString())
                findViewById<MoneyNums>(R.id.pro_price).setMoney(info.goods.price)

                // Invalid goods lose their quantity controls and show the tips text; INVISIBLE
                // keeps the checkbox's space, so the row layout does not shift.
                if (info.goods.stock_status == 2) {//失效商品
                    findViewById<ImageView>(R.id.select_good).visibility =
                        if (isEditing) View.VISIBLE else View.INVISIBLE
                    findViewById<Group>(R.id.calculate_group).visibility = View.GONE
                    findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.select_good).visibility = View.VISIBLE
                    findViewById<Group>(R.id.calculate_group).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tips).visibility = View.GONE
                }
                // Filtering and the total run on each bound row, so a full rebind refreshes them
                // even when row 0 is scrolled off screen.
                filterSelect()
                totalPrice()
            }
        }
    }
}
