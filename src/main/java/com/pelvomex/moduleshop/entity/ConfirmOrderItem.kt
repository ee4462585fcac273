/*
 * Holds one product line of an order as plain mutable data: product and SKU details, price,
 * postage, quantity, stock, member and hospital fields, delivery options and coupon values, with
 * no behaviour of its own.
 */
package com.pelvomex.moduleshop.entity

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property. All
 * fields default to null except couponId, couponAmount and type, which start at 0L, 0f and 1, so
 * reading those three never needs a null check.
 */
data class ConfirmOrderItem(
    var changePrice: Float? = null,
    var createTime: Long? = null,
    var deleteStatus: Int? = null,
    var disable: Boolean? = null,
    var distributionTypeDic: List<DicBean>? = null,
    var distributionTypeObject: DicBean? = null,
    var distributionTypes: String? = null,
    var growth: Int? = null,
    var hospitalId: String? = null,
    var hospitalName: String? = null,
    var id: String? = null,
    var integration: Int? = null,
    var memberId: String? = null,
    var memberNickname: String? = null,
    var objectId: String? = null,
    var postage: Float? = null,
    var productPostage: Float? = null,
    var price: Float? = null,
    var productAttr: String? = null,
    var productBrand: String? = null,
    var productCategoryId: String? = null,
    var productId: String? = null,
    var productName: String? = null,
    var productPic: String? = null,
    var productPicOssUrl: String? = null,
    var productSkuCode: String? = null,
    var productSkuId: Int? = null,
    var productSn: String? = null,
    var productSubTitle: String? = null,
    var promotionMessage: String? = null,
    var quantity: Int? = null,
    var realStock: Int? = null,
    var reduceAmount: Float? = null,
    var couponId: Long = 0L,
    var couponAmount: Float = 0f,
    /*
        优惠类型
    */
    var type: Int = 1

)
