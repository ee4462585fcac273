/*
 * One balance record with amount, labels and times, plus a selection flag with its accessor pair.
 */
package com.pelvomex.modulecommon.beans;

public class BalanceBean {

    public String category;
    public long objectId;
    public double amount;
    public String title;
    public String type;
    public String status;
    public long createTime;
    public String crTime;

    /**
     * Selection state kept with the record; the public field and the accessors read and write the
     * same value.
     */
    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
