// Stands in for ShareSDK's WeChat Moments platform (Mob ShareSDK, not served by Maven Central); see
// cn.sharesdk.framework.Platform for what it does here.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String clientMissingError() {
        return "WechatClientNotExistException";
    }
}
