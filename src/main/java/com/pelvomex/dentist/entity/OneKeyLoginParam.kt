/*
 * Immutable request values; appId and token are required, hospitalCode may be null.
 */
package com.pelvomex.dentist.entity

data class OneKeyLoginParam(
        /**
         * 指定的App端的companyId
         */
        val appId: String,
        /**
         * 医院编号
         */
        val hospitalCode: String?,
        /**
         * App端操作员用户的唯一标识
         */
        val token: String)
