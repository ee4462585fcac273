package com.pelvomex.moduleshop.entity

/**
 * 收藏适配对象
 */
data class FavoriteRequest (
        //收藏对象Id
        var targetId : String = "",
        //收藏对象名称
        var targetName : String? = null,
        //收藏类型
        var type: String = "GOODS"
)
