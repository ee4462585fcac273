/*
 * Registers the WeChat friends and Moments platforms with ShareSDK using one of two credential
 * sets. It keeps the mini program's user name and type in static fields that ShareDialog reads
 * when it shares to WeChat friends. init must run before any share; until then the getters return
 * null and 0.
 */
package com.pelvomex.library.init;

import android.content.Context;

import com.mob.MobSDK;

import java.util.HashMap;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * ShareSDK初始化：按应用版本登记微信好友、朋友圈平台，并记下分享小程序用的原始ID和版本类型
 */
public class ShareSDKConfig {

    private static String miniProgramUserName;
    private static int miniProgramType;

    /**
     * @param version         应用版本，1取第一套微信配置，其它取第二套
     * @param miniProgramType 分享的小程序版本：0正式版，1开发版，2体验版
     */
    public static void init(Context context, int version, int miniProgramType) {
        String appId;
        String appSecret;
        // Any version other than 1, including 0, selects the second set.
        if (version == 1) {
            appId = "YOUR_WECHAT_APP_ID_1";
            appSecret = "YOUR_WECHAT_APP_SECRET_1";
            miniProgramUserName = "YOUR_MINI_PROGRAM_USER_NAME_1";
        } else {
            appId = "YOUR_WECHAT_APP_ID_2";
            appSecret = "YOUR_WECHAT_APP_SECRET_2";
            miniProgramUserName = "YOUR_MINI_PROGRAM_USER_NAME_2";
        }
        ShareSDKConfig.miniProgramType = miniProgramType;

        MobSDK.init(context);
        ShareSDK.setPlatformDevInfo(Wechat.NAME, platformInfo(1, appId, appSecret));
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, platformInfo(2, appId, appSecret));
    }

    private static HashMap<String, Object> platformInfo(int id, String appId, String appSecret) {
        HashMap<String, Object> info = new HashMap<>();
        // Id and SortId use the same number, 1 for friends and 2 for Moments; all values are
        // stored as strings.
        info.put("Id", String.valueOf(id));
        info.put("SortId", String.valueOf(id));
        info.put("AppId", appId);
        info.put("AppSecret", appSecret);
        info.put("BypassApproval", "false");
        info.put("Enable", "true");
        return info;
    }

    /**
     * 小程序原始ID(gh_开头)
     */
    public static String getMiniProgramUserName() {
        return miniProgramUserName;
    }

    /**
     * Returns 0, 1 or 2 as passed to init; ShareDialog passes it unchanged to
     * setWxMiniProgramType.
     */
    public static int getMiniProgramType() {
        return miniProgramType;
    }
}
