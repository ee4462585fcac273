/*
 * Orders ProvinceBean objects by name with a Chinese-locale Collator; when the first argument is
 * not a ProvinceBean, both names stay empty and the result is 0.
 */
package com.pelvomex.moduleshop.util;

import com.pelvomex.moduleshop.entity.ProvinceBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ComparatorList implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        String first = "";
        String second = "";
        if (o1 instanceof ProvinceBean) {
            first = ((ProvinceBean) o1).getName();
            second = ((ProvinceBean) o2).getName();
        }
        Collator c = Collator.getInstance(Locale.CHINESE);
        return c.compare(first, second);
    }
}
