// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served by Maven Central): the
// player's event callbacks. The stand-in plays nothing, so it has no events to report; the app
// only ever clears the callback (null).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Empty in this stub; GSYVideoPlayer's interface declares many playback event methods.
 */
public interface VideoAllCallBack {
}
