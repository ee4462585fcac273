/*
 * Plain data holder for a product's comment totals: the overall count, the average score, the
 * favorable rate kept as text, and a list of tags. Each CommentTag pairs a treatment project id
 * and name with its count. There is no logic beyond getters and setters.
 */
package com.pelvomex.moduleshop.entity;

import java.util.List;

public class CommentSummary {
    private int allCount;                          //全部评论数
    private double avgScore;                         //平均总评分
    /**
     * Kept as a String, so callers that need a number must parse it themselves; no range is
     * enforced here.
     */
    private String favorableRate;                    //好评率，刷选好评时参数：favorableRate=89 好评率区间(0-100%)
    private List<CommentTag> tagList;            //全部评论标签

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }

    /**
     * Returns the stored list itself, which is null if never set.
     */
    public List<CommentTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<CommentTag> tagList) {
        this.tagList = tagList;
    }

    public static class CommentTag {
        private int count;
        private int treatmentProjectId;
        private String treatmentProjectName;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getTreatmentProjectId() {
            return treatmentProjectId;
        }

        public void setTreatmentProjectId(int treatmentProjectId) {
            this.treatmentProjectId = treatmentProjectId;
        }

        public String getTreatmentProjectName() {
            return treatmentProjectName;
        }

        public void setTreatmentProjectName(String treatmentProjectName) {
            this.treatmentProjectName = treatmentProjectName;
        }
    }
}
