/*
 * Describes one plan entry as public fields: timing, score and repeat numbers, the project it
 * runs, executed videos and doctor comments, with nested ProjectBean and VideoComment holding
 * project details and each comment.
 */
package com.pelvomex.dentist.entity;

import java.util.List;

/**
 * 牙齿方案详情
 */

public class MrcPlanDetail {
    /**
     * "minute" : 0,
     * "videoComment" : [],
     * "type" : 1,
     * "score" : 0,
     * "objectId" : 0,
     * "shouldDate" : 0,
     * "times" : 0,
     * "project"://项目详情显示
     * "executeVideo" : []
     */
    public int minute;
    public int type;
    public int score;
    public long objectId;
    public long shouldDate;
    public int times;
    /**
     * patientId and status are not in the sample above; left unset they stay 0 and null.
     */
    public long patientId;
    public ProjectBean project;
    public List<MrcVideoBean> executeVideo;
    public List<VideoComment> videoComment;
    public String status;

    /**
     * Static, so it can be built without an outer MrcPlanDetail; its type is a String while the
     * outer type is an int.
     */
    public static class ProjectBean {
        /**
         * "video" : [],
         * "name" : "慰问品",
         * "essentials" : "奶粉托爱滴",
         * "objectId" : 0
         */
        public String name;
        public String essentials;
        public long objectId;
        public String type;// "ATOM","ALONE"
        public List<MrcVideoBean> video;

    }

    public static class VideoComment {
        /**
         * "objectId":2,
         * "createTime":0,"audioUrl":"http://down.sucaijishi.com/1257681.wav"
         * "content": "评论",
         * "doctorName": "医生",
         * "doctorId": 2
         */
        public String content;
        public String doctorName;
        public String audioUrl;
        public long createTime;
        public long objectId;
        public long doctorId;
    }
}
