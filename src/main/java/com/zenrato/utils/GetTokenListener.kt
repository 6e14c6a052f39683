/*
 * Token-request callbacks: a success logs the token, and a failure shows its message as a short
 * toast.
 */
package com.zenrato.utils

import android.content.Context
import android.widget.Toast
import com.http.HttpListener
import com.utils.LogHelper
import com.zenrato.bean.GetTokenBean

class GetTokenListener(private val context: Context?) : HttpListener<GetTokenBean> {

    override fun onSuccess(bean: GetTokenBean) {
        LogHelper.i("===IM===", "===token===" + bean.token)
    }

    override fun onError(msg: String) {
        // Without a context the error is dropped.
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
