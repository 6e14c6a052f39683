/*
 * Builds SpannableStrings that show a small icon in front of a text. Every method prepends two
 * spaces to msg, loads a drawable, sets its bounds to its intrinsic size, wraps it in MyImageSpan
 * and spans only index 0. The first space is therefore drawn as the icon, and the second stays as
 * a gap before the text. The two flag methods pick the icon from a string code and fall back to a
 * default for unknown codes; the other two always use one fixed icon. No state is kept between
 * calls.
 */
package com.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import com.ingteng.yl.R

object CommodityImageHelper {
    /**
     * Maps a code to its icon: "0" to "5" and "100" each have their own drawable. Matching is
     * exact string equality, so a value such as "01" or " 1" falls to the else branch.
     */
    fun setCommodityLeftImage(
        context: Context,
        flag: String,
        msg: String
    ): SpannableString {
        // For msg "Shoes" this yields "  Shoes" of length 7, where index 0 becomes the icon and
        // index 1 stays a visible space. An empty msg still yields two spaces, so the span range 0
        // to 1 is always inside the text.
        var spannableString: SpannableString = SpannableString("  " + msg)
        // The branches differ only in the drawable resource; the bounds and span setup that follow
        // are the same in every branch.
        when (flag) {
            "0" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_icon_taobao)
                // The bounds come from the resource's intrinsic width and height, so the icon is
                // not scaled to the text size here.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "1" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_icon_tianmao)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "2" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_icon_jingdong)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "3" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_icon_pinduoduo)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "4" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_icon_mogujie)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "5" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_icon_suning)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "100" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_icon_qianggou)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {
                // Fallback for every unmatched code; it uses a drawable that none of the seven
                // listed codes uses.
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_icon_taobaotianmao)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // A new string is built on each call, so a caller can add more spans without touching
        // other results.
        return spannableString
    }



    /**
     * Same construction as setCommodityLeftImage but with a different icon set and fewer codes.
     * Only "0" to "4" are mapped, so "5" and "100" fall to the fallback here.
     */
    fun setCommodityLeftBGImage(
        context: Context,
        flag: String,
        msg: String
    ): SpannableString {
        var spannableString: SpannableString = SpannableString("  " + msg)
        when (flag) {
            "0" -> {
                var drawable: Drawable = context.resources.getDrawable(R.mipmap.commodity_taobao)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "1" -> {
                var drawable: Drawable = context.resources.getDrawable(R.mipmap.commodity_tianmao)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "2" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_jingdong)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "3" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_pinduoduo)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            "4" -> {
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_mogujie)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {
                // Uses the same resource as case "0", so unknown codes look identical to code "0".
                var drawable: Drawable =
                    context.resources.getDrawable(R.mipmap.commodity_taobao)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //用这个drawable对象代替字符串
                var span: MyImageSpan = MyImageSpan(drawable)
                //包括0但是不包括1，其实就是第一个位置
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The icon covers only index 0, and the rest of msg keeps its plain text styling.
        return spannableString
    }

    /**
     * Fixed-icon variant with no flag: the free_mail drawable always takes index 0, whatever msg
     * holds.
     */
    fun setCommodityFreeMailImage(
        context: Context,
        msg: String
    ): SpannableString {
        var spannableString: SpannableString = SpannableString("  " + msg)
        var drawable: Drawable =
            context.resources.getDrawable(R.mipmap.free_mail)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        //用这个drawable对象代替字符串
        var span: MyImageSpan = MyImageSpan(drawable)
        //包括0但是不包括1，其实就是第一个位置
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Same as setCommodityFreeMailImage except that it draws the earn_image drawable.
     */
    fun setCommodityEarnImage(
        context: Context,
        msg: String
    ): SpannableString {
        var spannableString: SpannableString = SpannableString("  " + msg)
        var drawable: Drawable =
            context.resources.getDrawable(R.mipmap.earn_image)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        //用这个drawable对象代替字符串
        var span: MyImageSpan = MyImageSpan(drawable)
        //包括0但是不包括1，其实就是第一个位置
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
