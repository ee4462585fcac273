/*
 * Holds one SKU's stock counts, prices, code and picture, with its attribute pairs kept as a list
 * of SpDataObj.
 */
package com.pelvomex.moduleshop.entity

/**
 * Every property except grouponPrice is nullable and defaults to null, so a partly filled record
 * can be built. grouponPrice is a non-null Float defaulting to 0f, while the other prices are
 * Double.
 */
data class SkuStock(
    /**
     * 商品所属的医院id
     */
    var hospitalId: Int? = null,
    /**
     * sku id
     */
    var id: String? = null,
    /**
     * 锁定库存
     */
    var lockStock: Int? = null,
    /**
     * 预警库存
     */
    var lowStock: Int? = null,
    /**
     * sku 的objectId
     */
    var objectId: String? = null,
    /**
     * 展示图片
     */
    var pic: String? = null,
    /**
     * 售价
     */
    var price: Double? = null,
    /**
     * 商品id
     */
    var productId: Long? = null,
    /**
     * 促销价格
     */
    var promotionPrice: Double? = null,
    /**
     * 销量
     */
    var sale: Int? = null,
    /**
     * sku 码
     */
    var skuCode: String? = null,
    /**
     * 属性数组
     */
    var spDataObj: List<SpDataObj>? = null,
    /**
     * 库存
     */
    var stock: Int? = null,

    var grouponPrice: Float = 0f
)
