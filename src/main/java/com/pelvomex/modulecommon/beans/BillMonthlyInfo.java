/*
 * Monthly bill summary whose amounts are held as strings, not parsed numbers.
 */
package com.pelvomex.modulecommon.beans;

public class BillMonthlyInfo {

    public String received;
    public String income;
    public String expenditure;
    public String incomeTotalAmount;
}
