/*
 * String-based decimal arithmetic on BigDecimal that returns plain (non-exponent) strings. Each
 * operand first goes through addZeroInFrontPoint, so a bare or trailing decimal point still
 * parses. Each operation has two forms. The unscaled form computes exactly, except for division.
 * The scaled form rounds both operands to scale + 1 digits, computes, and then rounds the result
 * to scale digits. Text that is not a number still throws NumberFormatException.
 */
package com.normetec.app.fdd.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {


    @JvmStatic
    fun add(s1: String, s2: String): String {
        val num1 = BigDecimal(addZeroInFrontPoint(s1))
        val sum = num1.add(BigDecimal(addZeroInFrontPoint(s2)))
        return sum.toPlainString()
    }

    @JvmOverloads
    @JvmStatic
    fun add(s1: String, s2: String, scale: Int, roundType: Int = BigDecimal.ROUND_HALF_UP): String {
        // Example: add("1.005", "2.004", 2) keeps both operands at 3 digits, sums to 3.009, then
        // rounds HALF_UP to "3.01".
        val num1 = BigDecimal(addZeroInFrontPoint(s1)).setScale(scale + 1, roundType)
        val num2 = BigDecimal(addZeroInFrontPoint(s2)).setScale(scale + 1, roundType)
        val sum = num1.add(num2)
        return sum.setScale(scale, roundType).toPlainString()
    }

    @JvmStatic
    fun minus(s1: String, s2: String): String {
        val num1 = BigDecimal(addZeroInFrontPoint(s1))
        val num2 = BigDecimal(addZeroInFrontPoint(s2))
        val difference = num1.subtract(num2)
        return difference.toPlainString()
    }

    @JvmOverloads
    @JvmStatic
    fun minus(s1: String, s2: String, scale: Int, roundType: Int = BigDecimal.ROUND_HALF_UP): String {
        val num1 = BigDecimal(addZeroInFrontPoint(s1)).setScale(scale + 1, roundType)
        val num2 = BigDecimal(addZeroInFrontPoint(s2)).setScale(scale + 1, roundType)
        val difference = num1.subtract(num2)
        return difference.setScale(scale, roundType).toPlainString()
    }

    @JvmStatic
    fun multiply(s1: String, s2: String): String {
        val num1 = BigDecimal(addZeroInFrontPoint(s1))
        val product = num1.multiply(BigDecimal(addZeroInFrontPoint(s2)))

        return product.toPlainString()
    }

    @JvmOverloads
    @JvmStatic
    fun multiply(s1: String, s2: String, scale: Int, roundType: Int = BigDecimal.ROUND_HALF_UP): String {
        val num1 = BigDecimal(addZeroInFrontPoint(s1)).setScale(scale + 1, roundType)
        val num2 = BigDecimal(addZeroInFrontPoint(s2)).setScale(scale + 1, roundType)
        // Example: multiply("1.25", "1.25", 1) keeps both operands at 2 digits, takes the product
        // 1.5625, then rounds to "1.6".
        val product = num1.multiply(num2)

        return product.setScale(scale, roundType).toPlainString()
    }

    @JvmStatic
    fun div(s1: String, s2: String): String {
        val num1 = BigDecimal(addZeroInFrontPoint(s1))
        // The quotient keeps s1's scale, so div("1", "3") yields "0". A zero divisor throws
        // ArithmeticException.
        val quotient = num1.divide(BigDecimal(addZeroInFrontPoint(s2)), RoundingMode.HALF_EVEN)

        return quotient.toPlainString()
    }

    @JvmOverloads
    @JvmStatic
    fun div(s1: String, s2: String, scale: Int, roundType: Int = BigDecimal.ROUND_HALF_UP): String {
        val num1 = BigDecimal(addZeroInFrontPoint(s1)).setScale(scale + 1, roundType)
        val num2 = BigDecimal(addZeroInFrontPoint(s2)).setScale(scale + 1, roundType)
        // The quotient takes num1's scale (scale + 1), rounded HALF_EVEN, and is then rounded
        // again to scale with roundType.
        val quotient = num1.divide(num2, RoundingMode.HALF_EVEN)

        return quotient.setScale(scale, roundType).toPlainString()
    }

    /**
     * Maps "." and "" to "0" and ".5" to "0.5", and strips a trailing point so "5." becomes "5".
     * Any other text passes through unchanged.
     */
    private fun addZeroInFrontPoint(num: String): String {
        return if (num == "." || num == "") {
            "0"
        } else if (num.firstOrNull() == '.') {
            "0$num"
        } else if (num.lastOrNull() == '.') {
            num.substring(0, num.length - 1)
        } else {
            num
        }
    }
}
