/*
 * Plain holder of a numeric id plus name and message strings.
 */
package com.pelvomex.dentist.hardware.bluetooth.params;

public class SetItem {

    public int  numberID;
    public String name;
    public String message;
}
