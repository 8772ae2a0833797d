package com.normetec.app.fdd.widget.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Pages of adapter in a ViewPager2 that turn by themselves while autoPlay is on and the banner is
 * on screen; after the last page it goes back to the first.
 */
class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val mPager = ViewPager2(context)
    private var mIndicator: IndicatorView? = null
    private var mAutoPlay = false
    private var mTurningTime = 3000L
    private var mScrollDuration = 800L
    private val mTurning = object : Runnable {
        override fun run() {
            next()
            postDelayed(this, mTurningTime)
        }
    }

    init {
        addView(mPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mIndicator?.setCurrent(position)
            }
        })
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = mPager.adapter
        set(value) {
            mPager.adapter = value
            value?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    mIndicator?.setCount(value.itemCount)
                }
            })
            mIndicator?.setCount(value?.itemCount ?: 0)
        }

    fun setAutoPlay(autoPlay: Boolean) = apply {
        mAutoPlay = autoPlay
        restartTurning()
    }

    fun setAutoTurningTime(millis: Long) = apply {
        mTurningTime = millis
        restartTurning()
    }

    /**
     * attach puts the indicator at the bottom centre of the banner; otherwise it stays where its
     * own layout has it.
     */
    fun setIndicator(indicator: IndicatorView, attach: Boolean) = apply {
        mIndicator = indicator
        if (attach) addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        indicator.setCount(adapter?.itemCount ?: 0)
    }

    /**
     * How long one automatic page turn takes.
     */
    fun setPagerScrollDuration(millis: Long) = apply { mScrollDuration = millis }

    fun setOuterPageChangeListener(listener: ViewPager2.OnPageChangeCallback) = apply {
        mPager.registerOnPageChangeCallback(listener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The banner fills the room offered and its pages get it exactly: measured AT_MOST first,
        // the pager's RecyclerView keeps pages as wide as their not yet loaded images, that is 0.
        val exact = { spec: Int -> MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) }
        super.onMeasure(exact(widthMeasureSpec), exact(heightMeasureSpec))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartTurning()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(mTurning)
        super.onDetachedFromWindow()
    }

    private fun restartTurning() {
        removeCallbacks(mTurning)
        if (mAutoPlay && isAttachedToWindow) postDelayed(mTurning, mTurningTime)
    }

    private fun next() {
        val count = adapter?.itemCount ?: 0
        if (count < 2) return
        if (mPager.currentItem + 1 >= count) {
            mPager.setCurrentItem(0, true)
            return
        }
        // A fake drag of one page width lets the turn take mScrollDuration; a finger on the
        // banner wins and this turn is skipped.
        if (!mPager.beginFakeDrag()) return
        var dragged = 0
        ValueAnimator.ofInt(0, mPager.width).apply {
            duration = mScrollDuration
            addUpdateListener {
                val value = it.animatedValue as Int
                mPager.fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mPager.endFakeDrag()
                }
            })
            start()
        }
    }
}
