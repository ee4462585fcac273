/*
 * Helpers for product display. One joins attribute values from a JSON array, and the others format
 * nullable prices to two decimals. Each also has a plain-function form for callers that pass the
 * value as an argument.
 */
package com.pelvomex.moduleshop.util

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

fun String.parseProductAttrs(): String {
    var str = ""
    if (isNotEmpty()) {
        try {
            val datas = Gson().fromJson(this, ArrayList::class.java) as ArrayList<LinkedTreeMap<String, String>>
            val builder = StringBuilder()
            // Each item's "value" is appended after a dash, so [{"value":"Red"},{"value":"XL"}]
            // builds "-Red-XL" and becomes "Red-XL".
            for (item in datas) {
                builder.append("-").append(item["value"])
            }
            // An empty array leaves the builder empty, so substring(1) throws and the catch leaves
            // str as "". Malformed JSON ends the same way.
            str = builder.toString().substring(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return str
}

/**
 * Null gives "0.00". Otherwise the value is rounded to two places, using the default locale's
 * decimal separator.
 */
fun Float?.formatPrice(): String = if (this != null) String.format("%.2f", this) else "0.00"

fun Double?.formatPrice(): String = if (this != null) String.format("%.2f", this) else "0.00"

/**
 * Call forms of the extensions above, for callers that pass the value as an argument.
 */
@JvmName("formatFloatPrice")
fun formatPrice(price: Float?): String = price.formatPrice()

/**
 * The Double? extension above also compiles to formatPrice(Double) in this file's class, so a
 * distinct JVM name avoids a signature clash. The same applies to the String forms.
 */
@JvmName("formatDoublePrice")
fun formatPrice(price: Double?): String = price.formatPrice()

@JvmName("parseAttrs")
fun parseProductAttrs(attrs: String?): String = attrs?.parseProductAttrs() ?: ""
