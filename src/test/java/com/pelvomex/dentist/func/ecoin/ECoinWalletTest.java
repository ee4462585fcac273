/*
 * Exercises the patient-side e-coin screens. ECoinActivity shows the balance and the product
 * cards, and its 转赠 button starts ECoinSubgiftActivity. That form opens a VerifyCodeInputDialog
 * and, once the code is entered, posts a JSON transfer and finishes. The first test follows that
 * whole path and checks the posted body field by field. The second starts the form directly with
 * an empty coin extra and expects a refusal toast instead of a crash.
 */
package com.pelvomex.dentist.func.ecoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The e-coin wallet (from the iPMTC page): the balance is shown, and part of it is given to
 * another user after the recipient is looked up and the SMS code confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class ECoinWalletTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    /**
     * Used to build the intents and to read the next started activity from the application's
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void balanceIsShownAndPartIsGiven() throws Exception {
        ECoinActivity wallet = Robolectric.buildActivity(ECoinActivity.class, new Intent(app, ECoinActivity.class)).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_fe_num);
        CoreBackend.waitFor(() -> "88".equals(balance.getText().toString()));
        assertEquals("88", balance.getText().toString());
        // the tabs stand under the title bar; a product card shows its name and price on the screen
        View page = wallet.getWindow().getDecorView();
        // Screen.onScreen gives a rectangle with top and bottom, or null while the text is not
        // shown, hence the wait for non-null before the edges are compared.
        CoreBackend.waitFor(() -> Screen.onScreen(page, "电动牙刷") != null);
        assertTrue(Screen.onScreen(page, "e牙金").bottom <= Screen.onScreen(page, "我的 e牙金").top);
        assertNotNull(Screen.onScreen(page, "￥100.00"));

        Screen.tap(wallet.getWindow().getDecorView(), "转赠");
        // Robolectric only records the started intent, so the test builds ECoinSubgiftActivity
        // from it itself.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ECoinSubgiftActivity.class.getName(), next.getComponent().getClassName());
        ECoinSubgiftActivity gift = Robolectric.buildActivity(ECoinSubgiftActivity.class, next).setup().get();
        View form = gift.getWindow().getDecorView();
        Screen.type(form, "手机号", "13500000005");
        Screen.type(form, "转赠数量", "20");
        Screen.tap(form, "发送");
        // Waiting on the dialog's type rather than on any dialog avoids taking an earlier dialog
        // for the confirmation.
        CoreBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VerifyCodeInputDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation names 李四, the recipient found for the number typed above.
        assertEquals("将向李四转赠e牙金", ((TextView) confirm.findViewById(R.id.tv_message1)).getText().toString());
        Screen.type(confirm.getWindow().getDecorView(), "请输入验证码", "135790");
        Screen.tap(confirm.getWindow().getDecorView(), "确定");
        // The form finishing is the signal that the transfer request and its response have been
        // handled.
        CoreBackend.waitFor(gift::isFinishing);

        // The body is JSON: integration carries the amount as typed, mobile the recipient and
        // smsCode the code from the dialog.
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/blockchain/transferIntegration").body).getAsJsonObject();
        assertEquals("20", sent.get("integration").getAsString());
        assertEquals("13500000005", sent.get("mobile").getAsString());
        assertEquals("135790", sent.get("smsCode").getAsString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(gift.isFinishing());
    }

    @Test
    public void givingBeforeTheBalanceHasLoadedIsRefusedWithoutACrash() throws Exception {
        // as 转赠 starts it while the wallet's balance has not arrived yet: ECoinSubgiftActivity.start(context, "")
        ECoinSubgiftActivity gift = Robolectric.buildActivity(ECoinSubgiftActivity.class,
                new Intent(app, ECoinSubgiftActivity.class).putExtra("coin", "")).setup().get();
        View form = gift.getWindow().getDecorView();
        Screen.type(form, "手机号", "13500000005");
        Screen.type(form, "转赠数量", "20");
        Screen.tap(form, "发送");
        // Only the toast's prefix is fixed here. The empty coin extra must lead to a refusal of
        // 20, not to an exception.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("最多转赠"));
    }
}
