/*
 * Holds an action, an app name and a name, each nullable and null by default.
 */
package com.pelvomex.libbaiduspeech.bean

data class Entity(
    var act: String? = null,
    val appname: String? = null,
    val name: String? = null
) {

}
