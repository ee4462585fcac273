/*
 * Holds share content in public fields with chainable setters that return this. The constructor
 * decodes the app icon as the fallback image, which setDefaultBitmap can replace.
 * getH5PublicParams builds a query string from the saved hospital code.
 */
package com.pelvomex.library.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelvomex.baselibrary.utils.SpUtil;

/**
 * 分享的内容：标题、描述、封面、H5链接和小程序路径。
 * 没有封面地址时用defaultBitmap(默认为应用图标)作为分享图。
 */
public class ShareInfo {

    public String title;
    public String desc;
    public String coverUrl;
    public String url;
    public String miniProgramPath;
    public Bitmap defaultBitmap;

    public ShareInfo(Context context) {
        // The icon is decoded for every instance, even when a cover URL will be used.
        defaultBitmap = BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon);
    }

    public ShareInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ShareInfo setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public ShareInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareInfo setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
        return this;
    }

    public ShareInfo setDefaultBitmap(Bitmap defaultBitmap) {
        this.defaultBitmap = defaultBitmap;
        return this;
    }

    /**
     * 分享出去的H5页面共用的参数(分享标记和门诊代码)，接在不带参数的H5地址之后
     */
    public String getH5PublicParams() {
        // Starts with ?, so it belongs after an H5 address with no query; the hospital code is
        // inserted just as SpUtil returns it.
        return "?isShare=true&code=" + SpUtil.getHospitalCode();
    }
}
