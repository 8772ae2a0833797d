// Stands in for the kotlin-android-extensions accessors of fragment_home_recomm_tab (View).
package kotlinx.android.synthetic.main.fragment_home_recomm_tab.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.normetec.app.fdd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each accessor looks its view up by id on every read, with no caching; requireViewById throws if
 * no view in the subtree has that id.
 */
val View.swipe_refresh: SmartRefreshLayout get() = requireViewById<SmartRefreshLayout>(R.id.swipe_refresh)
val View.go_group_buy: TextView get() = requireViewById<TextView>(R.id.go_group_buy)
val View.recy_group_good: RecyclerView get() = requireViewById<RecyclerView>(R.id.recy_group_good)
val View.recy_coupon_good: RecyclerView get() = requireViewById<RecyclerView>(R.id.recy_coupon_good)
val View.recy_activity: RecyclerView get() = requireViewById<RecyclerView>(R.id.recy_activity)
/**
 * This reads R.id.recyclerView, an id separate from the three recy_ lists.
 */
val View.recyclerView: RecyclerView get() = requireViewById<RecyclerView>(R.id.recyclerView)
