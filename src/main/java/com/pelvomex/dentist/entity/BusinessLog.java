/*
 * Data holder for one log entry: text content, a name, its id and update time.
 */
package com.pelvomex.dentist.entity;

public class BusinessLog {

    public String content;
    public String name;
    public long objectId;
    public long updateTime;

}
