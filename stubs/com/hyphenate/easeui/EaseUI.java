// Stands in for EaseUI (Hyphenate's chat UI kit, not served by Maven Central): sets up the chat
// client and holds the provider of user profiles (nickname, avatar) the chat screens show.
package com.hyphenate.easeui;

import android.app.ActivityManager;
import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

public class EaseUI {

    private static EaseUI instance;

    private Context appContext;
    private boolean sdkInited;
    private IEaseUserProvider userProvider;

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Sets up the chat client once; later calls do nothing.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        if (sdkInited) {
            return true;
        }
        // This stub always sets up the chat client, whereas EaseUI's init returns false and skips
        // the setup when the calling process is not the app's main one.
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, options);
        sdkInited = true;
        return true;
    }

    /** Whether this process is the app's main process (named after the package). */
    public boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return context.getApplicationInfo().packageName.equals(process.processName);
                }
            }
        }
        return true;
    }

    public void setUserProfileProvider(IEaseUserProvider userProvider) {
        this.userProvider = userProvider;
    }

    public IEaseUserProvider getUserProfileProvider() {
        return userProvider;
    }

    public interface IEaseUserProvider {
        /** The profile of username (never null in the app's provider). */
        EaseUser getUser(String username);

        void updateUser(List<String> usernames);
    }
}
