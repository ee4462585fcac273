package com.pelvomex.dentist.entity

/**
 * 记录宣教内容 已经选中的标签
 */
data class SelectTagInfo(var name: String = "",
        // 每个标签 带 的一个objectId 用来区分它是属于哪个部分的标签
                         var objectId: Long = 0,
                         var local: Boolean?=null,
                         var tags: List<TagBean> = emptyList(),

        )
