package com.pelvomex.moduleshop.entity;

/**
 * 购物车item
 */
public class CartItem {
    public String memberId;// 会员id
    public String hospitalName;// 医院名字
    public String hospitalId;// 医院id
    public String productSkuId;// sku项目 ID
    public String productSkuCode;// sku编码
    public String productName;// 商品项目名称
    public String productSubTitle;// 商品项目副标题
    public Float changePrice;
    public Float price;// 商品项目价格
    public String productId;// 商品项目 ID
    public String productPicOssUrl;// 商品项目 URL
    public String productSn;// 商品编号
    public String productAttr;// 商品项目销售属性：[{"key":"颜色","value":"颜色"},{"key":"容量","value":"4G"}]
    public String productCategoryId;// 商品分类ID
    public String id;// 购物车项目 ID
    public String objectId;
    /**
     * quantity is boxed and may be null. Unboxing it without a check throws NullPointerException.
     */
    public Integer quantity;// 购买数量
    public boolean editSelected;// 编辑选中
    public boolean normalSelected;// 非编辑选中
    /**
     * disable is a Boolean and can be null, which is neither of the two documented states.
     */
    public Boolean disable;// true：无货/已下架；false：可购买。

    /**
     * Items never given a value stay at 0.0f, so a sum over every item counts only the value that
     * is set.
     */
    public float unitPostage;// 单位运费:用于计算合计运费金额 【仅项目遍历完毕后，在最后一个项目有值】
}
