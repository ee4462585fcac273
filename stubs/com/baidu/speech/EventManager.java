// Stands in for the Baidu speech SDK (bdasr, not served by Maven Central): an engine that takes
// commands by name and answers through its listeners.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
