// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): told when the
// connection to the chat server comes and goes.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
