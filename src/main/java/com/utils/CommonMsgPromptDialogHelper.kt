/*
 * Shows a centred prompt dialog built from one layout. It fills in the title, message and button
 * labels, and shows or hides the two divider lines and the two buttons by flag. A click on cancel
 * or confirm dismisses the dialog and then reports to callBack with an integer code and a text
 * constant from Constant.
 */
package com.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ext.goneViews
import com.ext.showViews
import com.ingteng.yl.R
import com.view.CustomDialog

/**
 * Holds a single dialog reference. Each call replaces it, so the cancel and confirm listeners
 * dismiss only the most recently shown dialog.
 */
object CommonMsgPromptDialogHelper {

    private var mCustomDialog: CustomDialog? = null

    /**
     * 提示弹出框
     */
    fun commonMsgPromptDialog(
        context: Context,
        title: String = "温馨提示",
        content: String = "",
        cancelName: String = "取消",
        confirmName: String = "确定",
        showTopLine: Boolean = true,
        showCenterLine: Boolean = true,
        showCancel: Boolean = true,
        showConfirm: Boolean = true,
        cancelable: Boolean = true,
        callBack: (Int, String) -> Unit
    ) {
        // A new dialog is created on every call and overwrites the stored one, so an earlier
        // dialog that is still open is no longer referenced here.
        mCustomDialog = CustomDialog(context, R.layout.dialog_msg_prompt_common)
        mCustomDialog?.setGravity(Gravity.CENTER)
        // callBack is invoked only from the two button listeners, so closing the dialog any other
        // way reports nothing.
        mCustomDialog?.setCancelable(cancelable)
        mCustomDialog?.show()

        // Each lookup is cast with a non-null as, so if getView returns null for one of these ids
        // the cast throws.
        val titleTextView = mCustomDialog?.getView(R.id.titleTextView) as TextView
        val contentTextView = mCustomDialog?.getView(R.id.contentTextView) as TextView
        val topLineView = mCustomDialog?.getView(R.id.topLineView) as View
        val centerLineView = mCustomDialog?.getView(R.id.centerLineView) as View
        val cancelTextView = mCustomDialog?.getView(R.id.cancelTextView) as TextView
        val confirmTextView = mCustomDialog?.getView(R.id.confirmTextView) as TextView

        titleTextView.text = title
        contentTextView.text = content
        cancelTextView.text = cancelName
        confirmTextView.text = confirmName

        // Each flag independently shows or removes its view, and the four flags do not depend on
        // one another.
        if (showTopLine) {
            topLineView.showViews()
        } else {
            topLineView.goneViews()
        }
        if (showCenterLine) {
            centerLineView.showViews()
        } else {
            centerLineView.goneViews()
        }
        if (showCancel) {
            cancelTextView.showViews()
        } else {
            cancelTextView.goneViews()
        }
        if (showConfirm) {
            confirmTextView.showViews()
        } else {
            confirmTextView.goneViews()
        }

        // Cancel and confirm each dismiss the dialog before reporting the click.
        cancelTextView.setOnClickListener(CancelClickListener(callBack))
        confirmTextView.setOnClickListener(ConfirmClickListener(callBack))
    }

    /**
     * Dismisses without checking isShowing, then reports DIALOG_CANCEL_BTN_CLICK with CANCEL.
     */
    private class CancelClickListener(val callBack: (Int, String) -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            mCustomDialog?.dismiss()
            callBack(Constant.DIALOG_CANCEL_BTN_CLICK, Constant.CANCEL)
        }
    }

    /**
     * Dismisses only when a dialog is stored and showing, then reports the confirm code; callBack
     * runs even when no dialog is stored.
     */
    private class ConfirmClickListener(val callBack: (Int, String) -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (null != mCustomDialog) {
                if (mCustomDialog!!.isShowing()) {
                    mCustomDialog!!.dismiss()
                }
            }
            callBack(Constant.DIALOG_CONFIRM_BTN_CLICK, Constant.CONFIRM)
        }
    }

}
