package com.pelvomex.moduleshop.entity

/**
 * 商品参数属性
 * @property type 类型:0 关键属性 1 销售属性;
 * @property searchType 搜索类型；0：不需要进行搜索；1：关键字搜索；2：范围搜索
 * @property inputType 属性录入方式；0：手工录入；1：从列表中选取；2：手工录入/比较列表中，具体参考列表值
 * @property inputList 可供选择的属性列表，逗号分隔
 * @property sort 属性排序
 * @property selectType 属性选择类型：0：单选；1：多选；2选填
 */
data class ProductAttribute(
    var filterType: Int? = null,
    var handAddStatus: Int? = null,
    var hospitalId: Int? = null,
    var id: String? = null,
    var inputList: String? = null,
    var inputType: Int? = null,
    var name: String? = null,
    var objectId: String? = null,
    var productAttributeCategoryId: Int? = null,
    var relatedStatus: Int? = null,
    var searchType: Int? = null,
    var selectType: Int? = null,
    var sort: Int? = null,
    var type: Int? = null
)
