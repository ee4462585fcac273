/*
 * Holds one region node for the picker, which reads its label through getPickerViewText; nodes
 * nest through children to form the levels. The fields have getters only, so this class gives no
 * way to change a node after it is built.
 */
package com.pelvomex.moduleshop.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One node of the region tree read from the asset "pro.txt": a province, a city or a district.
 * children holds the next level and is null on districts. objectId is the region code and path
 * lists the codes from the province down to this node.
 */
public class ProvinceBean implements IPickerViewData {

    private long objectId;
    private String name;
    private String path;
    private List<ProvinceBean> children;

    public ProvinceBean() {
    }

    /**
     * Placeholder entries such as "全国" and "不限" have a name only, so their objectId is 0.
     */
    public ProvinceBean(String name) {
        this.name = name;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<ProvinceBean> getChildren() {
        return children;
    }

    /**
     * The picker shows the name.
     */
    @Override
    public String getPickerViewText() {
        // This and toString both return name, so the picker and any string conversion show the
        // same text, null for a bean built without one.
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
