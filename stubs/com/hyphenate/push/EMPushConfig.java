// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): which phone
// makers' push channels to use, with their keys. The stand-in keeps the choice and opens none.
package com.hyphenate.push;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

public class EMPushConfig {
    private final Set<EMPushType> enabledPushTypes;

    private EMPushConfig(Set<EMPushType> enabledPushTypes) {
        this.enabledPushTypes = enabledPushTypes;
    }

    public static class Builder {
        private final Set<EMPushType> enabledPushTypes = EnumSet.noneOf(EMPushType.class);

        public Builder(Context context) {
        }

        public Builder enableVivoPush() {
            enabledPushTypes.add(EMPushType.VIVOPUSH);
            return this;
        }

        /**
         * The keys passed here and to enableOppoPush are dropped, while the SDK's config keeps
         * them for registering with those channels.
         */
        public Builder enableMiPush(String appId, String appKey) {
            enabledPushTypes.add(EMPushType.MIPUSH);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            enabledPushTypes.add(EMPushType.OPPOPUSH);
            return this;
        }

        public Builder enableHWPush() {
            enabledPushTypes.add(EMPushType.HMSPUSH);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(EnumSet.copyOf(enabledPushTypes));
        }
    }
}
