package com.pelvomex.tagviewgroup;

/**
 * 标签相对于锚点(圆点)的位置
 */
public enum DIRECTION {
    /**
     * 标签在圆点右侧，垂直居中
     */
    RIGHT_CENTER
}
