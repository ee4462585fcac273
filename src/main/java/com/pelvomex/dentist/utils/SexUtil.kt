/*
 * Converts between the codes F and M and the Chinese words for female and male. Anything else,
 * including null, is treated as male.
 */
package com.pelvomex.dentist.utils

/**
 * @Description: 性别编码与名称转换
 *
 */
object SexUtil {
    fun getSex(sexCode: String?): String {
        return if (sexCode == "F") {
            "女"
        } else {
            "男"
        }
    }

    fun getSexCode(sex: String): String{
        return if (sex == "女") {
            "F"
        } else {
            "M"
        }
    }
}
