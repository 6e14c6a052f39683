/*
 * Builds a paged grid of buttons from a ControlBean. transmitDatas stores the bean, then initData
 * reads its row and column counts, sizes the pager and passes the child control list to
 * setGridViewPager. setGridViewPager puts one GridView per page of rows×columns cells into a
 * ViewPager, and setGridOvalLayout adds one dot per page. gridCurIndex is updated by the page
 * listener and shared with every grid's click handler, which uses it to turn a cell position into
 * a list index.
 */
package com.obrovex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.ingteng.yl.R
import com.base.bean.ControlBean
import com.base.fragment.BaseFragment
import com.ext.goneViews
import com.ext.showViews
import com.taoshop.adapter.AllBtnGroupGridViewAdapter
import com.taoshop.adapter.ViewPagerAdapter
import com.utils.CommonClickHelper
import com.utils.DensityHelper
import com.utils.LogHelper
import kotlinx.android.synthetic.main.fragment_btn_tab_group_slide.*

class BtnTabGroupSlideFragment : BaseFragment() {

    // Stays null until transmitDatas gets a non-null object; while it is null, initData skips all
    // work.
    private var controlBean: ControlBean? = null

    override fun transmitDatas(obj: Any?) {
        super.transmitDatas(obj)
        if (obj != null) {
            controlBean = obj as ControlBean
        }
    }

    override fun getLayout() = R.layout.fragment_btn_tab_group_slide
    override fun initView() {
    }

    override fun initData() {
        try {
            // Only line is null-checked. A null line_btn or control throws at !!, and a
            // non-numeric count fails toInt; both are caught below, so no grid is built.
            if (controlBean?.type_arg?.line != null) {
                val line = controlBean?.type_arg?.line!!.toInt()// 行
                val lineBtn = controlBean?.type_arg?.line_btn!!.toInt()// 列
                LogHelper.i("data===", "===getLine===" + line)
                LogHelper.i("data===", "===getLineBtn===" + lineBtn)
                // Height is 75dp per row, converted to pixels; for example, 3 rows give 225dp.
                val layoutParams = LinearLayout.LayoutParams(gridViewPager?.layoutParams)
                layoutParams.height = line * DensityHelper.dp2px(75)
                gridViewPager?.layoutParams = layoutParams

                // Dots are shown only when a page has more than one row.
                if (1 < line) {
                    gridDotLayout.showViews()
                } else {
                    gridDotLayout.goneViews()
                }

                // With 2 rows of 4 buttons a page holds 8 cells; this replaces the default of 10
                // before setGridViewPager reads it.
                gridPageSize = line * lineBtn
                setGridViewPager(mBaseActivity() as Context, controlBean?.type_arg?.control!!, lineBtn)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun setListener() {

    }


    private var gridPagerList: ArrayList<View>? = null
    private var gridLayoutInflater: LayoutInflater? = null
    private var gridPageCount: Int = 0
    private var gridPageSize: Int = 10
    private var gridCurIndex: Int = 0

    private fun setGridViewPager(
        context: Context,
        list: List<ControlBean>,
        lineBtn: Int
    ) {
        gridLayoutInflater = LayoutInflater.from(context)
        // Rounds up so a partial last page still gets a grid: 19 controls at 8 per page give 3
        // pages, and an empty list gives none.
        gridPageCount = Math.ceil((list.size * 1.0 / gridPageSize)).toInt()
        gridPagerList = ArrayList()
        var gridView: GridView
        for (i in 0 until gridPageCount) {
            gridView = gridLayoutInflater!!.inflate(
                R.layout.item_all_btn_group_slide_grid_view,
                gridViewPager,
                false
            ) as GridView
            gridView.numColumns = lineBtn
            // Every adapter gets the whole list together with its page index and page size.
            gridView.adapter = AllBtnGroupGridViewAdapter(context, list, i, gridPageSize)
            gridPagerList?.add(gridView)

            gridView.onItemClickListener = object : AdapterView.OnItemClickListener {

                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Uses the selected page rather than this grid's own index: page 2 with 8 per
                    // page and position 1 gives list index 17.
                    val getPosition = gridCurIndex * gridPageSize + position
                    LogHelper.i("data===", "===position===" + position)
                    LogHelper.i("data===", "===gridCurIndex===" + gridCurIndex)
                    LogHelper.i("data===", "===getPosition===" + getPosition)
                    CommonClickHelper.commonClickListenerTwo(
                        context,
                        "btn_group",
                        getPosition,
                        list[getPosition]
                    )
                }
            }

        }

        gridViewPager?.adapter = ViewPagerAdapter(gridPagerList)
        setGridOvalLayout()
    }

    private fun setGridOvalLayout() {
        // Clearing first stops repeated builds from stacking extra dots.
        gridDotLayout?.removeAllViews()
        for (i in 0 until gridPageCount) {
            gridDotLayout!!.addView(gridLayoutInflater?.inflate(R.layout.layout_grid_dot, null))
        }
        // 默认显示第一页
        gridDotLayout?.getChildAt(0)?.findViewById<View>(R.id.dotView)
            ?.setBackgroundResource(R.drawable.dot_selected)

        gridViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // The old dot is reset through gridCurIndex before gridCurIndex is overwritten;
                // reversing the order would leave the previous dot marked.
                gridDotLayout?.getChildAt(gridCurIndex)?.findViewById<View>(R.id.dotView)
                    ?.setBackgroundResource(R.drawable.dot_normal)
                gridDotLayout?.getChildAt(position)?.findViewById<View>(R.id.dotView)
                    ?.setBackgroundResource(R.drawable.dot_selected)
                gridCurIndex = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

}
