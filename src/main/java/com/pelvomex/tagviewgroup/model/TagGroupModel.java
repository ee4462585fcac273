/*
 * Holds one anchor of tags on a picture. percentX and percentY place the anchor as fractions of
 * the shown picture's width and height, and each Tag holds its text and a direction stored as an
 * int. TagViewGroup builds its labels from getTags, and TagImageView reads the percents during
 * layout and rewrites them during a drag.
 */
package com.pelvomex.tagviewgroup.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上的一组标签：锚点位置以图片宽高的比例(0~1)表示，标签挂在锚点上
 */
public class TagGroupModel {

    private float percentX;
    private float percentY;
    private List<Tag> tags = new ArrayList<>();

    public float getPercentX() {
        return percentX;
    }

    public void setPercentX(float percentX) {
        this.percentX = percentX;
    }

    public float getPercentY() {
        return percentY;
    }

    public void setPercentY(float percentY) {
        this.percentY = percentY;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * 一个标签：文字和方向(DirectionUtils.getValue的值)
     */
    public static class Tag {
        private String name;
        private int direction;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }
    }
}
