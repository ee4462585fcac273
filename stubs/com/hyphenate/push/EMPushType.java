// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): the phone makers'
// push channels.
package com.hyphenate.push;

public enum EMPushType {
    MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, FCM, NORMAL
}
