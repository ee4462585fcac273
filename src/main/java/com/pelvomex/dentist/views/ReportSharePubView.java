/*
 * Share and publish button bar for a self-check report. The caller supplies the host activity, the
 * report, the patient id and the share targets through setData, and can later replace just the
 * report with updateReport. The click listeners set up in the constructor read these fields at tap
 * time. Share builds a ShareInfo and opens a ShareDialog. Publish depends on
 * Version.CURRENT_VERSION: either it posts the report and patient id on LiveEventBus and opens
 * PublishConsultActivity, or it starts a doctor chat through AiChatUtil.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.entities.Version;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.SelfCheckReport;
import com.pelvomex.dentist.ui.consultcenter.PublishConsultActivity;
import com.pelvomex.dentist.utils.AiChatUtil;
import com.pelvomex.library.social.ShareDialog;
import com.pelvomex.library.social.ShareInfo;

public class ReportSharePubView extends FrameLayout {

    private TextView btnShare;
    private TextView btnPublish;
    private FragmentActivity fragmentActivity;
    private SelfCheckReport report;
    private long patientId;
    private String coverUrl;
    private String h5Url;
    private String miniProgramPath;

    public ReportSharePubView(Context context) {
        this(context, null);
    }

    public ReportSharePubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportSharePubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_reports_share_publish, this);
        btnShare = findViewById(R.id.btn_share);
        btnPublish = findViewById(R.id.btn_publish);
        // The button text uses the same version check as the publish listener, so the label
        // matches the action it triggers.
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            btnPublish.setText("请医生会诊");
        } else {
            btnPublish.setText("咨询医生");
        }
        initEvents(context);
    }

    /**
     * Must be called before the share button is used, or before publish in the clinic build, since
     * those paths use fragmentActivity.
     */
    public void setData(FragmentActivity fragmentActivity, SelfCheckReport selfCheckReport, long pid,
                        String coverUrl, String h5Url, String miniProgramPath) {
        this.fragmentActivity = fragmentActivity;
        this.report = selfCheckReport;
        this.patientId = pid;
        this.coverUrl = coverUrl;
        this.h5Url = h5Url;
        this.miniProgramPath = miniProgramPath;
    }

    public void updateReport(SelfCheckReport report) {
        this.report = report;
    }

    private void initEvents(Context context) {
        btnShare.setOnClickListener(v -> {
            // A null report gives a toast instead of a dialog.
            if (report != null) {
                ShareInfo shareInfo = new ShareInfo(fragmentActivity);
                shareInfo.setTitle(report.getPatient().name + "/" + report.getSelfCheckTypeString());
                shareInfo.setDesc("点击查看");
                // The cover is set only when non-empty, while the mini-program path and H5 URL are
                // passed through as given.
                if (!TextUtils.isEmpty(coverUrl)) {
                    shareInfo.setCoverUrl(coverUrl);
                }
                shareInfo.setMiniProgramPath(miniProgramPath);
                shareInfo.setUrl(h5Url);
                ShareDialog shareDialog = new ShareDialog(fragmentActivity, shareInfo, false);
                shareDialog.show();
            } else
                ToastUtil.show("当前无检查报告可分享");
        });

        btnPublish.setOnClickListener(v -> {
            if (Version.CURRENT_VERSION == Version.CLINIC) { //请医生会诊
                // Unlike share, a missing report here returns silently without a toast.
                if (report == null) {
                    return;
                }
                // Both events are posted with a 200 ms delay on the keys check_info and integer,
                // and the activity is started right after these calls.
                LiveEventBus.get("check_info").postDelay(report, 200L);
                LiveEventBus.get("integer").postDelay(patientId, 200L);
                fragmentActivity.startActivity(new Intent(fragmentActivity, PublishConsultActivity.class));
            } else {//咨询医生
                // Uses the constructor context rather than fragmentActivity, so this branch works
                // even if setData was never called.
                AiChatUtil.chat2Doctor(context);
            }
        });
    }
}
