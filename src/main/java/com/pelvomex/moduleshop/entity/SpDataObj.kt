/*
 * Holds one attribute of a SKU as a nullable key and value.
 */
package com.pelvomex.moduleshop.entity

data class SpDataObj(
    /**
     * 属性名字
     */
    var key: String? = null,
    /**
     * 属性值
     */
    var value: String? = null
)
