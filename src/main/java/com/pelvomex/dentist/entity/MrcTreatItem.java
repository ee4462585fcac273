/*
 * Plain holder pairing a numeric id with a display name.
 */
package com.pelvomex.dentist.entity;

public class MrcTreatItem {

    /**
     * objectId : 2
     * name : ceshi
     */

    public long objectId;
    public String name;
}
