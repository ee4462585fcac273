/*
 * Chooses the API base address: a non-empty system property takes precedence, otherwise serverType
 * selects test (1), pre-production (2) or production (3, the default).
 */
package com.pelvomex.libnetwork;

/**
 * @description HTTP API管理器
 */
@SuppressWarnings("unused")
public class HttpManager{
    private static final String HOST_TEST = "https://test.server.example";
    public static final String HOST_PRE_PRODUCE = "https://preapi.server.example";
    public static final String HOST_PRODUCE = "https://api.server.example";

    private static HttpManager sInstance;
    /**
     * Starts at 3, so production is used unless a setter changes it.
     */
    private  int serverType = 3;

    public static HttpManager instance() {
        if (sInstance == null) {
            synchronized (HttpManager.class) {
                if (sInstance == null) {
                    sInstance = new HttpManager();
                }
            }
        }
        return sInstance;
    }

    public void setTestMode() {
        serverType = 1;
    }

    public boolean isTestMode(){
        return 1 == serverType;
    }

    public void setPreProductMode() {
        serverType = 2;
    }

    public boolean isPreProductMode(){
        return  2 == serverType;
    }

    public void setProduceMode() {
        serverType = 3;
    }

    public boolean isProduceMode(){
        return  3 == serverType;
    }

    /**
     * System property that, when set, replaces the hosts above (e.g. "http://127.0.0.1:8080"): the start command and
     * the tests point it at the stand-in server on loopback.
     */
    public static final String HOST_PROPERTY = "dentist.api.host";

    public String getApiHost() {
        String host = System.getProperty(HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            return host;
        }
        // Any value other than 1 or 2 falls through to the production host.
        return isTestMode() ? HOST_TEST : (isPreProductMode()?HOST_PRE_PRODUCE:HOST_PRODUCE);
    }

    /**
     * Returns the same value as getApiHost, including the system property override.
     */
    public String getApiServerWeb(){
        return getApiHost();
    }

}
