/*
 * Grid adapter for one pager page. Positions are offsets into the shared full list, so getItem and
 * getItemId return the control and its index in the whole list.
 */
package com.taoshop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.base.bean.ControlBean
import com.ingteng.yl.R

/**
 * Shows one page of list: the pageSize controls that start at pageIndex * pageSize.
 */
class AllBtnGroupGridViewAdapter(
    private val context: Context,
    private val list: List<ControlBean>,
    private val pageIndex: Int,
    private val pageSize: Int
) : BaseAdapter() {

    /**
     * The last page holds the rest: 5 controls, pageSize 4 and pageIndex 1 give min(4, 1) = 1
     * cell.
     */
    override fun getCount() = Math.min(pageSize, list.size - pageIndex * pageSize)

    override fun getItem(position: Int) = list[pageIndex * pageSize + position]

    override fun getItemId(position: Int) = (pageIndex * pageSize + position).toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Cells are recycled, and the root of the cell layout must be a TextView.
        val textView = (convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_all_btn_group_slide_grid_cell, parent, false)) as TextView
        textView.text = getItem(position).name
        return textView
    }
}
