/*
 * Checks NumberUtils' string arithmetic and the penny, date and ten-thousand helpers against fixed
 * expected strings, with each call standing alone and no shared state.
 */
package com.normetec.app.fdd.lib

import com.normetec.app.fdd.utils.NumberUtils
import com.normetec.app.fdd.utils.convertToWan
import com.normetec.app.fdd.utils.formatDate
import com.normetec.app.fdd.utils.formatDateTime
import com.normetec.app.fdd.utils.formatDateOnlyDay
import com.normetec.app.fdd.utils.pennyToYuanString
import com.normetec.app.fdd.utils.yuanToPenny
import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** Plain JUnit: the money and date rules in utils/NumberUtils and utils/ExtUtils. */
class NumberFormatTest {
    @Test
    fun numberUtilsRounding() {
        assertEquals("3.75", NumberUtils.add("1.5", "2.25"))
        // 1.0049 + 0.0041 is 1.0090, which becomes 1.01 at two places.
        assertEquals("1.01", NumberUtils.add("1.0049", "0.0041", 2))
        // ".5" and "0." are read as 0.5 and 0, and scale 2 pads the sum to 0.50.
        assertEquals("0.50", NumberUtils.add(".5", "0.", 2))
        assertEquals("2.10", NumberUtils.minus("5.3", "3.2", 2))
        assertEquals("3.14", NumberUtils.multiply("1.57", "2", 2))
        // Without a scale, 10 / 4 = 2.5 comes back as "2", so the default rounding does not round
        // a half up.
        assertEquals("2", NumberUtils.div("10", "4"))
        assertEquals("0.33", NumberUtils.div("1", "3", 2))
        assertEquals("0.34", NumberUtils.div("1", "3", 2, BigDecimal.ROUND_UP))
        assertEquals("123.45元", pennyToYuanString(12345L, true))
        assertEquals("0.05", pennyToYuanString(5))
        // 12.345 yuan is 1234.5 pennies, and the expected 1234 shows that the half penny is
        // dropped.
        assertEquals(1234L, yuanToPenny("12.345"))
    }

    @Test
    fun datesAndWan() {
        assertEquals("1970-01-01", formatDate(0))
        assertEquals("2021年03月04日", formatDateOnlyDay(1614816000000))
        // Epoch 0 printed as 08:00 ties these expectations to a UTC+8 time zone, and the format
        // puts two spaces between date and time.
        assertEquals("1970-01-01  08:00:00", formatDateTime("0"))
        assertEquals("", formatDateTime(null as String?))
        assertEquals("08:00", formatDateTime(0L, "HH:mm"))
        assertEquals("9999元", convertToWan(9999))
        // 121250 is 12.125万, which default rounding keeps as 12.12 and HALF_UP turns into 12.13;
        // 9999 is below ten thousand and keeps 元.
        assertEquals("12.12万", convertToWan(121250))
        assertEquals("12.13万", convertToWan(121250, RoundingMode.HALF_UP))
    }
}
