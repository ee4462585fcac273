/*
 * Serializable record of public string fields for one member, extending the empty BaseItem.
 */
package com.pelvomex.dentist.hardware.bluetooth.params;

import java.io.Serializable;

public class MemberItem extends BaseItem implements Serializable {

    public String picStr;

    public String name;
    public String number;
    public String line;
    public String nameEnglish;


}
