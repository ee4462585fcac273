// Stands in for EaseUI's EaseUser (Hyphenate's chat UI kit, not served by Maven Central), with the
// app's additions (hospital, object id, status, comparing and copying from the server's profile):
// the profile a chat screen shows for an easemob id. Plain fields, so it stores as JSON.
package com.hyphenate.easeui.domain;

import android.text.TextUtils;

public class EaseUser {
    private String username;
    private String nickname;
    private String avatar;
    private String status;
    private long objectId;
    private long hospitalId;
    private String hospitalName;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Whether other is the same user with the same shown data: id, nickname, avatar and hospital.
     */
    public boolean equalWithAll(EaseUser other) {
        return other != null
                && TextUtils.equals(username, other.username)
                && TextUtils.equals(nickname, other.nickname)
                && TextUtils.equals(avatar, other.avatar)
                && TextUtils.equals(hospitalName, other.hospitalName)
                && hospitalId == other.hospitalId;
    }

    /** Takes the shown data from the server's profile of this user. */
    public void copyFromRemote(RemoteEaseUser remote) {
        if (remote == null) {
            return;
        }
        nickname = remote.nickname;
        avatar = remote.head;
        objectId = remote.objectId;
        hospitalId = remote.hospitalId;
        hospitalName = remote.hospitalName;
    }
}
