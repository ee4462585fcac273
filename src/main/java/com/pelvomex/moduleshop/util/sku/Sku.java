/*
 * skuCollection splits each stock key and uses combinations to produce every subset key. It builds
 * a new map, so the input models are never changed; only the models it creates itself get their
 * stock summed.
 */
package com.pelvomex.moduleshop.util.sku;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expands the stock table into every partial selection. For each stock key such as "红色,XL" the
 * result also holds "红色" and "XL", so a value is selectable while it can still lead to a stock
 * entry. A partial key sums the stock of all entries it is part of and keeps the first entry's
 * price and object.
 */
public class Sku {

    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> initData, String separator) {
        Map<String, BaseSkuModel> result = new HashMap<>();
        for (Map.Entry<String, BaseSkuModel> entry : initData.entrySet()) {
            String skuKey = entry.getKey();
            BaseSkuModel skuModel = entry.getValue();
            // String.split takes a regular expression, so a separator such as "." or "|" matches
            // differently from its literal text.
            String[] values = skuKey.split(separator);
            // Every non-empty subset of the values, kept in key order, so the subset keys are in the
            // same priority order as the lookups SkuManager builds.
            for (List<String> combination : combinations(values)) {
                String key = TextUtils.join(separator, combination);
                if (combination.size() == values.length) {
                    // the full key stands for the stock entry itself
                    result.put(key, new BaseSkuModel<>(skuModel.getStock(), skuModel.getPrice(), skuModel.getOb()));
                    continue;
                }
                // Example: "红色,XL" with stock 3 and "红色,L" with stock 2 give "红色" with stock 5.
                // Which entry counts as first for price and object follows initData's iteration
                // order.
                BaseSkuModel existing = result.get(key);
                if (existing == null) {
                    result.put(key, new BaseSkuModel<>(skuModel.getStock(), skuModel.getPrice(), skuModel.getOb()));
                } else {
                    existing.setStock(existing.getStock() + skuModel.getStock());
                }
            }
        }
        return result;
    }

    /**
     * All non-empty subsets of values, each in the order of values. For ["a","b"] this gives
     * ["a"], ["b"] and ["a","b"].
     */
    private static List<List<String>> combinations(String[] values) {
        List<List<String>> result = new ArrayList<>();
        // Each of the 2^n − 1 nonzero masks picks values by its bits, so 3 values give 7 subsets.
        // For ["a","b"], mask 1 is [a], 2 is [b] and 3 is [a,b].
        int count = 1 << values.length;
        for (int mask = 1; mask < count; mask++) {
            List<String> combination = new ArrayList<>();
            for (int i = 0; i < values.length; i++) {
                if ((mask & (1 << i)) != 0) {
                    combination.add(values[i]);
                }
            }
            result.add(combination);
        }
        return result;
    }
}
