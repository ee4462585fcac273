/*
 * Callback pair for network availability being gained or lost.
 */
package com.pelvomex.dentist.listeners;

public interface NetworkChangeCallback {

    public void onNetworkEnable();

    public void onNetworkDisable();
}
