/*
 * Draws one mark per page in a centred row, with sizes given in dp and turned into pixels. Banner
 * passes the count and the current page through setCount and setCurrent, while the public setters
 * change the look and request a new layout or a redraw. markWidth gives one mark's width and
 * contentWidth the row's total, which onMeasure requests and onDraw centres.
 */
package com.normetec.app.fdd.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One mark per banner page, the current one in the selected colour and size. Style 0 draws
 * circles; any other style draws rounded bars ratio times as wide as they are high.
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mDensity = resources.displayMetrics.density
    private var mColor = Color.LTGRAY
    private var mSelectedColor = Color.WHITE
    private var mStyle = 0
    /**
     * Stored in pixels: 3 dp at density 2 is 6 px.
     */
    private var mRadius = 3 * mDensity
    /**
     * Only bar styles use the ratio: a bar is 2 * radius * ratio wide.
     */
    private var mRatio = 1f
    private var mSelectedRadius = 3 * mDensity
    private var mSelectedRatio = 1f
    /**
     * Gap between marks, fixed at 4 dp.
     */
    private val mSpacing = 4 * mDensity
    private var mCount = 0
    private var mCurrent = 0

    fun setIndicatorColor(color: Int) = apply { mColor = color; invalidate() }

    fun setIndicatorSelectorColor(color: Int) = apply { mSelectedColor = color; invalidate() }

    fun setIndicatorStyle(style: Int) = apply { mStyle = style; requestLayout() }

    /**
     * Radii are in dp.
     */
    fun setIndicatorRadius(radius: Float) = apply { mRadius = radius * mDensity; requestLayout() }

    fun setIndicatorRatio(ratio: Float) = apply { mRatio = ratio; requestLayout() }

    fun setIndicatorSelectedRadius(radius: Float) = apply { mSelectedRadius = radius * mDensity; requestLayout() }

    fun setIndicatorSelectedRatio(ratio: Float) = apply { mSelectedRatio = ratio; requestLayout() }

    internal fun setCount(count: Int) {
        mCount = count
        // Keeps the current mark in range when the count shrinks: current 4 with a new count of 3
        // resets to 0.
        if (mCurrent >= count) mCurrent = 0
        requestLayout()
        invalidate()
    }

    internal fun setCurrent(position: Int) {
        mCurrent = position
        invalidate()
    }

    private fun markWidth(selected: Boolean): Float {
        val radius = if (selected) mSelectedRadius else mRadius
        // Style 1 with radius 6 px and ratio 2 gives a 24 px bar; style 0 ignores the ratio and
        // gives 12 px.
        return if (mStyle == 0) 2 * radius else 2 * radius * (if (selected) mSelectedRatio else mRatio)
    }

    private fun contentWidth(): Float {
        if (mCount == 0) return 0f
        // One selected mark plus mCount - 1 plain marks, each with a gap: 3 marks of 12 px with an
        // 8 px gap give 12 + 2 * 20 = 52 px.
        return markWidth(true) + (mCount - 1) * (markWidth(false) + mSpacing)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height fits the larger radius; resolveSize keeps both sizes within the parent's
        // limits.
        val height = 2 * maxOf(mRadius, mSelectedRadius)
        setMeasuredDimension(
            resolveSize(contentWidth().toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Starts so that the row is centred; a row wider than the view starts at a negative x.
        var x = (width - contentWidth()) / 2
        val centerY = height / 2f
        for (i in 0 until mCount) {
            val selected = i == mCurrent
            val radius = if (selected) mSelectedRadius else mRadius
            val w = markWidth(selected)
            mPaint.color = if (selected) mSelectedColor else mColor
            // The corner radius is half the height, so style 0 marks are circles and bars have
            // round ends.
            canvas.drawRoundRect(x, centerY - radius, x + w, centerY + radius, radius, radius, mPaint)
            x += w + mSpacing
        }
    }
}
