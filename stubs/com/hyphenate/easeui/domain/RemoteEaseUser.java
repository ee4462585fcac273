// Stands in for the app's own addition to EaseUI (Hyphenate's chat UI kit, not served by Maven
// Central): a chat user's profile as the server sends it (GET
// /dentist/user/getUserListByEasemobIds), named like the server's User fields.
package com.hyphenate.easeui.domain;

public class RemoteEaseUser {
    public String easemobId;
    public long objectId;
    public String nickname;
    public String head;
    public long hospitalId;
    public String hospitalName;
}
