/*
 * Handles a tapped control: logs its source, position and name, then opens its url with an
 * ACTION_VIEW intent.
 */
package com.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.base.bean.ControlBean

object CommonClickHelper {
    /**
     * Opens the control's url, if it has one.
     */
    fun commonClickListenerTwo(context: Context, from: String, position: Int, bean: ControlBean) {
        LogHelper.i("click===", "===$from===$position===" + bean.name)
        val url = bean.type_arg?.url
        // A null or empty url opens nothing, so controls without a url do nothing when tapped.
        if (!url.isNullOrEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
