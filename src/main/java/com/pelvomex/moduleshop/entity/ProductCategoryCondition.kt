package com.pelvomex.moduleshop.entity

/**
 * 3级分类
 * @property children 该节点的子节点
 */
data class ProductCategoryCondition(
    val name: String,
    val id: String,
    val children: ArrayList<ProductCategoryCondition>
)
