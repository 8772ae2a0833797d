/*
 * Lays tabs out in equal-width slots and gives each one a click handler that drives selection.
 * Each tab learns its index when it is added. A click compares that index with mCurrentPosition,
 * then either reports a reselect, or reports a select and an unselect and moves the selection.
 * Writes to currentItem go through this same click path.
 */
package com.normetec.app.fdd.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of BottomBarTab, one selected at a time; the first added starts selected.
 */
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mTabs = ArrayList<BottomBarTab>()
    private var mListener: OnTabSelectedListener? = null
    private var mCurrentPosition = 0

    init {
        orientation = HORIZONTAL
    }

    /**
     * Selecting a tab is the same as tapping it, so the listener hears of it too.
     */
    var currentItem: Int
        get() = mCurrentPosition
        set(position) {
            // An index outside 0 until the number of tabs throws.
            mTabs[position].performClick()
        }

    fun addItem(tab: BottomBarTab): BottomBar {
        tab.setOnClickListener {
            val position = tab.getTabPosition()
            if (position == mCurrentPosition) {
                mListener?.onTabReselected(position)
            } else {
                // The listener hears of the change before the isSelected flags flip and
                // mCurrentPosition moves, so it still sees the old state.
                mListener?.onTabSelected(position, mCurrentPosition)
                tab.isSelected = true
                mListener?.onTabUnselected(mCurrentPosition)
                mTabs[mCurrentPosition].isSelected = false
                mCurrentPosition = position
            }
        }
        // The position is the list size before adding, so tabs are numbered 0, 1, 2 in the order
        // they are added.
        tab.setTabPosition(mTabs.size)
        // A width of 0 with weight 1 splits the row evenly between the tabs.
        tab.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        mTabs.add(tab)
        addView(tab)
        return this
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        mListener = listener
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int)

        fun onTabUnselected(position: Int)

        fun onTabReselected(position: Int)
    }
}
