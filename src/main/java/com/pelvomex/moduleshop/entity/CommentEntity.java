/*
 * Carries one comment's text, picture keys, time, treatment project and writer in mutable fields
 * with plain getters and setters and no checks or logic. Any field may be read before it is set:
 * the String and List fields are then null, while createTime and memberId are 0.
 */
package com.pelvomex.moduleshop.entity;

import java.util.List;

/**
 * One comment as the comment list returns it, for goods (bizType "GOODS") as well as doctors and
 * clinics. attachments are the OSS keys the writer uploaded (see CommentRequest.attachments).
 */
public class CommentEntity {
    private String content;                     //评论内容
    /**
     * The setter stores the caller's list itself and the getter hands back the same reference, so
     * later changes to that list show up here; a null list stays null.
     */
    private List<String> attachments;           //评论图片
    private long createTime;                    //评论时间
    private String treatmentProjectName;        //治疗项目
    /**
     * A primitive long, so an unset writer reads as 0 rather than null.
     */
    private long memberId;                      //评论人
    private String memberNickname;
    private String memberIcon;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTreatmentProjectName() {
        return treatmentProjectName;
    }

    public void setTreatmentProjectName(String treatmentProjectName) {
        this.treatmentProjectName = treatmentProjectName;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }
}
