/*
 * Opens a chat with a store's service contact. The contact for the store id is fetched on an io
 * thread. Back on the main thread, the chat screen starts only if the contact has a non-empty
 * getEasemobId value and getUser_2 returns a user, and that id plus the user's nickname and head
 * are passed as extras. Request errors are ignored.
 */
package com.pelvomex.moduleshop.util;

import android.content.Context;
import android.content.Intent;

import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.moduleshop.entity.ServiceContact;
import com.pelvomex.moduleshop.http.ServiceApi;

/**
 * 联系商家
 */
public class ShopChatUtil {

    public static void chat2Shop(String storeId) {
        NetCloud.createService(HttpManager.instance().getApiHost(), ServiceApi.class)
                .getServiceContact(storeId)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<ServiceContact>() {
                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    public void onNext(final ServiceContact serviceContact) {
                        try {
                            if (serviceContact != null && serviceContact.getEasemobId() != null && !serviceContact.getEasemobId().isEmpty()) {
                                Context context = BaseApp.getAppContext();
                                Intent intent = new Intent();
                                // The chat activity is named by a string, so it is resolved only
                                // at run time.
                                intent.setClassName(context, "com.pelvomex.dentist.easechat.ChatActivity");
                                // Starting an activity from the application context rather than an
                                // activity requires FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                User user = BaseApp.getBaseInstance().getUser_2();
                                if (user != null) {
                                    intent.putExtra("toUserId", serviceContact.getEasemobId());
                                    intent.putExtra("fromUserName", user.getNickname());
                                    intent.putExtra("fromUserHead", user.getHead());
                                    context.startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
