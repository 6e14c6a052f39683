/*
 * Dialog with no title whose content is the given layout.
 */
package com.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window

class CustomDialog(context: Context, layoutId: Int) : Dialog(context) {

    init {
        // Must come before setContentView, because window features can't be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutId)
    }

    fun setGravity(gravity: Int) {
        window?.setGravity(gravity)
    }

    fun getView(id: Int): View? = findViewById(id)
}
