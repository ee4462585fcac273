/*
 * Contract for items whose checked state can be read and set.
 */
package com.pelvomex.baselibrary.listeners;

public interface Checkable {
    boolean isChecked();

    void setChecked(boolean checked);
}
