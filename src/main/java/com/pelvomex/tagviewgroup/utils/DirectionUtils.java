/*
 * Stores a direction as its enum ordinal, so saved values depend on the order of the constants.
 */
package com.pelvomex.tagviewgroup.utils;

import com.pelvomex.tagviewgroup.DIRECTION;

/**
 * 标签方向与TagGroupModel.Tag中保存的整数值之间的转换
 */
public class DirectionUtils {

    public static int getValue(DIRECTION direction) {
        return direction.ordinal();
    }

    /**
     * 整数值对应的方向，未知的值按RIGHT_CENTER处理
     */
    public static DIRECTION getDirection(int value) {
        DIRECTION[] values = DIRECTION.values();
        // Out-of-range values such as -1 or 5 fall back to RIGHT_CENTER.
        return value >= 0 && value < values.length ? values[value] : DIRECTION.RIGHT_CENTER;
    }
}
