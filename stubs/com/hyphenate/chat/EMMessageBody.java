// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): the content of a
// message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
