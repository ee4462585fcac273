/*
 * Receives each parsed fix delivered by AndLocation's listener.
 */
package com.pelvomex.modulecommon.location;

public interface LocationCallback {
    void getLocation(LocationBean locationInfo);
}
