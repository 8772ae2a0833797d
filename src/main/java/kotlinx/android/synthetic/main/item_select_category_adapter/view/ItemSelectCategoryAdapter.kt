// Stands in for the kotlin-android-extensions accessors of item_select_category_adapter (View).
package kotlinx.android.synthetic.main.item_select_category_adapter.view

import android.view.View
import android.widget.RadioButton
import com.normetec.app.fdd.R

val View.item_radio: RadioButton get() = requireViewById<RadioButton>(R.id.item_radio)
