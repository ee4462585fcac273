/*
 * Places an outgoing video call to the user id in the intent and shows its progress on screen.
 * onCreate registers a call state listener, then asks for camera and microphone through
 * PermissionsManager and dials only when both are granted. State changes are posted to the main
 * looper, where onCallStateChanged updates the text and the chronometer. Every way out
 * (disconnect, hang-up, back press, denied permission or failed dial) goes through endWith, which
 * the ended flag lets run only once; it writes the outcome as a call record and closes the screen
 * a second later.
 */
package com.pelvomex.dentist.easechat.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.easechat.OwnChatFragment;
import com.pelvomex.dentist.easechat.runtimepermissions.PermissionsManager;
import com.pelvomex.dentist.easechat.runtimepermissions.PermissionsResultAction;

/**
 * 视频通话：calls username (an easemob id) through the chat service's call manager and shows the
 * other side's name, the call state and its length. When the call ends, a call record is put into
 * the conversation with that user, where the chat shows it as a call row.
 */
public class VideoCallActivity extends EaseBaseActivity {

    /**
     * Both are needed for a video call; if either is denied, no call is placed.
     */
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private String username;
    /**
     * Sent with the call and used as the fallback display name.
     */
    private String ext;

    private TextView tvNick;
    private TextView tvState;
    private Chronometer chronometer;

    /**
     * Set on ACCEPTED; it decides whether an ending is reported as a length or as the reason the
     * call did not connect.
     */
    private boolean connected;
    /**
     * Set by endWith and checked first on every path, so late state events, a second hang-up or a
     * late permission grant do nothing after the end.
     */
    private boolean ended;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The listener may fire off the main thread; posting keeps all view updates and both flags on
     * the main thread.
     */
    private final EMCallStateChangeListener callStateListener =
            (callState, error) -> handler.post(() -> onCallStateChanged(callState, error));

    /**
     * @param username the easemob id to call
     * @param ext      passed with the call; the name shown when the other side has no nickname
     */
    public static void start(Context context, String username, String ext) {
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("username", username);
        intent.putExtra("ext", ext);
        intent.putExtra("isComingCall", false);
        // Android requires NEW_TASK when an activity is started from a non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        username = getIntent().getStringExtra("username");
        ext = getIntent().getStringExtra("ext");
        tvNick = findViewById(R.id.tv_call_nick);
        tvState = findViewById(R.id.tv_call_state);
        chronometer = findViewById(R.id.chronometer);
        findViewById(R.id.btn_hangup_call).setOnClickListener(v -> hangUp());

        // An empty id closes the screen before the listener is registered or any permission is
        // asked for.
        if (TextUtils.isEmpty(username)) {
            ToastUtil.show("未获取到对方账号");
            finish();
            return;
        }
        tvNick.setText(nameOf(username));
        tvState.setText("正在呼叫…");
        // Registered before dialing so that no early state change is missed; it is removed in
        // onDestroy.
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
        // The answer comes back later through onRequestPermissionsResult, or at once when both
        // permissions are already held.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, CALL_PERMISSIONS,
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        makeCall();
                    }

                    @Override
                    public void onDenied(String permission) {
                        ToastUtil.show("视频通话需要相机和麦克风权限");
                        endWith("已取消");
                    }
                });
    }

    /**
     * The nickname the chat knows, else ext, else the id.
     */
    private String nameOf(String username) {
        EaseUI.IEaseUserProvider provider = EaseUI.getInstance().getUserProfileProvider();
        // No provider or no user falls through to ext and then the id; for example, no nickname
        // and an empty ext show the id itself.
        EaseUser user = provider == null ? null : provider.getUser(username);
        if (user != null && !TextUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }
        return TextUtils.isEmpty(ext) ? username : ext;
    }

    private void makeCall() {
        // A grant that arrives after the screen has ended, for example through a back press while
        // the system prompt was up, must not place a call.
        if (ended) {
            return;
        }
        try {
            // Any exception from dialing ends the screen with a failed-call record.
            EMClient.getInstance().callManager().makeVideoCall(username, ext);
        } catch (Exception e) {
            e.printStackTrace();
            endWith("呼叫失败");
        }
    }

    private void onCallStateChanged(EMCallStateChangeListener.CallState callState,
                                    EMCallStateChangeListener.CallError error) {
        if (ended) {
            return;
        }
        // CONNECTED only means the link is up; talking starts at ACCEPTED, which is why the timer
        // starts there.
        switch (callState) {
            case CONNECTING:
                tvState.setText("正在连接…");
                break;
            case CONNECTED:
                tvState.setText("等待对方接听…");
                break;
            case ACCEPTED:
                connected = true;
                tvState.setText("通话中");
                chronometer.setVisibility(View.VISIBLE);
                // The base is set to now, so the shown time counts from acceptance.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                break;
            case DISCONNECTED:
                // Once the call was accepted, any disconnect is reported as a length, for example
                // 通话时长 01:23 after 83 seconds; before that, the error chooses the reason text.
                if (connected) {
                    endWith("通话时长 " + chronometer.getText());
                } else if (error == EMCallStateChangeListener.CallError.REJECTED) {
                    endWith("对方已拒绝");
                } else if (error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
                    endWith("对方无应答");
                } else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY) {
                    endWith("对方正忙");
                } else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
                    endWith("对方不在线");
                } else {
                    endWith("通话已结束");
                }
                break;
            default:
                break;
        }
    }

    private void hangUp() {
        if (ended) {
            return;
        }
        try {
            // Errors from ending the call are only logged, so the screen still records the call
            // and closes.
            EMClient.getInstance().callManager().endCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Before acceptance, a hang-up counts as cancelled.
        endWith(connected ? "通话时长 " + chronometer.getText() : "已取消");
    }

    /**
     * Shows how the call ended, records it in the conversation and closes the screen a moment
     * later.
     */
    private void endWith(String record) {
        if (ended) {
            return;
        }
        // Set first, so any re-entry, such as the DISCONNECTED that follows this hang-up, returns
        // at once.
        ended = true;
        chronometer.stop();
        tvState.setText(record);
        saveCallRecord(record);
        // The delay keeps the outcome visible for a second; onDestroy drops the post if the screen
        // goes sooner.
        handler.postDelayed(this::finish, 1000);
    }

    private void saveCallRecord(String record) {
        // The record is a text message to the other user, so its text is what the chat row shows
        // after [视频通话].
        EMMessage message = EMMessage.createTxtSendMessage(record, username);
        message.setAttribute(OwnChatFragment.MESSAGE_ATTR_IS_VIDEO_CALL, true);
        // Marked SUCCESS and inserted into the local conversation rather than sent, so it shows as
        // a delivered message.
        message.setStatus(EMMessage.Status.SUCCESS);
        // Passing true creates the conversation when there is none yet.
        EMClient.getInstance().chatManager()
                .getConversation(username, EMConversation.EMConversationType.Chat, true)
                .insertMessage(message);
    }

    @Override
    public void onBackPressed() {
        // Back acts as a hang-up rather than a plain finish, so the call is ended and recorded.
        hangUp();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the action queued in onCreate gets its answer; without this the call would
        // never be placed.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Pending posts are dropped together with the listener, so nothing touches the views after
        // destruction.
        EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
