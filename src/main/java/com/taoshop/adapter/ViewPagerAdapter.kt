/*
 * Pager over a fixed list of prebuilt views, where each view is its own page key. Pages are
 * attached on instantiate and detached on destroy, and are never rebuilt.
 */
package com.taoshop.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewPagerAdapter(private val views: ArrayList<View>?) : PagerAdapter() {

    /**
     * A null list means zero pages, so instantiateItem never gets to views!!.
     */
    override fun getCount() = views?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views!![position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
