/*
 * Codes and names for the dialog's cancel and confirm buttons.
 */
package com.utils

object Constant {
    const val DIALOG_CANCEL_BTN_CLICK = 1
    const val DIALOG_CONFIRM_BTN_CLICK = 2
    const val CANCEL = "cancel"
    const val CONFIRM = "confirm"
}
