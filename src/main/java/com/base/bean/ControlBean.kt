/*
 * Gson-filled control tree: a control's type_arg can nest child controls, each with an optional
 * url.
 */
package com.base.bean

class ControlBean {
    var name: String? = null
    var type_arg: TypeArg? = null

    class TypeArg {
        var line: String? = null
        var line_btn: String? = null
        var control: List<ControlBean>? = null
        var url: String? = null
    }
}
