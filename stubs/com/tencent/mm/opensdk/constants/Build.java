// Stands in for the WeChat open SDK (com.tencent.mm.opensdk, not served by Maven Central): the
// API levels of the WeChat app.
package com.tencent.mm.opensdk.constants;

public final class Build {
    /** Lowest WeChat API level that can pay. */
    public static final int PAY_SUPPORTED_SDK_INT = 0x22000001;
    /** The API level the stand-in WeChat reports. */
    public static final int SDK_INT = 0x27000D00;

    private Build() {
    }
}
