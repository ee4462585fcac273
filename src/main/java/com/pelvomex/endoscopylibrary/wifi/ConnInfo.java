/*
 * Plain holder for a Wi-Fi connection's direct flag, SSID and MAC address.
 */
package com.pelvomex.endoscopylibrary.wifi;

/**
 * wifi连接信息实体类
 */
public class ConnInfo {
    public boolean direct;
    public String ssid;
    public String macAddress;
}
