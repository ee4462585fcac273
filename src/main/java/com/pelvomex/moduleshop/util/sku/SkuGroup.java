/*
 * Collects the attribute values of one type under that type's name.
 */
package com.pelvomex.moduleshop.util.sku;

import java.util.ArrayList;

/**
 * One attribute group shown as a section: typeKey is its name, list its values in input order.
 */
public class SkuGroup {
    private String typeKey;
    /**
     * Created with the group and returned directly, so it is never null and callers fill it
     * through getList.
     */
    private ArrayList<BaseSkuAttr> list = new ArrayList<>();

    public String getTypeKey() {
        return typeKey;
    }

    public void setTypeKey(String typeKey) {
        this.typeKey = typeKey;
    }

    public ArrayList<BaseSkuAttr> getList() {
        return list;
    }
}
