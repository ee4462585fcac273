/*
 * Keeps one process-wide list of chat users, each with id, avatar, nickname and hospital, and
 * serves it to the chat UI through the provider interface. init loads the persisted list, merges
 * in the logged-in user, and subscribes to incoming messages so each sender's profile attributes
 * are merged as they arrive. Other paths add entries from a doctor contact, a User or a remote
 * batch lookup. Every one of them goes through updateUser(String, EaseUser), which updates a
 * matching entry in place or appends a new one, then saves the whole list under key_ease_user.
 */
package com.pelvomex.dentist.utils;

import android.util.Log;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.domain.RemoteEaseUser;
import com.hyphenate.easeui.utils.MyMessageManager;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.Hospital;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.nets.UserApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.moduleshop.entity.ServiceContact;

import java.util.ArrayList;
import java.util.List;

public class EaseUserProvider implements EaseUI.IEaseUserProvider {

    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static EaseUserProvider sProvider;
    /**
     * Starts empty and is replaced by the persisted list in initMap.
     */
    private List<EaseUser> easeUserList = new ArrayList<>();

    public static EaseUserProvider getInstance() {
        if (sProvider == null) {
            synchronized (EaseUserProvider.class) {
                if (sProvider == null) {
                    sProvider = new EaseUserProvider();
                }
            }
        }
        return sProvider;
    }

    public void init() {
        initMap();
        addMessageReceiveListener();
    }

    /**
     * Does nothing when no user is logged in, and in that case the persisted list is not loaded
     * either.
     */
    public void initMap() {
        User user = OwnApplication.getInstance().getUser_2();
        if (user != null) {
            EaseUser easeUser = new EaseUser(user.getEasemobId());
            easeUser.setAvatar(user.getHead());
            easeUser.setNickname(user.getNickname());
            easeUser.setStatus("ON_LINE");
            easeUser.setObjectId(user.getObjectId());
            if (user.getHospital() != null) {
                easeUser.setHospitalId(user.getHospital().objectId);
                easeUser.setHospitalName(user.getHospital().showName);
            }

            // The in-memory list is replaced by the saved one before the current user is merged
            // in.
            easeUserList = SpUtil.getList("key_ease_user", EaseUser.class);
            updateUser(easeUser.getUsername(), easeUser);
        }
    }

    private void addMessageReceiveListener() {
        MyMessageManager.getInstance().addSimpleMessageListener(messages -> {
            for (EMMessage emMessage : messages) {
                String head = "";
                String name = "";
                String userId = emMessage.getFrom();
                // Missing attributes give "" for avatar and name and null for hospital name.
                head = emMessage.getStringAttribute("portrait", "");
                name = emMessage.getStringAttribute("nickName", "");
                String hospitalName = emMessage.getStringAttribute("hospitalName",null);
                EaseUser easeUser = new EaseUser(userId);
                easeUser.setAvatar(head);
                easeUser.setNickname(name);
                easeUser.setHospitalName(hospitalName);
                // sender already known with the same data
                if (easeUser.equalWithAll(getUser(userId))) {
                    continue;
                }
                updateUser(easeUser.getUsername(), easeUser);
            }
        });

    }


    @Override
    public EaseUser getUser(String username) {
        if (!easeUserList.isEmpty()) {
            for (EaseUser easeUser : easeUserList) {
                if (easeUser.getUsername().equals(username)) {
                    return easeUser;
                }
            }
        }
        return new EaseUser("");
    }

    @Override
    public void updateUser(List<String> usernames) {

    }

    /**
     * A matching entry keeps its identity, and only nickname, avatar, hospital name and hospital
     * id are copied onto it, so objectId and status are not changed. The list is saved on every
     * call, even when nothing changed.
     */
    public void updateUser(String usernames, EaseUser easeUser) {
        // True once an entry with the same id is found.
        boolean exit = false;
        if (!easeUserList.isEmpty()) {
            for (EaseUser easeUser1 : easeUserList) {
                if (easeUser1.getUsername().equals(usernames)) {
                    exit = true;
                    if (!easeUser.equalWithAll(easeUser1)) {
                        easeUser1.setNickname(easeUser.getNickname());
                        easeUser1.setAvatar(easeUser.getAvatar());
                        easeUser1.setHospitalName(easeUser.getHospitalName());
                        easeUser1.setHospitalId(easeUser.getHospitalId());
                    }
                    Log.d("EaseUser", "updateUser:head = " + easeUser1.getAvatar() + "\t\t,nickname = " + easeUser1.getNickname());
                    break;
                }
            }
            if (!exit) {
                easeUserList.add(easeUser);
                Log.d("EaseUser", "updateUser:!find,add user head = " + easeUser.getAvatar() + "\t\t,nickname = " + easeUser.getNickname());
            }
        } else {
            easeUserList.add(easeUser);
            Log.d("EaseUser", "updateUser:first add user,head = " + easeUser.getAvatar() + "\t\t,nickname = " + easeUser.getNickname());
        }
        SpUtil.saveList("key_ease_user", easeUserList);

    }

    /**
     * Uses the same exact-id match as getUser but returns a boolean.
     */
    private boolean containUser(String easeId) {
        if (!easeUserList.isEmpty()) {
            for (EaseUser easeUser : easeUserList) {
                if (easeUser.getUsername().equals(easeId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void addDoctor(ServiceContact doctor) {
        // Only a null id is rejected; an empty id still gets an entry.
        if (doctor == null || doctor.getEasemobId() == null) {
            return;
        }
        EaseUser easeUser = new EaseUser(doctor.getEasemobId());
        easeUser.setAvatar(doctor.getHeadImageOssUrl());
        easeUser.setNickname(doctor.getName());
        easeUser.setHospitalName(doctor.getHospitalName());
        updateUser(easeUser.getUsername(),easeUser);
    }

    public void updateUser(User user) {
        String easeId = user.getEasemobId();
        if (easeId != null) {
            // objectId is set here, but it reaches the list only when this user is new, because
            // updates of existing entries do not copy it.
            EaseUser easeUser = new EaseUser(easeId);
            easeUser.setAvatar(user.getHead());
            easeUser.setNickname(user.getNickname());
            easeUser.setObjectId(user.getObjectId());
            Hospital hospital = user.getHospital();
            if (hospital != null) {
                easeUser.setHospitalId(hospital.objectId);
                easeUser.setHospitalName(hospital.showName);
            }
            updateUser(easeUser.getUsername(), easeUser);
        }
    }

    /**
     * Each remote record is merged through updateUser. The callback runs only when the result is
     * non-empty, and errors are dropped.
     */
    public void getRemoteEaseUsers(List<String> easeUserIds,GetRemoteEaseUserCallback callback){
        UserApi.INSTANCE.getEaseUsers(easeUserIds).subscribe(new BaseSubscriber<BasePageEntity<RemoteEaseUser>>() {
            @Override
            public void onNext(BasePageEntity<RemoteEaseUser> entity) {
                if(entity != null && entity.getContent() != null && !entity.getContent().isEmpty()){
                    for (RemoteEaseUser easeUser : entity.getContent()) {
                        EaseUser easeUser1 = new EaseUser(easeUser.easemobId);
                        easeUser1.copyFromRemote(easeUser);
                        updateUser(easeUser1.getUsername(),easeUser1);
                    }
                    callback.onGetSuccess();
                }
            }

            @Override
            protected void onError(ApiException ex) {

            }
        });
    }

    public void getRemoteEaseUser(String easeUserId,GetRemoteEaseUserCallback callback){
        List<String> easeUserIds = new ArrayList<>();
        // Wraps the single id in a one-element list for the batch call.
        easeUserIds.add(easeUserId);
        getRemoteEaseUsers(easeUserIds,callback);
    }

    public interface GetRemoteEaseUserCallback{
        void onGetSuccess();
    }

}
