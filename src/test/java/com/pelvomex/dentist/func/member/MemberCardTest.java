/*
 * Starts MemberDetailActivity the way a doctor opens it for a patient, with objectId, patient
 * name, an isDoctor flag and the hospital name as extras. It checks the membership card and the
 * money and point totals bound into the view binding. A single wait on four fields covers
 * responses that arrive separately, and the exact values are asserted only after all four are set.
 * Finally the 患者二维码 entry must start PatientQrActivity.
 */
package com.pelvomex.dentist.func.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelvomex.dentist.func.member.memberdetail.MemberDetailActivity;
import com.pelvomex.dentist.func.member.qr.PatientQrActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A patient's membership card, points and stored value, opened by a doctor from the patient's
 * page ("会员信息" in PatientIndexActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCardTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void cardPointsAndStoredValueAreShown() throws Exception {
        // The Long argument selects the Serializable putExtra overload, so the extra holds a Long
        // object rather than a primitive long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberDetailActivity.class)
                .putExtra("objectId", Long.valueOf(88L)).putExtra("patientName", "张三")
                .putExtra("isDoctor", true).putExtra("hospitalName", "示例口腔诊所");
        MemberDetailActivity screen = Robolectric.buildActivity(MemberDetailActivity.class, intent).setup().get();
        // The four fields come from loaded data, and contentEquals compares the CharSequence text
        // directly.
        CoreBackend.waitFor(() -> "200.00".contentEquals(screen.binding.includeBase.tvGiftMoney.getText())
                && "1200.00".contentEquals(screen.binding.includeBase.tvTotalMoney.getText())
                && screen.binding.includeBase.tvIntegral.getText().toString().equals("350")
                && screen.binding.includeMember.tvNumber.getText().toString().contains("M0088"));

        assertEquals(View.VISIBLE, screen.binding.includeMember.lineMemberRoot.getVisibility());
        assertEquals("金卡", screen.binding.includeMember.tvCardName.getText().toString());
        // The number is shown after the prefix N0:, which is why the wait above uses contains for
        // M0088.
        assertEquals("N0:M0088", screen.binding.includeMember.tvNumber.getText().toString());
        // The point figures agree with each other: 500 total minus 150 used leaves the 350 shown
        // in tvIntegral.
        assertEquals("500", screen.binding.includeBase.tvTotalIntegral.getText().toString());
        assertEquals("150", screen.binding.includeBase.tvTotalUsedIntegral.getText().toString());
        assertEquals("1200.00", screen.binding.includeBase.tvTotalMoney.getText().toString());
        assertEquals("200.00", screen.binding.includeBase.tvGiftMoney.getText().toString());
        assertTrue(Screen.shows(screen.getWindow().getDecorView(), "赠送金额："));

        // The tap only records the intent; the QR screen is not built, and only its class is
        // checked.
        Screen.tap(screen.getWindow().getDecorView(), "患者二维码");
        Intent qr = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatientQrActivity.class.getName(), qr.getComponent().getClassName());
    }
}
