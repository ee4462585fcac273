/*
 * Holds a single platform flag that starts as true.
 */
package com.pelvomex.modulecommon.views;

public class ExpandLabel {
     private boolean platform = true;

    public boolean isPlatform() {
        return platform;
    }

    public void setPlatform(boolean platform) {
        this.platform = platform;
    }
}
