// Stands in for ShareSDK's Platform (Mob ShareSDK, not served by Maven Central). A plain device
// stand-in: no client app is present here, so isClientValid() is false and share() reports, on a
// background thread as ShareSDK does, the error ShareSDK gives when the client is missing.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    /**
     * Name of the error ShareSDK reports when the platform's client app is not installed.
     */
    protected abstract String clientMissingError();

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener l = listener;
        new Thread(() -> {
            if (l != null) {
                // onError is the only callback ever sent here, as a plain Throwable whose message
                // is the exception's name; ShareSDK passes an instance of that exception class and
                // calls onComplete or onCancel when a share succeeds or is cancelled.
                l.onError(Platform.this, ACTION_SHARE, new Throwable(clientMissingError()));
            }
        }, "ShareSDK-" + getName()).start();
    }

    /**
     * What to share; only kept here.
     */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private Bitmap imageData;
        private String wxUserName;
        private String wxPath;
        private int wxMiniProgramType;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }
    }
}
