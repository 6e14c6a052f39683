/*
 * Creates BtnTabGroupSlideFragment and passes it the Gson-parsed control extra through
 * transmitDatas.
 */
package com.ingteng.yl

import android.app.Activity
import android.os.Bundle
import com.base.bean.ControlBean
import com.google.gson.Gson
import com.obrovex.BtnTabGroupSlideFragment

/**
 * Hosts BtnTabGroupSlideFragment with the ControlBean read as JSON from the extra "control".
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = BtnTabGroupSlideFragment()
        // The data goes in before the transaction, so it is already set when the fragment's
        // onViewCreated builds its views.
        fragment.transmitDatas(Gson().fromJson(intent.getStringExtra("control"), ControlBean::class.java))
        fragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }
}
