package com.pelvomex.dentist.entity.consultcenter;

import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 矫治方案 病例模板
 */

public class CaseTemplate implements IPickerViewData {

    /**
     * objectId : 1
     * name : string
     * amount : 0
     * type : string
     * remark : string
     */

    public long objectId;
    public String name;
    public int amount;
    public String type;
    public String remark;
    public List<CaseTemplate> list; //作者用来存放二级 (有单独的 二级类型)

    @Override
    public String getPickerViewText() {
        // The picker label is name. When name is null or empty it falls back to type, which may
        // itself be null.
        return TextUtils.isEmpty(name)?type:name;
    }
}
