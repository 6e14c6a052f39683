/*
 * Base for platform fragments that inflate getLayout() without attaching it, then call initView,
 * initData and setListener in that order once the view exists. A host can hand data in through
 * transmitDatas, which ignores it unless a subclass overrides it.
 */
package com.base.fragment

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseFragment : Fragment() {

    abstract fun getLayout(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun setListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        setListener()
    }

    open fun transmitDatas(obj: Any?) {
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    fun mBaseActivity(): Activity? = activity
}
