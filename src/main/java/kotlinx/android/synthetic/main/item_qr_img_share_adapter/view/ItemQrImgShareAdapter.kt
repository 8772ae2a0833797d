// Stands in for the kotlin-android-extensions accessors of item_qr_img_share_adapter (View).
package kotlinx.android.synthetic.main.item_qr_img_share_adapter.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.normetec.app.fdd.R

val View.img_bg: FrameLayout get() = requireViewById<FrameLayout>(R.id.img_bg)
val View.qr_img: ImageView get() = requireViewById<ImageView>(R.id.qr_img)
