package com.pelvomex.moduleshop.entity;

import java.util.List;

/**
 * 购物车分组
 */
public class CartBean {
    /**
     * Editing mode and normal mode each keep their own selection flag, independent of the other.
     */
    public boolean editSelected;// 主编辑选中
    public boolean normalSelected;// 主非编辑选中
    public List<CartItem> cartItems;// 购物车下的子
    public String hospitalId;// 医院id
    public String hospitalName;// 医院名字

}
