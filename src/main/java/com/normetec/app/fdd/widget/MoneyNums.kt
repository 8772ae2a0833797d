package com.normetec.app.fdd.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.normetec.app.fdd.R

/**
 * Shows an amount as unit, integer part and ".decimal" part from layout_money_nums.
 */
class MoneyNums : FrameLayout {
    var moneyIntegerTextView : TextView? = null
    var moneyUnitTextView : TextView? = null
    var moneyDecimalTextView : TextView? = null
    var mMoneyNums : String? = ""
    private var tvSize = 0
     var tvColor = 0

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.MoneyNums)
        mMoneyNums = typedArray.getString(R.styleable.MoneyNums_money_nums)
        // Size in px; 0 keeps the layout's own text sizes.
        tvSize = typedArray.getDimensionPixelOffset(R.styleable.MoneyNums_tv_size, 0)
        // 0 keeps the layout's colours, so fully transparent black cannot be chosen.
        tvColor = typedArray.getInt(R.styleable.MoneyNums_tv_color, 0)
        typedArray.recycle()
        initView(context)
    }

    fun setMoney(moneyNums: String) {
        mMoneyNums = moneyNums
        // Only the first two pieces are used: "12.34" gives "12" and ".34", "1.2.3" drops ".3",
        // "12." gives "12" and ".".
        if (!TextUtils.isEmpty(mMoneyNums) && mMoneyNums?.contains(".")!!) {
           var  integerPart = mMoneyNums?.split(".")?.get(0)
           var  decimalPart = mMoneyNums?.split(".")?.get(1)
            if (moneyIntegerTextView != null) {
                moneyIntegerTextView!!.text = integerPart
            }
            if (moneyDecimalTextView != null) {
                moneyDecimalTextView!!.text = ("." + decimalPart)
            }
        } else {
            if (moneyIntegerTextView != null) {
                // Without a dot the whole string goes to the integer view; null shows as empty
                // text.
                moneyIntegerTextView!!.text = mMoneyNums
            }
            moneyDecimalTextView?.text = ""
        }
    }

    private fun initView(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.layout_money_nums, this)
        moneyUnitTextView = findViewById(R.id.money_unit)
        moneyIntegerTextView = findViewById(R.id.money_integer)
        moneyDecimalTextView = findViewById(R.id.money_decimal)
        if (!TextUtils.isEmpty(mMoneyNums) && mMoneyNums?.contains(".")!!) {
            var  integerPart = mMoneyNums?.split(".")?.get(0)
            var  decimalPart = mMoneyNums?.split(".")?.get(1)
            if (moneyIntegerTextView != null) {
                moneyIntegerTextView!!.text = integerPart
            }
            if (moneyDecimalTextView != null) {
                moneyDecimalTextView!!.text = ("." + decimalPart)
            }
        } else {
            if (moneyIntegerTextView != null) {
                moneyIntegerTextView!!.text = mMoneyNums
            }
        }
        // Colour and size are applied once at inflation; setMoney does not reapply them.
        if (tvColor != 0) {
            moneyUnitTextView?.setTextColor(tvColor)
            moneyIntegerTextView?.setTextColor(tvColor)
            moneyDecimalTextView?.setTextColor(tvColor)
        }
        if (tvSize != 0) {
            // Unit and decimal use 0.66 of the size: 30px gives 19.8px.
            moneyUnitTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (tvSize * 0.66).toFloat())
            moneyIntegerTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize.toFloat())
            moneyDecimalTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (tvSize * 0.66).toFloat())
        }
    }
}
