/*
 * Tests the prompt dialog helper through Robolectric's latest-dialog shadow. It checks the shown
 * texts, the parts the flags hide and cancelability. It also checks that a button click reports
 * its code and name to the callback and dismisses the dialog.
 */
package com.utils

import android.view.View
import android.widget.TextView
import com.ingteng.yl.MainActivity
import com.ingteng.yl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommonMsgPromptDialogHelperTest {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity and an empty clicks
     * list.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val clicks = mutableListOf<Pair<Int, String>>()

    @Test
    fun showsTheTextsAndConfirmDismissesAndReports() {
        CommonMsgPromptDialogHelper.commonMsgPromptDialog(
            activity, title = "Title", content = "Body", cancelName = "No", confirmName = "Yes"
        ) { code, name -> clicks += code to name }
        val dialog = ShadowDialog.getLatestDialog()
        val ids = listOf(R.id.titleTextView, R.id.contentTextView, R.id.cancelTextView, R.id.confirmTextView)
        assertEquals(listOf("Title", "Body", "No", "Yes"), ids.map { dialog.findViewById<TextView>(it).text.toString() })
        // Leaving cancelable out keeps the dialog cancelable.
        assertTrue(shadowOf(dialog).isCancelable)

        dialog.findViewById<View>(R.id.confirmTextView).performClick()
        assertEquals(listOf(Constant.DIALOG_CONFIRM_BTN_CLICK to Constant.CONFIRM), clicks)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun flagsHideTheirPartsAndCancelDismissesANonCancelableDialog() {
        CommonMsgPromptDialogHelper.commonMsgPromptDialog(
            activity, showTopLine = false, showCenterLine = false, showCancel = false, showConfirm = false,
            cancelable = false
        ) { code, name -> clicks += code to name }
        val dialog = ShadowDialog.getLatestDialog()
        val ids = listOf(R.id.topLineView, R.id.centerLineView, R.id.cancelTextView, R.id.confirmTextView)
        // With all four flags false, both divider lines and both buttons are GONE.
        assertEquals(List(4) { View.GONE }, ids.map { dialog.findViewById<View>(it).visibility })
        assertFalse(shadowOf(dialog).isCancelable)

        // performClick ignores visibility, so the GONE cancel view still fires; it must report
        // once and dismiss even though the dialog is not cancelable.
        dialog.findViewById<View>(R.id.cancelTextView).performClick()
        assertEquals(listOf(Constant.DIALOG_CANCEL_BTN_CLICK to Constant.CANCEL), clicks)
        assertFalse(dialog.isShowing)
    }
}
