// Stands in for the Baidu speech SDK (bdasr, not served by Maven Central): receives the engine's
// events ("asr.ready", "asr.finish", "wp.ready", ...).
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
