/*
 * Reports a tooth picked by its short name and switches of the oral mode flag.
 */
package com.pelvomex.dentist.listeners;

public interface ChooseToothPositionListener {
    void checkedToothPosition(String simpleDentalName);
    void changeToothMode(boolean isOral);
}
