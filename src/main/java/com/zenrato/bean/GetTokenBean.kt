/*
 * Gson target for the token reply; token stays null if the key is absent.
 */
package com.zenrato.bean

class GetTokenBean {
    var token: String? = null
}
