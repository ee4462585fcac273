/*
 * Builds the attribute groups and a stock lookup keyed by comma-joined attribute values, then
 * works out which values stay selectable for a given selection. initData has to run first. It
 * turns type-0 ProductAttribute entries into SkuGroups, fills priorityMap, and stores each
 * SkuStock in productStocks under its values sorted by priority. result is then filled from
 * Sku.skuCollection. updateGroupMap marks each unselected item 0 or 2 by whether the selection
 * plus that item is a key in result, and it returns the model for the full selection.
 */
package com.pelvomex.moduleshop.util.sku;

import android.text.TextUtils;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.moduleshop.entity.ProductAttribute;
import com.pelvomex.moduleshop.entity.SkuStock;
import com.pelvomex.moduleshop.entity.SpDataObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuManager {

    /**
     * Holds every combination key that can be looked up; updateGroupMap answers from this map
     * alone.
     */
    private Map<String, BaseSkuModel>       result        = new HashMap<>();
    private Map<String, BaseSkuModel>       productStocks = new HashMap<>();
    /**
     * Both key builders sort values by these priorities, so keys built from stock data and keys
     * built from selections come out in the same order.
     */
    private Map<String, Integer>            priorityMap   = new HashMap<>();
    private ArrayList<SkuGroup>             groupMap      = new ArrayList<>();

    public static final String separator = ",";

    public void initData(List<ProductAttribute> classifyAttrList, List<SkuStock> skuStockList) {
        for (int i = 0; i < classifyAttrList.size(); i++) {
            SkuGroup skuGroup = new SkuGroup();
            //只处理type为0的属性
            if (classifyAttrList.get(i).getType() == 0) {
                skuGroup.setTypeKey(classifyAttrList.get(i).getName());

                // Values are split on commas without trimming, so surrounding spaces become part
                // of each key.
                String[] inputList = classifyAttrList.get(i).getInputList().split(",");
                for (String key : inputList) {
                    // The ProductAttribute's index i is passed in, so every value of one attribute
                    // gets the same number.
                    BaseSkuAttr item = new BaseSkuAttr(classifyAttrList.get(i).getName(), key, key, i);
                    // A value string that appears in two attributes keeps only the priority that
                    // was written last.
                    priorityMap.put(item.getAttributeKey(), item.getPriority());
                    skuGroup.getList().add(item);
                }
                groupMap.add(skuGroup);
            }

        }

        //初始化基础数据

        for (SkuStock item : skuStockList) {
            // Gathers this stock entry's values in spec order; addBaseData then puts them into
            // priority order.
            List<Object> gg = new ArrayList<>();
            for (SpDataObj item2 : item.getSpDataObj()) {
                gg.add(item2.getValue());
            }
            Object[] key = gg.toArray();

            addBaseData(TextUtils.join(",", key), new BaseSkuModel<>(item.getStock(), item.getPrice(), item));
        }

        // Calling initData again adds to groupMap and result rather than replacing them.
        result.putAll(Sku.skuCollection(productStocks, ","));
    }


    public ArrayList<SkuGroup> getGroupMap() {
        return groupMap;
    }

    private void addGroupAttribute(SkuGroup skuGroup) {
        groupMap.add(skuGroup);
        for (BaseSkuAttr item : skuGroup.getList()) {
            priorityMap.put(item.getAttributeKey(), item.getPriority());
        }
    }

    /**
     * 添加初始数据 -- 添加数据之前先根据优先级进行排序
     */
    private void addBaseData(String key, BaseSkuModel value) {
        String[] keys = key.split(",");
        // A single value needs no sorting and is stored as it is.
        if (keys.length > 1) {
            for (int i = 0; i < keys.length - 1; i++) {
                for (int k = 0; k < keys.length - 1 - i; k++) {
                    // If any value has no priority, the whole entry is logged and dropped and
                    // never reaches productStocks.
                    if (priorityMap.get(keys[k]) == null || priorityMap.get(keys[k + 1]) == null) {
                        LogUtil.d("数据出错");
                        return;
                    }
                    // Bubble sort by ascending priority. If Red has priority 0 and XL has 1, the
                    // input "XL,Red" is stored as "Red,XL".
                    if (priorityMap.get(keys[k]) > priorityMap.get(keys[k + 1])) {
                        //交换顺序
                        String temp = keys[k];
                        keys[k] = keys[k + 1];
                        keys[k + 1] = temp;
                    }
                }
            }
            key = TextUtils.join(",", keys);
        }
        // A later entry with the same sorted key replaces the earlier one.
        productStocks.put(key, value);
    }

    /**
     * 根据已选中的属性更新各属性的可选状态，并返回当前选中组合对应的数据
     *
     * @param map 已选中的属性
     */
    public BaseSkuModel<SkuStock> updateGroupMap(HashMap<String, BaseSkuAttr> map, String typeKey) {
        //校验所有数据是否可点击，key值根据priority排序，保证顺序一致
        for (SkuGroup skuGroup : groupMap) {
            for (BaseSkuAttr item : skuGroup.getList()) {
                // A selected item keeps state 1; only the other items are rechecked.
                if (item.getState() == 1) {
                    continue;
                }
                // The candidate is combined with the choices of the other groups, so it stands in
                // for its own group's choice. For example, with size M and color Red selected,
                // Blue is checked under the ordered key of Blue and M.
                String currKey = getOrderlyKey(map, item);
                if (result.get(currKey) == null) {
                    //设置为不可选择
                    item.setState(2);
                } else {
                    item.setState(0);
                }
            }
        }
        //判断最终Key值是否是原始key
        String orderlyKey = getOrderlyKey(map, null);
        if (result.get(orderlyKey) != null) {
            // The flag is true only when the key is also in productStocks, the map built directly
            // from SkuStock entries.
            result.get(orderlyKey).setOriginKey(isOriginEntity(orderlyKey));
        }
        BaseSkuModel<SkuStock> key = result.get(orderlyKey);
        if (key != null) {
            key.setOrderKey(orderlyKey);
        }

        return key;
    }

    /**
     * 保证顺序一致
     *
     * @param item     是否是需要校验的数据  -- null不添加
     */
    private String getOrderlyKey(HashMap<String, BaseSkuAttr> currAttr, BaseSkuAttr item) {
        ArrayList<String> valueList = new ArrayList<>();
        if (item != null) {
            valueList.add(item.getAttributeKey());
        }
        for (Map.Entry<String, BaseSkuAttr> entry : currAttr.entrySet()) {
            // Skips deselected groups, and while a candidate is being tested it also skips the
            // candidate's own group.
            if (entry.getValue() != null && (item == null || !item.getTypeKey().equals(entry.getValue().getTypeKey()))) {
                valueList.add(entry.getValue().getAttributeKey());
            }
        }
        return getOrderlyKey(valueList);
    }

    private String getOrderlyKey(ArrayList<String> currAttr) {

        // The list is sorted in place, so the caller's list is reordered.
        if (currAttr == null) return "";

        for (int i = 0; i < currAttr.size() - 1; i++) {
            for (int k = 0; k < currAttr.size() - 1 - i; k++) {
                //按属性的排列优先级排序
                if (priorityMap.get(currAttr.get(k)) > priorityMap.get(currAttr.get(k + 1))) {
                    //交换顺序
                    String temp = currAttr.get(k);
                    currAttr.set(k, currAttr.get(k + 1));
                    currAttr.set(k + 1, temp);
                }
            }
        }

        // Uses the same comma joiner as addBaseData so that lookups match the stored keys.
        return TextUtils.join(",", currAttr);
    }

    private boolean isOriginEntity(String orderlyKey) {
        return productStocks.containsKey(orderlyKey);
    }
}
