/*
 * An ImageSpan subtype of its own, so its spans can be looked up by class apart from other
 * ImageSpans.
 */
package com.utils

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class MyImageSpan(drawable: Drawable) : ImageSpan(drawable)
