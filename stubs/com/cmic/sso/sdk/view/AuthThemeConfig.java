// Stands in for the China Mobile one-key login SDK (CMIC quick login, not served by Maven
// Central): the look of the authorisation page. The stand-in never shows that page (it reports no
// phone number), so the builder takes the settings and uses none of them.
package com.cmic.sso.sdk.view;

import android.view.View;

public class AuthThemeConfig {

    private AuthThemeConfig() {
    }

    public static class Builder {

        public Builder setStatusBar(int color, boolean lightColor) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String imgPath) {
            return this;
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        /**
         * The listener is dropped here, so this stub never calls it, unlike the China Mobile SDK,
         * which calls it when the login button is pressed.
         */
        public Builder setLogBtnClickListener(LoginClickListener listener) {
            return this;
        }

        public Builder setPrivacyAlignment(String privacy, String clauseName, String clauseUrl,
                                           String clauseName2, String clauseUrl2,
                                           String clauseName3, String clauseUrl3,
                                           String clauseName4, String clauseUrl4) {
            return this;
        }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean gravityCenter, boolean bold) {
            return this;
        }

        public Builder setCheckTipText(String tip) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedImgPath, String uncheckedImgPath, int width, int height) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyMargin(int left, int right) {
            return this;
        }

        public Builder setAuthContentView(View view) {
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig();
        }
    }
}
