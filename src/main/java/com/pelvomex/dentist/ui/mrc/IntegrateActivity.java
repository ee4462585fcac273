/*
 * Shows a patient's exchangeable training score and converts it into shop points at 100 score per
 * point. init binds the views, reads the MrcPatientTraining passed as the "data" intent extra and
 * fills the header through updateData. Pressing exchange checks either the full score (checkbox)
 * or the typed amount, asks for confirmation and calls exchangeCoin. On success the training
 * record is fetched again, which replaces data and resets the input and the checkbox.
 */
package com.pelvomex.dentist.ui.mrc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.baselibrary.views.MDDialog;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.MrcPatientTraining;
import com.pelvomex.dentist.nets.MrcApi;
import com.pelvomex.dentist.ui.CoinShopListActivity;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.Locale;

public class IntegrateActivity extends BaseActivity {

    TextView tvTitleRight;
    RoundImageView ivBg;
    RoundImageView ivHead;
    TextView tvName;
    TextView tvIntegrate;
    TextView tvTips;
    CheckBox ckBox;
    TextView exchangeNow;
    ClearEditText etInput;

    /**
     * Source of the name, avatar and exchangeable score. It is null when the extra is absent, and
     * then updateData leaves the views untouched.
     */
    MrcPatientTraining data;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_integrate;
    }

    @Override
    protected String getTitleText() {
        return "积分兑换";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        data = getIntent().getParcelableExtra("data");
        tvTitleRight.setText("积分商城");

        // Checking the box copies the full exchangeable score into the input. Unchecking it leaves
        // the text as it was.
        ckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && data != null) {
                etInput.setText(data.canExchangeScore + "");
            }
        });

        updateData();
    }

    private void updateData() {
        if (data != null && data.patient != null) {
            tvName.setText(data.patient.name);
            GlideUtil.loadUrl(mContext, data.patient.headerImage, ivHead);
            tvIntegrate.setText(String.format(Locale.CHINESE, "得分：%d", data.canExchangeScore));
            // Integer division: a score of 350 shows 3 points, and the remaining 50 cannot be
            // exchanged.
            tvTips.setText(String.format(Locale.CHINESE, "全部可兑换为%d点积分", data.canExchangeScore / 100));
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                gotoActivity(CoinShopListActivity.class, null);
                break;
            case R.id.exchange_now:

                checkForExchange();

                break;
        }
    }

    private void checkForExchange() {
        int coin;

        // With the box checked, the typed text is ignored and the whole score is used. It falls
        // back to 0 when data is null, which then fails the minimum check below.
        if (ckBox.isChecked()) {
            coin = data != null ? data.canExchangeScore : 0;
        } else {
            String input = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                showToast("请输入想要兑换的得分");
                return;
            }

            try {
                coin = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                showToast("请输入想要兑换的得分");
                return;
            }
            if (coin > data.canExchangeScore){
                showToast("得分不足,请重新输入");
                return;
            }
        }

        // Only whole hundreds are exchanged. Typing 250 gives exchange 2, the dialog asks about
        // 200 score for 2 points, and 200 is what exchange sends. Anything under 100 gives 0 and
        // is rejected.
        int exchange = coin / 100;
        if (exchange < 1) {
            showToast("当前得分不足100，无法兑换");
            return;
        }

        MDDialog.get(this)
                .message(String.format(Locale.CHINESE, "确定要用%d得分兑换%d个积分吗？", exchange * 100, exchange))
                .positiveAction("确定", (dialog, which) -> exchange(exchange * 100))
                .negativeAction("取消", null)
                .build();

    }

    private void exchange(int coin) {

        MrcApi.exchangeCoin(coin).subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onError(ApiException e) {

            }

            @Override
            public void onNext(String s) {
                showToast("兑换成功");
                refreshCoin();
            }
        });

    }

    /**
     * Runs only after a successful exchange, so the shown score reflects the amount taken off.
     * Clearing the input and the checkbox afterwards removes the amount just used.
     */
    private void refreshCoin() {
        MrcApi.getPatientCurrentTraining()
                .subscribe(new BaseSubscriber<MrcPatientTraining>() {
                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    public void onNext(MrcPatientTraining mrcPatientTraining) {
                        data = mrcPatientTraining;
                        updateData();

                        etInput.setText("");
                        // Unchecking does not refill the input, because the checkbox listener acts
                        // only when the new state is checked.
                        ckBox.setChecked(false);
                    }
                });
    }
}
