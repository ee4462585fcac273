// Stands in for the WeChat open SDK (com.tencent.mm.opensdk, not served by Maven Central): a
// request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public abstract boolean checkArgs();
}
