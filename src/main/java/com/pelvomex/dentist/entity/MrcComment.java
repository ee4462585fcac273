/*
 * Public-field holder for one doctor comment: text, audio link, project, doctor details, creation
 * time and id.
 */
package com.pelvomex.dentist.entity;

/**
 * 评分
 */

public class MrcComment {
    public String content;
    public String doctorName;
    public String doctorHeaderImage;
    public long doctorId;
    public String projectName;
    public String audioUrl;
    public long createTime;
    public long objectId;
}
