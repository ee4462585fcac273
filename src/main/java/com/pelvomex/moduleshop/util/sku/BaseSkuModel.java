/*
 * Holds a stock count, a price and an attached object of any type, plus two values that
 * SkuManager.updateGroupMap sets on the model it returns: the priority-ordered key it was found
 * under, and whether that key is also in SkuManager's base stock map.
 */
package com.pelvomex.moduleshop.util.sku;

public class BaseSkuModel<T> {
    private T      object;
    private double price;
    private int    stock;

    //是否是原始key
    private boolean isOriginKey = false;

    //对应的排序后的key
    private String orderKey = "";

    /**
     * The constructor takes stock first and price second, which is not the order the fields are
     * declared in.
     */
    public BaseSkuModel(int stock, double price, T object) {
        this.price = price;
        this.stock = stock;
        this.object = object;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public T getOb() {
        return object;
    }

    public void setOb(T ob) {
        this.object = ob;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isOriginKey() {
        return isOriginKey;
    }

    public void setOriginKey(boolean originKey) {
        isOriginKey = originKey;
    }
}
