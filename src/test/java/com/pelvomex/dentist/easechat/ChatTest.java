/*
 * Exercises chat from the doctor's side. The CoreBackend rule supplies the doctor user and a
 * backend server; setUp sets that user and signs in to chat, and tearDown signs out of the
 * EMClient singleton. The tests inject or send messages through the chat manager, build the
 * conversation list or chat screen from intents, and wait on shown texts because names and
 * messages load asynchronously. findOf does a depth-first search for the first view of a given
 * class.
 */
package com.pelvomex.dentist.easechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * Chat over the in-memory chat stand-in: the doctor signs in to chat as login does, a patient's
 * message shows in the conversation list (with the name the backend gives for the chat id), and
 * the doctor answers in the chat screen opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * As a JUnit rule it wraps each test; the tests read its user and its server's recorded
     * requests.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The user is set first because the chat login that follows signs in as this user; the
        // first test checks that the signed-in id is doc_202.
        OwnApplication.getInstance().setUser(backend.user);
        OwnApplication.getInstance().loginEase(null);
    }

    @After
    public void tearDown() {
        // Signs out of the process-wide client so the next test's login does not find a session
        // already active.
        EMClient.getInstance().logout(true, null);
    }

    @Test
    public void patientMessageIsListedAndAnswered() throws Exception {
        assertEquals("doc_202", EMClient.getInstance().getCurrentUser());
        // Built as a send to doc_202 and then given pat_101 as sender, and delivered as incoming,
        // so it reads as a patient writing to the doctor.
        EMMessage incoming = EMMessage.createTxtSendMessage("医生您好，最近牙龈出血", "doc_202");
        incoming.setFrom("pat_101");
        EMClient.getInstance().chatManager().deliverIncoming(Collections.singletonList(incoming));

        ChatConversationListActivity conversations = Robolectric.buildActivity(ChatConversationListActivity.class,
                new Intent(app, ChatConversationListActivity.class).putExtra("isDoctor", true)).setup().get();
        View decor = conversations.getWindow().getDecorView();
        // 王小明 is the name the backend returns for pat_101, so its appearance shows the lookup
        // finished.
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("王小明"));
        assertTrue(CoreBackend.texts(decor).toString(), CoreBackend.texts(decor).contains("医生您好，最近牙龈出血"));
        // The lookup request must carry the chat id of the conversation's other party.
        assertTrue(backend.server.lastRequest("/dentist/user/getUserListByEasemobIds").query.contains("pat_101"));

        ListView rows = findListView(decor);
        // The only conversation is the first row, so child 0 and position 0 both refer to it.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pat_101", next.getStringExtra("toUserId"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        View chatView = chat.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(chatView).contains("医生您好，最近牙龈出血"));
        EditText input = findOf(chatView, EditText.class);
        input.setText("请明天来诊所检查");
        findOf(chatView, Button.class).performClick();
        CoreBackend.settle();

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("pat_101");
        EMMessage sent = conversation.getLastMessage();
        assertEquals("请明天来诊所检查", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals("pat_101", sent.getTo());
        // The outgoing message carries the nickName attribute taken from the fromUserName extra
        // the list put in the intent.
        assertEquals(next.getStringExtra("fromUserName"), sent.getStringAttribute("nickName", null));
        assertTrue(CoreBackend.texts(chatView).contains("请明天来诊所检查"));
    }

    @Test
    public void aConversationWithOnlyTheDoctorsMessagesOpensWithItsPatient() throws Exception {
        // Deleting with its messages leaves the doctor's outgoing message as the only content of
        // this conversation.
        EMClient.getInstance().chatManager().deleteConversation("pat_101", true);
        EMMessage outgoing = EMMessage.createTxtSendMessage("请按时来复诊", "pat_101");
        EMClient.getInstance().chatManager().sendMessage(outgoing);

        ChatConversationListActivity conversations = Robolectric.buildActivity(ChatConversationListActivity.class,
                new Intent(app, ChatConversationListActivity.class).putExtra("isDoctor", true)).setup().get();
        View decor = conversations.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(decor, "请按时来复诊"));
        ListView rows = findListView(decor);
        // The row position is found from the view showing the message text, not assumed to be
        // zero.
        int row = rows.getPositionForView(Screen.all(decor, v -> v instanceof TextView
                && "请按时来复诊".contentEquals(((TextView) v).getText())).get(0));
        // getChildAt indexes visible children only, so the first visible position is subtracted;
        // for example, row 3 with first visible 2 is child 1.
        rows.performItemClick(rows.getChildAt(row - rows.getFirstVisiblePosition()), row, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The chat partner is taken from the message recipient, since the conversation holds no
        // message sent by the patient.
        assertEquals("pat_101", next.getStringExtra("toUserId"));
    }

    @Test
    public void aTurnedChatShowsEachMessageOnce() throws Exception {
        EMMessage incoming = EMMessage.createTxtSendMessage("医生，洗牙后牙齿酸", "doc_202");
        incoming.setFrom("pat_101");
        EMClient.getInstance().chatManager().deliverIncoming(Collections.singletonList(incoming));
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("toUserId", "pat_101").putExtra("isDoctor", true)).setup();
        CoreBackend.waitFor(() -> Screen.shows(chat.get().getWindow().getDecorView(), "医生，洗牙后牙齿酸"));

        // Destroys the screen and builds a new instance, as a configuration change such as
        // rotation does.
        chat.recreate();
        View turned = chat.get().getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(turned, "医生，洗牙后牙齿酸"));
        // Exactly one TextView may show the text, so the rebuilt screen lists the message once.
        assertEquals(1, Screen.all(turned, v -> v instanceof TextView
                && "医生，洗牙后牙齿酸".contentEquals(((TextView) v).getText())).size());
    }

    private static ListView findListView(View view) {
        return findOf(view, ListView.class);
    }

    /**
     * Pre-order search that includes the root view itself, and returns null when no view matches.
     * Callers dereference the result directly, so a missing view shows up as a
     * NullPointerException.
     */
    private static <T extends View> T findOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findOf(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
