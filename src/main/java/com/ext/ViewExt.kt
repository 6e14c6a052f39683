/*
 * Toggle a view between shown and removed from layout (GONE, not INVISIBLE).
 */
package com.ext

import android.view.View

fun View.showViews() {
    visibility = View.VISIBLE
}

fun View.goneViews() {
    visibility = View.GONE
}
