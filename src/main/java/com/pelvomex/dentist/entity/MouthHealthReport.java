/*
 * Public-field holder for one report's title, description, link, creation time and id.
 */
package com.pelvomex.dentist.entity;

public class MouthHealthReport {
    public String title;
    public String desc;
    public String url;
    public long createTime;
    public long objectId;

    public MouthHealthReport() {
    }
}
