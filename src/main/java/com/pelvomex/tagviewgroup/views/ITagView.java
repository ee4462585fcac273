/*
 * Passed to onTagClick so listeners can read or change a label's direction.
 */
package com.pelvomex.tagviewgroup.views;

import com.pelvomex.tagviewgroup.DIRECTION;

/**
 * TagViewGroup中的一个标签视图
 */
public interface ITagView {

    void setDirection(DIRECTION direction);

    DIRECTION getDirection();
}
