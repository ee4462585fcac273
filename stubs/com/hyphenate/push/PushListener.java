// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): told when a push
// channel fails. The stand-in opens no push channel, so it never fails.
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);
}
