/*
 * Splits a list into sublists in four ways. averageAssign makes a fixed number of near-equal
 * groups, while fixedGrouping, fixedGrouping2 and subList make groups of a fixed size with a
 * shorter last group. fixedGrouping and subList copy elements into new lists, whereas
 * averageAssign and fixedGrouping2 return subList views still backed by the source. For a null or
 * empty source or a non-positive size, fixedGrouping and fixedGrouping2 return null, while subList
 * returns an empty list.
 */
package com.pelvomex.modulecommon.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    /**
     * 根据一个数据源list，获得n组均匀分配的数据
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        // The first remainder groups get one extra element: 7 items into 3 groups gives the ranges
        // 0-3, 3-5 and 5-7. An n of 0 throws ArithmeticException, and with more groups than items
        // the trailing groups are empty.
        List<List<T>> result = new ArrayList<List<T>>();
        int remaider = source.size() % n; // (先计算出余数)
        int number = source.size() / n; // 然后是商
        // Counts the extra elements already handed out, which shifts every later start by that
        // many.
        int offset = 0;// 偏移量
        for (int i = 0; i < n; i++) {
            List<T> value = null;
            if (remaider > 0) {
                value = source.subList(i * number + offset, (i + 1) * number
                        + offset + 1);
                remaider--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number
                        + offset);
            }
            result.add(value);
        }
        return result;
    }

    /**
     * 以指定固定大小分组
     *
     * @param size   不为正整数时返回null
     * @return 源集合为空时返回null
     */
    public static <T> List<List<T>> fixedGrouping(List<T> source, int size) {
        if (null == source || source.size() == 0 || size <= 0)
            return null;

        List<List<T>> result = new ArrayList<List<T>>();
        int sourceSize = source.size();
        // Number of groups rounds up: 6 items with size 3 gives 3, 3; 7 items gives 3, 3, 1.
        int arrSize = sourceSize / size + (sourceSize % size == 0 ? 0 : 1);
        for (int i = 0; i < arrSize; i++) {
            List<T> subSet = new ArrayList<T>();
            for (int j = i * size; j < (i + 1) * size; j++) {
                // Trims the last group when the source runs out.
                if (j < sourceSize) {
                    subSet.add(source.get(j));
                }
            }
            result.add(subSet);
        }

        return result;
    }

    public static <T> List<List<T>> fixedGrouping2(List<T> source, int size) {
        if (null == source || source.size() == 0 || size <= 0)
            return null;
        List<List<T>> result = new ArrayList<List<T>>();
        //    将集合按固定大小分成多份
        int yushu = source.size() % size;//余数
        int shang = source.size() / size;//商
        // Whole groups come first, then one shorter tail: 7 items with size 3 gives the ranges
        // 0-3, 3-6 and 6-7.
        for (int i = 0; i < shang; i++) {
            result.add(source.subList(i * size, (i + 1) * size));
        }
        if (yushu > 0) {
            result.add(source.subList(shang * size, shang * size + yushu));
        }
        return result;
    }

    public static <T> List<List<T>> subList(List<T> source, int num) {
        if (source == null || source.isEmpty() || num <= 0)
            return new ArrayList<>();
        List<List<T>> result = new ArrayList<>();
        List<T> temp = null;
        int length = source.size();
        for (int i = 0; i < length; i++) {
            // The group is created lazily, so no trailing empty group is ever added.
            if (temp == null) {
                temp = new ArrayList<>();
            }
            temp.add(source.get(i));
            // A group is closed when it reaches num elements or at the last element, whichever
            // comes first.
            if ((i + 1) % num == 0 || i == length - 1) {
                result.add(temp);
                temp = null;
            }
        }
        return result;
    }
}
