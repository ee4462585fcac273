/*
 * Describes one pickable attribute value. typeKey, attributeKey, typeValue and priority are fixed
 * by the constructor, and state is the only field with a setter.
 */
package com.pelvomex.moduleshop.util.sku;

/**
 * One selectable value of an attribute group, e.g. "红色" of "颜色". attributeKey is the value used
 * in stock keys and typeValue the text shown; priority is the index of the group, which orders
 * the values inside a key. state: 0 selectable, 1 selected, 2 not selectable.
 */
public class BaseSkuAttr {
    private String typeKey;
    private String attributeKey;
    private String typeValue;
    private int priority;
    /**
     * Starts at 0, so every value is selectable until something sets it; the setter has no range
     * check and stores any int.
     */
    private int state = 0;

    public BaseSkuAttr(String typeKey, String attributeKey, String typeValue, int priority) {
        this.typeKey = typeKey;
        this.attributeKey = attributeKey;
        this.typeValue = typeValue;
        this.priority = priority;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public String getAttributeKey() {
        return attributeKey;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public int getPriority() {
        return priority;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
