// Stands in for the kotlin-android-extensions accessors of fragment_login (Fragment).
package kotlinx.android.synthetic.main.fragment_login

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.normetec.app.fdd.R
import com.normetec.app.fdd.widget.EditTextClear

/**
 * Each read calls requireView, which throws before the fragment's view exists or after it is
 * destroyed, and then looks up the id, which throws if it is absent. The layout must hold an
 * EditTextClear here, or the cast fails.
 */
val Fragment.ed_login_account: EditTextClear get() = requireView().requireViewById<EditTextClear>(R.id.ed_login_account)
/**
 * Lookups are not cached, so keep the result when one view is used many times.
 */
val Fragment.ed_login_pwd: EditText get() = requireView().requireViewById<EditText>(R.id.ed_login_pwd)
val Fragment.view_line_first: View get() = requireView().requireViewById<View>(R.id.view_line_first)
val Fragment.view_line_second: View get() = requireView().requireViewById<View>(R.id.view_line_second)
val Fragment.show_pwd_btn: ImageView get() = requireView().requireViewById<ImageView>(R.id.show_pwd_btn)
val Fragment.go_find_pwd: TextView get() = requireView().requireViewById<TextView>(R.id.go_find_pwd)
val Fragment.click_login_btn: TextView get() = requireView().requireViewById<TextView>(R.id.click_login_btn)
val Fragment.protocol: TextView get() = requireView().requireViewById<TextView>(R.id.protocol)
val Fragment.scan_btn: ImageView get() = requireView().requireViewById<ImageView>(R.id.scan_btn)
