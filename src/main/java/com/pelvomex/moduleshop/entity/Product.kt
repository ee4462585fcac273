/*
 * Holds one product's data as a single mutable value: prices, stock, attributes, SKU stock
 * entries, brand and hospital references, images and link paths. It has no behaviour of its own,
 * so any code that reads it must handle unset fields.
 */
package com.pelvomex.moduleshop.entity

import com.pelvomex.baselibrary.entities.ComImgEntity
import com.pelvomex.baselibrary.entities.Hospital

/**
 * Every parameter has a default, so Product() can be built with no arguments and filled in later
 * through the var properties. As a data class, equals, hashCode, toString and copy use all of
 * these fields, so two products are equal only when every field matches, nested lists included.
 * copy is shallow, so the copy shares the same list objects. All fields default to null except
 * grouponAble and grouponPrice, which default to false and 0F, so an unset group-buy price reads
 * as zero rather than null.
 */
data class Product(
    var atts: List<Att>? = null,
    var belongs: String? = null,
    var brand: Brand? = null,
    var brandId: String? = null,
    var couponList: List<Any?>? = null,
    var createTime: Long? = null,
    var description: String? = null,
    var detailDesc: String? = null,
    var distance: String? = null,
    var detailHtml: String? = null,
    var detailTitle: String? = null,
    var distributionTypeDic: List<DicBean>? = null,
    var distributionTypes: String? = null,
    var feightTemplateId: String? = null,
    var giftGrowth: Int? = null,
    var giftPoint: Int? = null,
    var hospital: Hospital? = null,
    var hospitalId: String? = null,
    var id: String? = null,
    var keywords: String? = null,
    var lowStock: Int? = null,
    var name: String? = null,
    var newStatus: Int? = null,
    var note: String? = null,
    var objectId: String? = null,
    var originalPrice: Float? = null,
    var ossPic: String? = null,
    var pic: String? = null,
    var postage: Float? = null,
    var previewStatus: Int? = null,
    var price: Float? = null,
    var productAttributeCategoryId: String? = null,
    var productAttributeList: List<ProductAttribute>? = null,
    var productAttributeValueList: List<Any?>? = null,
    var productCategoryId: String? = null,
    var productFullReductionList: List<Any?>? = null,
    var productLadderList: List<Any?>? = null,
    var productSn: String? = null,
    var promotionPerLimit: Int? = null,
    var promotionPrice: Float? = null,
    var promotionType: Int? = null,
    var recommendStatus: Int? = null,
    var sale: Int? = null,
    var serviceIds: String? = null,
    var skuStockList: List<SkuStock>? = null,
    var sort: Int? = null,
    var status: String? = null,
    var stock: Int? = null,
    var subTitle: String? = null,
    var tagList: List<Any?>? = null,
    var type: Int? = null,
    var unit: String? = null,
    var usePointLimit: Int? = null,
    var weight: Int? = null,
    var image: ComImgEntity? = null,
    var shopItem: Hospital? = null,
    var marketPrice: Float? = null,
    var h5Url: String? = null,
    var miniProgramPath: String? = null,
    var grouponAble: Boolean = false,
    var grouponPrice: Float = 0F,
    var usableHospitalList: List<Hospital>? = null
)
