/*
 * Holds a nullable Float score with a type tag that defaults to "GOODS".
 */
package com.pelvomex.moduleshop.entity

data class ScoreBean(var score: Float? = null, var type: String? = "GOODS")
