/*
 * User-info callbacks: logs user_id and nickname on success and toasts the error message on
 * failure.
 */
package com.zenrato.utils

import android.content.Context
import android.widget.Toast
import com.http.HttpListener
import com.utils.LogHelper
import com.zenrato.bean.ZenraToUserInfoBean

class UserInfoListener(private val context: Context?) : HttpListener<ZenraToUserInfoBean> {

    override fun onSuccess(bean: ZenraToUserInfoBean) {
        // Absent fields print as null, e.g. ===user_id===null===nickname===null.
        LogHelper.i("===IM===", "===user_id===" + bean.user_id + "===nickname===" + bean.nickname)
    }

    override fun onError(msg: String) {
        // Runs on the main looper when called from HttpHelper, as Toast needs; a null context
        // drops the message.
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
