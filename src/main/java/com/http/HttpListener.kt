/*
 * Callbacks for HttpHelper.post, which posts exactly one of them per request to the main looper.
 */
package com.http

interface HttpListener<T> {
    fun onSuccess(bean: T)

    fun onError(msg: String)
}
