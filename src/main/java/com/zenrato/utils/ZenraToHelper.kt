/*
 * Sends two POST requests to paths under the home_url string resource and hands each typed reply
 * to a listener created with the same context.
 */
package com.zenrato.utils

import android.content.Context
import com.http.HttpHelper
import com.ingteng.yl.R
import com.zenrato.bean.GetTokenBean
import com.zenrato.bean.ZenraToUserInfoBean
import com.utils.LogHelper

object ZenraToHelper {
    /**
     * imAppKey is only written to the log; the posted map is empty.
     */
    fun requestGetToken(context: Context?, imAppKey: String) {
        LogHelper.i("===用户IMID===", "===rongCloundUserId===" + "4" + "===" + imAppKey)
        val map = HashMap<String, Any>()
        // With a null context, String? plus String makes the URL begin with the text null.
        HttpHelper.post(
            context,
            context?.getString(R.string.home_url) + "api/im/gettoken",
            map,
            GetTokenBean::class.java,
            GetTokenListener(context)
        )
    }

    /**
     * Posts the given code as the only parameter and hands the ZenraToUserInfoBean reply to
     * UserInfoListener.
     */
    fun requestUserInfo(context: Context?, code: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["code"] = code
        HttpHelper.post(
                context,
                context?.getString(R.string.home_url) + "api/im/userinfo",
                map,
                ZenraToUserInfoBean::class.java,
                UserInfoListener(context)
        )
    }
}
