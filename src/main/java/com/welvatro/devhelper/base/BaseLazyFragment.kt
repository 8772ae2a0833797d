/*
 * Fragment base that runs lazyInit at the first onResume while the fragment is not hidden, then
 * marks it loaded. onDestroyView clears the flag, so a recreated view runs lazyInit again.
 */
package com.welvatro.devhelper.base

import com.welvatro.devhelper.utils.ALog

@Suppress("PropertyName")
abstract class BaseLazyFragment : BaseFragment() {

    var isLoaded: Boolean = false

    override fun onResume() {
        super.onResume()
        ALog.d("" + this.javaClass + "onResume  pre_init")
        // A hidden fragment skips init here, and it runs on a later onResume when the fragment is
        // visible.
        if (!isLoaded && !isHidden) {
            lazyInit()
            ALog.d("" + this.javaClass + "onResume  lazyinittttttttttttttt")
            isLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }


    abstract fun lazyInit()
}
