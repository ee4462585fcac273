/*
 * Side toward which a tag's label extends from its anchor point.
 */
package com.pelvomex.photoview.entity;

/**
 * @description 显示方向
 */
public enum TagDirection {
    LEFT,
    RIGHT
}
