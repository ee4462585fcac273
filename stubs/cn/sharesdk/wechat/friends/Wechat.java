// Stands in for ShareSDK's WeChat friends platform (Mob ShareSDK, not served by Maven Central); see
// cn.sharesdk.framework.Platform for what it does here.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String clientMissingError() {
        return "WechatClientNotExistException";
    }
}
