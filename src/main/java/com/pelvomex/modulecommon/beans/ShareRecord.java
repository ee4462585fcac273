/*
 * Minimal share record holding a business id, an object id and a title.
 */
package com.pelvomex.modulecommon.beans;

public class ShareRecord {
    public long bizId;
    public long objectId;
    public String title;
}
