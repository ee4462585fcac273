/*
 * Static entry points that open a text chat, a video call or a web assistant page, with a patient,
 * a given doctor, or the doctor the server assigns. Flows that need the assigned doctor first call
 * getAiDoctor, which records the contact in EaseUserProvider and in preferences and then continues
 * in a callback. Where the assistant may be offered, getGPTChat reads a system config dictionary
 * entry and its callback chooses between the assistant page and ordinary chat. Every text chat
 * goes through startChat, which does nothing when the chat id is empty.
 */
package com.pelvomex.dentist.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hyphenate.easeui.domain.EaseUser;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.easechat.ChatActivity;
import com.pelvomex.dentist.easechat.ui.VideoCallActivity;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.nets.AppApi;
import com.pelvomex.dentist.nets.DictionaryApi;
import com.pelvomex.dentist.ui.ConsultWebActivity;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.moduleshop.entity.ServiceContact;

public class AiChatUtil {

    /**
     * chat2Patient and chat2Doctor(Context, String) are identical; both open plain chat with no
     * default message.
     */
    public static void chat2Patient(Context context, String easeId) {
        startChat(context, easeId,false,false,null);
    }

    public static void chat2Doctor(Context context, String easeId) {
        startChat(context, easeId,false,false,null);
    }

    /**
     * When the assistant is off, the doctor is cached in the user provider only if it has a chat
     * id, and startChat ignores an empty id. When it is on, the doctor's JSON is saved under
     * key_last_doctor before the config check decides between the page and chat.
     */
    public static void chat2Doctor(Context context, Doctor doctor, boolean isGptChatEnable) {
        if(!isGptChatEnable){
            if (!TextUtils.isEmpty(doctor.getEasemobId())) {
                saveDoctor(doctor);
            }
            startChat(context, doctor.getEasemobId(),false,false,null);
        }else {
            SpUtil.saveKeyValue("key_last_doctor",new Gson().toJson(doctor));
            getGPTChat(new GPTChatCallback() {
                @Override
                public void onGptChatEnable() {
                    openGPThatPage(context,doctor.getName(),doctor.getObjectId()+"");
                }

                @Override
                public void onGptChatDisable() {
                    startChat(context, doctor.getEasemobId(),false,false,null);
                }
            });
        }
    }

    /**
     * The doctor argument only fills the default message; the chat itself goes to the assigned
     * platform contact.
     */
    public static void chat2PlatformDoctor(Context context, Doctor doctor) {
        //获取平台医生环聊id
        getAiDoctor(new DoctorCallback() {
            @Override
            public void onGetDoctor(ServiceContact contact) {
                if (contact == null || TextUtils.isEmpty(contact.getEasemobId())) {
                    ToastUtil.show("获取医生聊天账号失败");
                    return;
                }
                User user = OwnApplication.getInstance().getUser_2();
                if(user == null){
                    return;
                }
                // For nickname N, mobile M, hospital H and doctor D, the message reads
                // "N(M),咨询H,D医生".
                String msg = user.getNickname() + "(" + user.getMobile() + "),咨询" + doctor.getHospitalName() + "," + doctor.getName() + "医生";
                startChat(context, contact.getEasemobId(),false,false,msg);
            }
        });
    }


    /**
     * Passes callId in the third argument of VideoCallActivity.start, where the other video
     * methods pass the doctor's name.
     */
    public static void videoChat2Patient(Context context, String easeId, String callId) {
        if (TextUtils.isEmpty(easeId)) {
            return;
        }
        VideoCallActivity.start(context, easeId, callId);
    }

    public static void videoChat2Doctor(Context context) {
        // No null check on the contact is needed, because getAiDoctor calls back only with a
        // non-null result.
        getAiDoctor(new DoctorCallback() {
            @Override
            public void onGetDoctor(ServiceContact doctor) {
                if (!TextUtils.isEmpty(doctor.getEasemobId())) {
                    String msg = doctor.getName();
                    VideoCallActivity.start(context, doctor.getEasemobId(), msg);
                }
            }
        });
    }

    public static void videoChat2Doctor(Context context, Doctor doctor) {
        if (!TextUtils.isEmpty(doctor.getEasemobId())) {
            saveDoctor(doctor);
            String msg = doctor.getName();
            VideoCallActivity.start(context, doctor.getEasemobId(), msg);
        }
    }

    private static void saveDoctor(Doctor doctor){
        EaseUser easeUser = new EaseUser(doctor.getEasemobId());
        easeUser.setAvatar(doctor.getHeadImage());
        easeUser.setNickname(doctor.getName());
        EaseUserProvider.getInstance().updateUser(easeUser.getUsername(),easeUser);
    }

    /**
     * Copies the contact into a Doctor so that key_last_doctor holds the same JSON shape as the
     * one saved in chat2Doctor(Context, Doctor, boolean).
     */
    public static void chat2Doctor(Context context) {
        getAiDoctor(new DoctorCallback() {
            @Override
            public void onGetDoctor(ServiceContact doctor) {
                Doctor dr = new Doctor();
                dr.setObjectId(doctor.getObjectId());
                dr.setName(doctor.getName());
                dr.setEasemobId(doctor.getEasemobId());
                dr.setHeadImage(doctor.getHeadImageOssUrl());
                dr.setHospitalName(doctor.getHospitalName());
                SpUtil.saveKeyValue("key_last_doctor",new Gson().toJson(dr));
                getGPTChat(new GPTChatCallback() {
                    @Override
                    public void onGptChatEnable() {
                        openGPThatPage(context,dr.getName(),dr.getObjectId()+"");
                    }

                    @Override
                    public void onGptChatDisable() {
                        startChat(context, doctor.getEasemobId(),false,false,null);
                    }
                });
            }
        });
    }

    /**
     * The first %s gets dn, the id, in the path, and the second gets name as the dn query value.
     * For example, dn "42" and name "Li" give ".../#/chat/42?dn=Li&token=...". The token is read
     * from SpUtil twice, once for each token field.
     */
    public static void openGPThatPage(Context context,String name,String dn){
        String url = String.format(HttpManager.instance().getApiHost()+"/dentist-chatGPT/#/chat/%s?dn=%s&token=%s&refreshToken=%s",dn,name,
                SpUtil.getToken().token,SpUtil.getToken().refreshToken);
        ConsultWebActivity.start(context,name+"的智能助理",url,true);
    }

    /**
     * Every caller in this class passes false for isDoctor and isAiDoctor, and only
     * chat2PlatformDoctor passes a non-null msg. The sender's avatar and name are added only when
     * a user is logged in.
     */
    private static void startChat(Context context, String easeId, boolean isDoctor, boolean isAiDoctor,String msg) {
        if (TextUtils.isEmpty(easeId)) {
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("toUserId", easeId);
        intent.putExtra("isDoctor", isDoctor);
        intent.putExtra("isAiDoctor", isAiDoctor);
        intent.putExtra("defaultMessage", msg);
        User user = OwnApplication.getInstance().getUser_2();
        if (user != null) {
            intent.putExtra("fromUserHead", user.getHead());
            intent.putExtra("fromUserName", user.getNickname());
        }
        context.startActivity(intent);
    }

    /**
     * The callback runs only for a non-null result. Errors are dropped, so on failure the callback
     * never runs.
     */
    private static void getAiDoctor(DoctorCallback callback) {
        AppApi.getService().getAiDoctor()
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<ServiceContact>() {
                    @Override
                    public void onNext(ServiceContact doctor) {
                        if (doctor != null) {
                            EaseUserProvider.getInstance().addDoctor(doctor);
                            SpUtil.saveKeyValue("aiChatDoctor", new Gson().toJson(doctor));
                            callback.onGetDoctor(doctor);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {

                    }
                });
    }
    public interface DoctorCallback {
        void onGetDoctor(ServiceContact doctor);
    }

    /**
     * The assistant counts as enabled when the first entry's detail contains ":true"; a request
     * error always picks the disabled branch.
     */
    public static void getGPTChat(GPTChatCallback callback){
        DictionaryApi.getDicByKinds("sysConfig").compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<BasePageEntity<DictionaryBean>>() {
            @Override
            protected void onError(ApiException ex) {
                callback.onGptChatDisable();
            }

            @Override
            public void onNext(BasePageEntity<DictionaryBean> entity) {
                if(entity != null && !entity.getContent().isEmpty()){
                    DictionaryBean bean = entity.getContent().get(0);
                    if(bean.detail.contains(":true")){
                        callback.onGptChatEnable();
                    }else {
                        callback.onGptChatDisable();
                    }
                }
            }
        });
    }


    public interface GPTChatCallback{
        void onGptChatEnable();
        void onGptChatDisable();
    }
}
