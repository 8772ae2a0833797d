/*
 * Shows the user's shopping cart in a swipeable list and keeps a running price for the selected
 * items. Each time the fragment becomes visible it asks LoginVM for the cart. observeData handles
 * that reply and the replies for the checkout check, deletion and quantity change, and updates the
 * adapter and the header, footer and empty views. The right header button's text also holds the
 * mode: while it reads 编辑 the bottom button checks out, otherwise it deletes. Fields such as
 * deleteCart, deletePos, editCart, editPos and isDeleteAll are set before a request and read by
 * the matching observer, so each request path sets them first.
 */
package com.normetec.app.fdd.ui.shoppingcar

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.normetec.app.fdd.BR
import com.normetec.app.fdd.R
import com.normetec.app.fdd.adapter.ShoppingCarAdapter
import com.normetec.app.fdd.base.BaseVMFragment
import com.normetec.app.fdd.core.http.HttpConfig
import com.normetec.app.fdd.core.model.UserModel
import com.normetec.app.fdd.core.viewmodel.LoginVM
import com.normetec.app.fdd.databinding.FragmentShoppingcarBinding
import com.normetec.app.fdd.model.bean.Cart
import com.normetec.app.fdd.model.bean.GoodId
import com.normetec.app.fdd.model.bean.GoodsNum
import com.normetec.app.fdd.model.bean.TokenBean
import com.normetec.app.fdd.utils.ScreenUtils
import com.normetec.app.fdd.utils.UI
import com.normetec.app.fdd.widget.CustomDialog
import com.normetec.app.fdd.wxapi.NewJSWebActivity
import com.normetec.app.fdd.bean.NotifyChangeTab
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.math.RoundingMode
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus

/**
 * The fragment passes itself to ShoppingCarAdapter as its CalculateMoney listener, so the adapter
 * can ask for the footer to be refreshed through getTotalMoney.
 */
class ShoppingCarFragment : BaseVMFragment<FragmentShoppingcarBinding>(), ShoppingCarAdapter.CalculateMoney {

    /**
     * This stays null if there was no context when lazyInitView ran, and every later mAdapter?.
     * call then does nothing.
     */
    var mAdapter: ShoppingCarAdapter? = null
    /**
     * Holds the cart from the last list reply and is handed to the adapter with setData. It is
     * null until the first reply, and the swipe and single-delete paths dereference it with !!.
     */
    var mCartList: MutableList<Cart>? = null
    var editDialog: CustomDialog? = null
    /**
     * deleteCart and deletePos describe the row removed by a swipe. The delete observer reads
     * them, then resets them to null and 0.
     */
    var deleteCart: Cart? = null
    /**
     * editCart and editPos are set by calculateNum and read by the change-number observer to write
     * the row back into the adapter.
     */
    var editCart: Cart? = null
    var deletePos = 0
    var editPos = 0
    /**
     * Tells the delete observer whether the reply belongs to the bulk delete from the dialog
     * (true) or to a single swipe delete (false).
     */
    var isDeleteAll = false
    /**
     * Mirrors the select-all icon. selectGood sets it to true when the selected count equals the
     * number of ids in the cart.
     */
    private var isSelect = false

    /**
     * The bulk-delete confirmation dialog. It is built on first use and shown again on later taps.
     */
    var dialog: CustomDialog? = null

    /**
     * The input field of the most recent quantity dialog, read when that dialog is confirmed.
     */
    var edit_content: EditText? = null

    /**
     * ViewModelProvider scoped to this fragment returns the same LoginVM on every call, so the
     * viewModel extension below always reaches one instance and its LiveData.
     */
    override fun getViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }


    /**
     * The cart is reloaded each time the fragment is shown. Without a token no request is sent and
     * the list keeps its last contents.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        UserModel.TOKEN?.apply {
            viewModel.getShoppingCar(TokenBean(this))
        }
    }

    /**
     * Leaving the screen ends edit mode, so the screen reopens in checkout mode with the price
     * group visible and the count label restored.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        mAdapter?.setEditing(false)
        mAdapter?.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.right_btn).text = "编辑"
        requireView().findViewById<Group>(R.id.money_group).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.submit_buy).text = "结算(${mAdapter?.getCurSelectIdList()?.size})"
    }

    companion object {

        @JvmStatic
        fun newInstance(): ShoppingCarFragment = ShoppingCarFragment()
    }

    /**
     * Sets up the header, the swipe menu, the adapter callbacks, the select-all and submit
     * buttons, and then registers the observers.
     */
    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        requireView().findViewById<TextView>(R.id.title).text = "购物车"
        requireView().findViewById<TextView>(R.id.right_btn).text = "编辑"
        requireView().findViewById<TextView>(R.id.right_btn).setOnClickListener {
            // The button's current text decides the toggle direction: 编辑 enters edit mode and
            // hides the price, any other text returns to checkout mode.
            if (requireView().findViewById<TextView>(R.id.right_btn).text == "编辑") {
                mAdapter?.setEditing(true)
                mAdapter?.notifyDataSetChanged()
                requireView().findViewById<TextView>(R.id.right_btn).text = "完成"
                requireView().findViewById<Group>(R.id.money_group).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.submit_buy).text = "删除(${mAdapter?.getCurSelectIdList()?.size})"

            } else {
                mAdapter?.setEditing(false)
                mAdapter?.notifyDataSetChanged()
                requireView().findViewById<TextView>(R.id.right_btn).text = "编辑"
                requireView().findViewById<Group>(R.id.money_group).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.submit_buy).text =
                    "结算(${mAdapter?.getCurSelectIdList()?.size})"
            }
        }

        // Every row gets one right-side delete item, 72 by 124 dp converted to pixels for the
        // current screen.
        var creator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, i ->
            val width: Int = ScreenUtils.dip2px(context, 72f)
            val height: Int = ScreenUtils.dip2px(context, 124f)
            val deleteItem = SwipeMenuItem(context)
                .setBackground(R.drawable.shape_gradient_0)
                .setText("删除")
                .setTextColor(resources.getColor(R.color.white))
                .setWidth(width)
                .setHeight(height)
            swipeRightMenu.addMenuItem(deleteItem)
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setSwipeMenuCreator(creator)
        val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
            val direction = menuBridge.direction
            // Only right-side menu taps delete anything. The row and its position are recorded
            // before the request so the delete observer can remove the same row.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                isDeleteAll = false
                deletePos = adapterPosition
                deleteCart = mCartList!![adapterPosition]
                UserModel.TOKEN?.apply {
                    viewModel.deleteGood(GoodId(this, "${mCartList!![adapterPosition].id}"))
                }
            }
            menuBridge.closeMenu()

        }
        // The four lambdas route quantity steps to calculateNum, selection changes to selectGood,
        // quantity taps to editGoodNum and item taps to jumpToH5.
        mAdapter = context?.let { ShoppingCarAdapter(it, { pos, item, isPlus, money ->
            calculateNum(pos,item, isPlus,money)
        }, { selectedCount, item, isPlus ->

            selectGood(selectedCount, item, isPlus)
        },{ pos, item->
            //编辑
            editGoodNum(pos,item)
        },{item->
            //跳转至商品详情
            jumpToH5(item)
        },this) }

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setOnItemMenuClickListener(mItemMenuClickListener)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mAdapter
        //点击全选
        requireView().findViewById<ImageView>(R.id.select_all).setOnClickListener {
            // Selecting all adds price × total for in-stock rows to the current total. For
            // example, a row with price "12.5" and total 2 adds 25.0.
            if (!isSelect) {//全选
                isSelect = true
                mAdapter?.getAllSelectIdList()?.let {
                    mCartList?.let { cst ->
                        mAdapter?.setAllClick(it, cst)
                    }
                }
                requireView().findViewById<ImageView>(R.id.select_all).setImageResource(R.drawable.sign_btn_choice_sel)
                mCartList?.forEach {
                    if (it.goods.stock_status == 0) {
                        mAdapter?.setAllSelectPrice(
                            mAdapter?.getAllSelectPrice()?.plus(it.goods.price.toFloat() * it.total)
                        )
                    }
                }
            } else {//取消全选
                isSelect = false
                // Deselecting passes empty lists and resets the total to 0f.
                mAdapter?.setAllClick(mutableListOf(), mutableListOf())
                requireView().findViewById<ImageView>(R.id.select_all).setImageResource(R.drawable.sign_btn_choice_unsel)
                mAdapter?.setAllSelectPrice(0f)
            }
            // Both branches then refresh the footer price and the button label.
            calculateSelect()
        }
        requireView().findViewById<TextView>(R.id.go_home).setOnClickListener {
            //切换至首页
            EventBus.getDefault().post(NotifyChangeTab(0))
        }

        requireView().findViewById<TextView>(R.id.submit_buy).setOnClickListener {
            // In checkout mode the selection is first checked by the server, and the checkout page
            // opens from the mCheckShoppingLD observer. In edit mode the bottom button asks to
            // delete the selection instead.
            if (requireView().findViewById<TextView>(R.id.right_btn).text == "编辑") {
                // The !! throws when the adapter is null, because a null size makes the comparison
                // impossible.
                if (mAdapter?.getCurSelectIdList()?.size!! > 0) {
                    UserModel.TOKEN?.apply {
                        // The selected ids become a comma list by cutting the brackets off the
                        // list's string form. For example, ids "3" and "7" print as "[3, 7]" and
                        // become "3, 7".
                        viewModel.checkShoppingCar("${mAdapter?.getCurSelectIdList()}".substring(1,"${mAdapter?.getCurSelectIdList()}".length-1), TokenBean(this))
                    }

                } else {
                    showToast("请选择要结算的商品")
                }
            } else {
                if (dialog == null) {
                    dialog = context?.let { CustomDialog(it, R.layout.dialog_delete_shoppingcar) }
                    dialog?.with()?.setBgColor(resources.getColor(R.color.transparent))?.setGravity(Gravity.CENTER)
                        ?.setAnimationsStyle(R.style.dialog_alpha)?.setMaskValue(0.5f)?.setCancelBtn(R.id.cancel_button)
                        ?.setOnClickListener(object : CustomDialog.DialogOnClickListener {
                            override fun onClick(v: View?, dlg: CustomDialog?) {
                                isDeleteAll = true
                                // The selected ids are converted the same way as at checkout and
                                // sent in one delete request, and the observer then takes the bulk
                                // branch.
                                var id = "${mAdapter?.getCurSelectIdList()}".substring(1,"${mAdapter?.getCurSelectIdList()}".length-1)
                                UserModel.TOKEN?.apply {
                                    viewModel.deleteGood(GoodId(this, id))
                                }
                                dialog?.dismiss()
                            }
                        }, R.id.confirm_button)?.show()
                } else {
                    dialog?.show()
                }
            }
        }
        observeData()
    }

    /**
     * 跳转至商品详情
     */
    private fun jumpToH5(cart: Cart) {
        // Opens the product's page in NewJSWebActivity, using the goods_id and the H5 parameters
        // built from the current token.
        var intent = Intent(context, NewJSWebActivity::class.java)
        intent.putExtra("url_key", UI.getBaseUrl()+"/addons/yun_shop/?menu#/goods/${cart.goods_id}/-1/-1?${UI.getH5Params(UserModel.TOKEN)} ")
        startActivity(intent)
    }

    /**
     * 修改商品数量
     */
    private fun editGoodNum(pos: Int, cart: Cart) {
        // The old total is kept so that a stock shortage reply can restore it.
        cacheCartTotal = cart.total
        // A new dialog is built on every call, with its confirm handler bound to this call's pos
        // and cart.
        editDialog = activity?.let { CustomDialog(it, R.layout.dialog_shopping_change_num) }
        editDialog?.with()?.setBgColor(resources.getColor(R.color.transparent))?.setGravity(Gravity.CENTER)
            ?.setAnimationsStyle(R.style.dialog_alpha)?.setMaskValue(0.5f)?.setCancelBtn(R.id.btn_left)
            ?.setOnClickListener(object : CustomDialog.DialogOnClickListener {
                override fun onClick(v: View?, dlg: CustomDialog?) {
                    // An empty input shows a toast and leaves the dialog open. A zero input shows
                    // a toast and closes it. An unchanged number just closes it.
                    if ("${edit_content?.text}".length > 0) {
                        if ("${edit_content?.text}".toInt() == 0) {
                            showToast("商品数不能为0")
                            hideSoftInput()
                            editDialog?.dismiss()
                            return
                        }
                        if ("${edit_content?.text}".toInt()==cart.total){
                            //不做操作
                            hideSoftInput()
                            editDialog?.dismiss()

                        }else{
                            //如果是加按钮操作，进行之，如果是减按钮操作进行之
                            var isPlus = "${edit_content?.text}".toInt() > cart.total
                            // The difference is the size of the change. For example, total 3 and
                            // input 5 give isPlus true and absDiff 2, while input 1 gives isPlus
                            // false and absDiff 2.
                            var absDiff:Int
                            if (isPlus){
                                absDiff = "${edit_content?.text}".toInt() - cart.total
                            }else{
                                absDiff= cart.total- "${edit_content?.text}".toInt()
                            }

                            // The total is set before calculateNum so that the request sends the
                            // new count and the price change uses absDiff.
                            cart.total = "${edit_content?.text}".toInt()
                            calculateNum(pos,cart,isPlus,absDiff,true)
                            hideSoftInput()
                            editDialog?.dismiss()
                        }

                    } else {
                        showToast("商品数不能为空")
                    }
                }
            }, R.id.btn_right)?.show()
        // The field is looked up once the dialog is shown and filled with the current total.
        edit_content = (editDialog?.getView(R.id.edit_content) as EditText?)!!
        edit_content?.setText("${cart.total}")
    }

    /**
     * The row's quantity from before the latest change, written back on a stock shortage reply.
     */
    var cacheCartTotal = 0

    /**
     * The observers use the fragment as lifecycle owner and are registered once, at the end of
     * lazyInitView.
     */
    fun observeData() {
        viewModel.mCheckShoppingLD.observe(this, Observer {
            // On success, the order page opens with the same comma list of the currently selected
            // ids. Otherwise the server's message is shown as a toast.
            if (it.result == HttpConfig.CODE_SERVER_SUCCESS) {
                var intent = Intent(activity,NewJSWebActivity::class.java)
                var openUrl = UI.getBaseUrl() + "/addons/yun_shop/?menu#/goodsorder?tag=-1&"+UI.getH5Params(UserModel.TOKEN)+"&cart_ids="+"${mAdapter?.getCurSelectIdList()}".substring(1,"${mAdapter?.getCurSelectIdList()}".length-1)
                intent.putExtra("url_key", openUrl)
                startActivity(intent)
            } else {
                showToast(it.msg)
            }
        })
        viewModel.deleteGoodSucLD.observe(this, Observer {
            // After a bulk delete the local list, both selections and the total are cleared and
            // the controls hidden. The cart reload below then fills the list again from the
            // server.
            if (isDeleteAll) {
                mCartList?.clear()
                mAdapter?.getCurSelectIdList()?.clear()
                mAdapter?.getCurSelectCartList()?.clear()
                mAdapter?.setAllSelectPrice(0f)
                isSelect = false
                requireView().findViewById<ImageView>(R.id.select_all).setImageResource(R.drawable.sign_btn_choice_unsel)
                requireView().findViewById<TextView>(R.id.right_btn).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.calculate_layout).visibility = View.GONE
            } else {
                // This must run before the id leaves the selection, since deleteCalculate only
                // subtracts the price of an id that is still selected.
                deleteCalculate(deleteCart!!)
                // The row is then dropped from the selection and from the list at the position
                // recorded by the swipe.
                mAdapter?.getCurSelectCartList()?.remove(deleteCart!!)
                mAdapter?.getCurSelectIdList()?.remove("${deleteCart?.id}")
                deleteCart = null
                mCartList!!.removeAt(deletePos)
                deletePos = 0
                requireView().findViewById<TextView>(R.id.submit_buy).text =
                    "结算(${mAdapter?.getCurSelectIdList()?.size})"
            }
            // Both delete kinds end with a fresh cart request, whose observer rebuilds the list
            // and the views.
            UserModel.TOKEN?.apply {
                viewModel.getShoppingCar(TokenBean(this))
            }
        })
        viewModel.mShoppingCarListBeanLD.observe(this, Observer {
            // allSelectIdList is rebuilt from each reply, so it holds exactly the ids in the
            // current cart, which is the count selectGood compares against.
            mAdapter?.getAllSelectIdList()?.clear()
            it.cart.forEach {
                mAdapter?.getAllSelectIdList()?.add("${it.id}")
            }
            mCartList = it.cart as MutableList<Cart>
            // A non-empty cart shows the edit button and the footer. An empty cart hides them and
            // shows the empty layout.
            if (it.cart.size > 0) {
                if (requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility == View.VISIBLE) {
                    requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.right_btn).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.calculate_layout).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.right_btn).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.calculate_layout).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.empty_layout).visibility = View.VISIBLE
            }
            mAdapter?.setData(mCartList)
        })
        viewModel.changeNumSucLD.observe(this, Observer {
            //这里修改数量接口进行
            if (it.result == HttpConfig.CODE_SERVER_SUCCESS) {
                // On success the edited row is written back at editPos and editCart is cleared.
                editCart?.apply {
                    mAdapter?.setDataPos(editPos, this)
                    this@ShoppingCarFragment.editCart = null
                }
                hideSoftInput()
                if (it.result == HttpConfig.CODE_SERVER_SUCCESS) {
                    //数量改变成功
                    mAdapter?.notifyDataSetChanged()
                } else {
                    showToast(it.msg)
                }
            }else if (it.msg.contains("商品库存不足")){
                // A stock shortage reply restores the cached quantity and writes the row back. Any
                // other failure message is not shown.
                editCart?.apply {
                    this.total = cacheCartTotal
                }
                mAdapter?.setDataPos(editPos, editCart!!)
                showToast("商品库存不足")
            }
        })
    }

    /**
     * The footer price is refreshed only in checkout mode. In edit mode only the delete count
     * changes.
     */
    fun calculateSelect() {
        if (requireView().findViewById<TextView>(R.id.right_btn).text == "编辑") {
            // Two decimals with HALF_EVEN rounding: 2.5 shows as "2.50", and 0.125 shows as
            // "0.12".
            var df = DecimalFormat("0.00")
            df.roundingMode = RoundingMode.HALF_EVEN   //四舍六入五成双
            var moneyTotal = df.format(mAdapter?.getAllSelectPrice())
            requireView().findViewById<TextView>(R.id.select_good_price).text = "${moneyTotal}"
            requireView().findViewById<TextView>(R.id.submit_buy).text = "结算(${mAdapter?.getCurSelectIdList()?.size})"
        } else {
            requireView().findViewById<TextView>(R.id.submit_buy).text = "删除(${mAdapter?.getCurSelectIdList()?.size})"
        }
    }

    /**
     * The select-all icon follows whether size equals the number of ids in the cart. The running
     * price is then zeroed and the adapter's totalPrice is called.
     */
    fun selectGood(size: Int, car: Cart, isPlus: Boolean) {
        if (mAdapter?.getAllSelectIdList()?.size == size) {
            isSelect = true
            requireView().findViewById<ImageView>(R.id.select_all).setImageResource(R.drawable.sign_btn_choice_sel)
        } else {
            isSelect = false
            requireView().findViewById<ImageView>(R.id.select_all).setImageResource(R.drawable.sign_btn_choice_unsel)
        }
        mAdapter?.setAllSelectPrice(0f)
        mAdapter?.totalPrice()
    }

    /**
     * The row's price × total is subtracted only while its id is still selected.
     */
    fun deleteCalculate(car: Cart) {
        if (mAdapter?.getCurSelectIdList()?.contains("${car.id}")!!) {
            mAdapter?.setAllSelectPrice(
                mAdapter?.getAllSelectPrice()?.minus(car.goods.price.toFloat() * car.total)
            )
            calculateSelect()
        }
    }

    /**
     * num is the size of the quantity change and isPlus its direction. The request always sends
     * car.total as the new count.
     */
    fun calculateNum(pos: Int, car: Cart, isPlus: Boolean,num: Int,isFromEdit:Boolean = false){
        if (!isFromEdit){ //不来自于编辑
            if (isPlus){
                // For a plus step from the row, the count before the step is cached as car.total
                // minus one, so total 4 caches 3.
                cacheCartTotal = car.total-1
            }
        }
        editCart = car
        editPos = pos
        // A zero change stops before any request, although editCart and editPos are already set.
        if (num==0){
            showToast("商品数不能小于0")
            return
        }
        UserModel.TOKEN?.apply {
            viewModel.changeGoodNum(GoodsNum(this,car.id,car.total))
        }
        // The price moves only for selected rows. For example, price "3.00" with num 2 adds 6.0 on
        // plus and subtracts 6.0 on minus.
        if (mAdapter?.getCurSelectIdList()!!.size > 0) {
            if (mAdapter?.getCurSelectIdList()?.contains("${car.id}")!!) {
                if (isPlus) {
                    mAdapter?.setAllSelectPrice(
                        mAdapter?.getAllSelectPrice()?.plus(car.goods.price.toFloat()*num)
                    )
                } else {
                    // A minus step is skipped while the total is exactly 0f.
                    if (mAdapter?.getAllSelectPrice() != 0f) {
                        mAdapter?.setAllSelectPrice(
                            mAdapter?.getAllSelectPrice()?.minus(car.goods.price.toFloat()*num)
                        )
                    }
                }
                calculateSelect()
            }
        }
    }

    /**
     * Called by the adapter through CalculateMoney, and refreshes the footer the same way as a
     * local change.
     */
    override fun getTotalMoney() {
        calculateSelect()
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shoppingcar
    }
}

/**
 * File-private accessors give the fragment its viewModel and get and set style access to the
 * adapter's selection lists, price and edit flag.
 */
private val ShoppingCarFragment.viewModel get() = getViewModel()
private fun ShoppingCarAdapter.getCurSelectIdList() = curSelectIdList
private fun ShoppingCarAdapter.getCurSelectCartList() = curSelectCartList
private fun ShoppingCarAdapter.getAllSelectIdList() = allSelectIdList
private fun ShoppingCarAdapter.getAllSelectPrice() = allSelectPrice
private fun ShoppingCarAdapter.setAllSelectPrice(price: Float?) { allSelectPrice = price }
private fun ShoppingCarAdapter.setEditing(editing: Boolean) { isEditing = editing }
