// Stands in for the kotlin-android-extensions accessors of item_pro_img_adapter (View).
package kotlinx.android.synthetic.main.item_pro_img_adapter.view

import android.view.View
import android.widget.ImageView
import com.normetec.app.fdd.R

val View.qr_img: ImageView get() = requireViewById<ImageView>(R.id.qr_img)
