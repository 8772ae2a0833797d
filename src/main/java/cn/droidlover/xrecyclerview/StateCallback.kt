/*
 * Callbacks for toggling empty or content display and refresh state.
 */
package cn.droidlover.xrecyclerview

interface StateCallback {
    fun showEmpty()

    fun showContent()

    fun refreshState(isRefresh: Boolean)

    fun refreshEnabled(isEnabled: Boolean)
}
