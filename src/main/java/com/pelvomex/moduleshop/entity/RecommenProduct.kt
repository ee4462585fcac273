package com.pelvomex.moduleshop.entity

// 推荐商品
data class RecommenProduct(

        var products: List<Product>? = null

)
