// Stands in for the Umeng analytics SDK (com.umeng.umsdk:asms/analytics, not served by Maven
// Central). A plain stand-in: nothing is collected or sent, every call is a no-op.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
    }
}
