/*
 * Checks that each CommodityImageHelper builder returns two spaces plus the text, with a single
 * MyImageSpan over the first space. The span's drawable must come from the mipmap that the flag
 * selects.
 */
package com.utils

import android.text.SpannableString
import com.ingteng.yl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommodityImageHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The span covers [0, 1): only the first of the two leading spaces.
     */
    private fun assertImage(text: SpannableString, msg: String, image: Int) {
        assertEquals("  $msg", text.toString())
        val span = text.getSpans(0, text.length, MyImageSpan::class.java).single()
        assertEquals(listOf(0, 1), listOf(text.getSpanStart(span), text.getSpanEnd(span)))
        assertEquals(image, shadowOf(span.drawable).createdFromResId)
    }

    @Test
    fun eachBuilderPutsItsImageOnTheFirstSpace() {
        assertImage(CommodityImageHelper.setCommodityLeftImage(context, "3", "Tea"), "Tea", R.mipmap.commodity_icon_pinduoduo)
        assertImage(CommodityImageHelper.setCommodityLeftBGImage(context, "2", "Tea"), "Tea", R.mipmap.commodity_jingdong)
        assertImage(CommodityImageHelper.setCommodityFreeMailImage(context, "Tea"), "Tea", R.mipmap.free_mail)
        // An empty text still yields the two spaces and the image.
        assertImage(CommodityImageHelper.setCommodityEarnImage(context, ""), "", R.mipmap.earn_image)
    }

    @Test
    fun unknownOrEmptyFlagsTakeTheDefaultImage() {
        // An empty flag and the unmapped "9" both fall back to a default image.
        assertImage(CommodityImageHelper.setCommodityLeftImage(context, "", "Tea"), "Tea", R.mipmap.commodity_icon_taobaotianmao)
        assertImage(CommodityImageHelper.setCommodityLeftBGImage(context, "9", "Tea"), "Tea", R.mipmap.commodity_taobao)
    }
}
