/*
 * Gson target for user info; the field names match the reply's JSON keys.
 */
package com.zenrato.bean

class ZenraToUserInfoBean {
    var user_id: String? = null
    var nickname: String? = null
}
