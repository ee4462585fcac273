// Stands in for ShareSDK (Mob ShareSDK, not served by Maven Central). A plain stand-in: platform
// settings are kept, nothing is registered with a platform, and the WeChat platforms it hands out
// find no WeChat client (see Platform).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, HashMap<String, Object>> devInfos = new HashMap<>();

    public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
        synchronized (devInfos) {
            devInfos.put(platform, info);
        }
    }

    /**
     * The platform of that name (Wechat.NAME, WechatMoments.NAME), or null for a name ShareSDK
     * does not know.
     */
    public static Platform getPlatform(String name) {
        if (cn.sharesdk.wechat.friends.Wechat.NAME.equals(name)) {
            return new cn.sharesdk.wechat.friends.Wechat();
        }
        if (cn.sharesdk.wechat.moments.WechatMoments.NAME.equals(name)) {
            return new cn.sharesdk.wechat.moments.WechatMoments();
        }
        // Every name but the two WeChat ones gives null in this stub.
        return null;
    }
}
