package com.normetec.app.fdd.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.normetec.app.fdd.R

/**
 * Bottom navigation tab: icon above title, with an unread badge and a red dot layered on top in
 * this FrameLayout.
 */
class BottomBarTab : FrameLayout {
    private var mIcon: ImageView? = null
    private var mImageBubbleView: ImageView? = null
    private var mTvTitle: TextView? = null
    private var mTvUnreadCount: TextView? = null
    private var mContext: Context? = null
    private var mSelectIcon:Int = 0
    private var mUnSelectIcon:Int = 0

    fun getTabPosition(): Int {
        return tabPosition
    }

    /**
     * Only position 0 selects the tab here; other positions leave selection unchanged, so the
     * first tab starts highlighted.
     */
    fun setTabPosition(position: Int) {
        this.tabPosition = position
        if (position == 0) {
            this.isSelected = true
        }
    }

    /**
     * Stays -1 until setTabPosition is called.
     */
    private var tabPosition = -1

    //0:hide,1:show
    fun isShowRedBubble(): Int {
        // Returns 1 only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return if (mImageBubbleView?.visibility == VISIBLE) 1 else 0
    }

    //0:hide,1:show
    fun setShowRedBubble(num: Int) {
        // Any value other than 1 hides the dot with GONE.
        if (num == 1) {
            mImageBubbleView?.visibility = VISIBLE
        } else {
            mImageBubbleView?.visibility = GONE
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, selectIcon: Int, unselectIcon: Int, title: CharSequence) : super(context, attrs, defStyleAttr) {
        this.init(context, selectIcon, unselectIcon, title)
    }

    constructor(context: Context, selectIcon: Int, unselectIcon: Int, title: CharSequence) : this(context, null, selectIcon, unselectIcon, title) {}
    constructor(
            context: Context,
            attrs: AttributeSet?,
            selectIcon: Int ,
            unselectIcon: Int,
            title: CharSequence
    ) : this(context, attrs, 0, selectIcon, unselectIcon, title)

    private fun init(context: Context, selectIcon: Int, unselectIcon: Int, title: CharSequence) {
        mContext = context

        // Borderless ripple taken from the theme; the TypedArray is recycled once the drawable is
        // read.
        var attribute = intArrayOf(R.attr.selectableItemBackgroundBorderless)
        val typedArray = context.obtainStyledAttributes(attribute)
        setBackgroundDrawable(typedArray.getDrawable(0))
        typedArray.recycle()

        val llIcon = LinearLayout(context)
        llIcon.orientation = LinearLayout.VERTICAL
        llIcon.gravity = Gravity.CENTER

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        llIcon.layoutParams = layoutParams
        mIcon = ImageView(context)
        // 23dp icon, truncated by toInt: at density 2.75 this is 63.25, so 63px.
        val size =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, getResources().displayMetrics).toInt()
        val iconLp = LinearLayout.LayoutParams(size, size)
        // Starts unselected; setSelected swaps between the two ids stored below.
        mIcon!!.setImageResource(unselectIcon)
        mSelectIcon = selectIcon
        mUnSelectIcon = unselectIcon
        mIcon!!.layoutParams = iconLp
        llIcon.addView(mIcon)

        mTvTitle = TextView(context)
        mTvTitle!!.text = title

        val titleLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleLp.topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f,
            getResources().displayMetrics
        ).toInt()
        mTvTitle!!.textSize = 11f
        mTvTitle!!.setTextColor(ContextCompat.getColor(context, R.color.tv_secondary))
        mTvTitle!!.layoutParams = titleLp
        llIcon.addView(mTvTitle)
        this.addView(llIcon)

        val MESSAGE_NUM_SIZE = dip2px(context, 20f) //大小
        val LEFT_PADDING = dip2px(context, 5f)

        mTvUnreadCount = TextView(context)
        mTvUnreadCount!!.setBackgroundResource(R.drawable.bg_msg_bubble)
        mTvUnreadCount!!.setMinWidth(MESSAGE_NUM_SIZE)
        mTvUnreadCount!!.setTextColor(Color.WHITE)
        mTvUnreadCount!!.setPadding(LEFT_PADDING, 0, LEFT_PADDING, 0)
        mTvUnreadCount!!.gravity = Gravity.CENTER

        // Badge is centred, then moved right by leftMargin and up by bottomMargin so it sits over
        // the icon's upper right.
        val flp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MESSAGE_NUM_SIZE)
        flp.gravity = Gravity.CENTER
        flp.leftMargin = dip2px(context, 17f)
        flp.bottomMargin = dip2px(context, 14f)

        mTvUnreadCount!!.layoutParams = flp
        mTvUnreadCount!!.visibility = GONE
        this.addView(mTvUnreadCount)

        //显示红点的图片
        val DOTSIZE = dip2px(context, 10f) //大小
        mImageBubbleView = ImageView(context)
        mImageBubbleView!!.setBackgroundResource(R.drawable.ic_red)
        val flpIcon = FrameLayout.LayoutParams(DOTSIZE, DOTSIZE)
        flpIcon.gravity = Gravity.CENTER
        flpIcon.leftMargin = dip2px(context, 12f)
        flpIcon.bottomMargin = dip2px(context, 14f)

        mImageBubbleView!!.layoutParams = flpIcon
        mImageBubbleView!!.visibility = GONE
        this.addView(mImageBubbleView)
    }

    /**
     * Must stay in step with init, which shows the unselected icon and tv_secondary colour by
     * default.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            mIcon?.setImageResource(mSelectIcon)
            mTvTitle?.setTextColor(ContextCompat.getColor(mContext!!, R.color.textColorPrimary))
        } else {
            mIcon?.setImageResource(mUnSelectIcon)
            mTvTitle?.setTextColor(ContextCompat.getColor(mContext!!, R.color.tv_secondary))
        }
    }



    fun getUnreadCount(): Int {
        // The hidden badge holds "0" from setUnreadCount, so this returns 0. "99+" maps back to
        // 99, so counts above 99 are not recoverable; other non-numeric text gives 0.
        if (TextUtils.isEmpty(mTvUnreadCount!!.text)) {
            return 0
        }
        if (mTvUnreadCount!!.text.toString() == "99+") {
            return 99
        } else {
            var unReadCount = 0
            try {
                unReadCount = Integer.valueOf(mTvUnreadCount!!.text.toString())
            } catch (ignore: Exception) {
            }

            return unReadCount
        }
    }

    /**
     * 设置未读消息数
     *
     * @param unreadCount 未读消息数
     */
    fun setUnreadCount(unreadCount: Int) {
        // Zero or negative hides the badge; above 99 shows "99+", e.g. 150 becomes "99+", 42 shows
        // "42".
        if (unreadCount <= 0) {
            mTvUnreadCount!!.text = 0.toString()
            mTvUnreadCount!!.visibility = GONE
        } else {
            mTvUnreadCount!!.visibility = VISIBLE
            if (unreadCount > 99) {
                mTvUnreadCount!!.text = "99+"
            } else {
                mTvUnreadCount!!.text = unreadCount.toString()
            }
        }
    }

    /**
     * Truncates toward zero: 20dp at density 3.0 gives 60px, 0.4dp at density 1.0 gives 0.
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()
    }
}
