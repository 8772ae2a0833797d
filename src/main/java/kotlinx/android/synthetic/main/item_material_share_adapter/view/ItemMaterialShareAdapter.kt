// Stands in for the kotlin-android-extensions accessors of item_material_share_adapter (View).
package kotlinx.android.synthetic.main.item_material_share_adapter.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.normetec.app.fdd.R
import com.normetec.app.fdd.widget.MoneyNums

/**
 * Each read searches this item view's subtree by id and throws if nothing matches; nothing is
 * cached, so store the result when reusing it.
 */
val View.fenduoduo_img: ImageView get() = requireViewById<ImageView>(R.id.fenduoduo_img)
val View.time: TextView get() = requireViewById<TextView>(R.id.time)
val View.pro_desc: TextView get() = requireViewById<TextView>(R.id.pro_desc)
/**
 * This list sits inside the item, so it needs its own adapter and layout manager.
 */
val View.pro_img_re: RecyclerView get() = requireViewById<RecyclerView>(R.id.pro_img_re)
val View.fenduoduo_img2: ImageView get() = requireViewById<ImageView>(R.id.fenduoduo_img2)
val View.pro_name2: TextView get() = requireViewById<TextView>(R.id.pro_name2)
/**
 * The layout must hold a MoneyNums with this id, or the cast fails.
 */
val View.pro_price: MoneyNums get() = requireViewById<MoneyNums>(R.id.pro_price)
val View.share_shop: TextView get() = requireViewById<TextView>(R.id.share_shop)
val View.share_wechat: TextView get() = requireViewById<TextView>(R.id.share_wechat)
val View.copy_tx: TextView get() = requireViewById<TextView>(R.id.copy_tx)
val View.pro_layout2: LinearLayout get() = requireViewById<LinearLayout>(R.id.pro_layout2)
