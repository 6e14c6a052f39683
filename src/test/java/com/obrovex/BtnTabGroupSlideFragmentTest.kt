/*
 * Each test builds a control tree and passes it as JSON in the extra that MainActivity reads. It
 * then checks how BtnTabGroupSlideFragment pages the child controls, sizes the pager and draws the
 * dot row. It also taps grid cells to see which url, if any, is opened.
 */
package com.obrovex

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.base.bean.ControlBean
import com.google.gson.Gson
import com.ingteng.yl.MainActivity
import com.ingteng.yl.R
import com.utils.DensityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BtnTabGroupSlideFragmentTest {

    /**
     * Child i gets name btni and the i-th url; line_btn is fixed at "2" while line varies per
     * test.
     */
    private fun control(line: String?, urls: List<String?>) = ControlBean().apply {
        type_arg = ControlBean.TypeArg().apply {
            this.line = line
            line_btn = "2"
            control = urls.mapIndexed { i, url ->
                ControlBean().apply {
                    name = "btn$i"
                    type_arg = ControlBean.TypeArg().apply { this.url = url }
                }
            }
        }
    }

    private fun launch(bean: ControlBean): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("control", Gson().toJson(bean))
        // setup() drives the activity through create to resume, so the added fragment has built
        // its views by the time this returns.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The grid that the pager lays out as page [page]. */
    private fun grid(pager: ViewPager, page: Int) = (0 until pager.childCount).map { pager.getChildAt(it) }
        .single { it.left == page * pager.width } as GridView

    private fun clickFirstCell(grid: GridView) = grid.performItemClick(grid.getChildAt(0), 0, 0)

    @Test
    fun pagesDotsAndClickOpenTheControlOfTheFullList() {
        // Five controls at 2 rows of 2 buttons: 4 per page, so page 0 holds 4 and page 1 holds 1.
        val activity = launch(control("2", (1..5).map { "https://shop.test/$it" }))
        val pager = activity.findViewById<ViewPager>(R.id.gridViewPager)
        val dots = activity.findViewById<LinearLayout>(R.id.gridDotLayout)
        fun dot(i: Int) = shadowOf(dots.getChildAt(i).findViewById<View>(R.id.dotView).background).createdFromResId

        assertEquals(2, pager.adapter!!.count)
        // Height follows the rows: 2 rows of 75dp each.
        assertEquals(2 * DensityHelper.dp2px(75), pager.layoutParams.height)
        assertEquals(View.VISIBLE, dots.visibility)
        assertEquals(2, dots.childCount)
        assertEquals(listOf(R.drawable.dot_selected, R.drawable.dot_normal), listOf(dot(0), dot(1)))

        // With no smooth scroll, the selected dot moves straight to page 1.
        pager.setCurrentItem(1, false)
        assertEquals(listOf(R.drawable.dot_normal, R.drawable.dot_selected), listOf(dot(0), dot(1)))

        val secondPage = grid(pager, 1)
        assertEquals(1, secondPage.adapter.count)
        // The lone cell on page 1 is the fifth control, btn4. Tapping it opens the fifth url, so
        // page positions map back into the full list.
        assertEquals("btn4", (secondPage.getChildAt(0) as TextView).text.toString())
        clickFirstCell(secondPage)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://shop.test/5", started.dataString)
    }

    @Test
    fun oneRowHidesTheDotsAndAControlWithoutUrlOpensNothing() {
        // One row and two controls fit on one page, so no dots are shown; one url is null and the
        // other empty.
        val activity = launch(control("1", listOf(null, "")))

        assertEquals(View.GONE, activity.findViewById<View>(R.id.gridDotLayout).visibility)
        val firstPage = grid(activity.findViewById(R.id.gridViewPager), 0)
        clickFirstCell(firstPage)
        firstPage.performItemClick(firstPage.getChildAt(1), 1, 1)
        // Neither tap may start an activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aControlWithoutLineBuildsNothing() {
        val activity = launch(control(null, listOf("https://shop.test/1")))

        // With no line value, the pager is never given an adapter.
        assertNull(activity.findViewById<ViewPager>(R.id.gridViewPager).adapter)
    }
}
