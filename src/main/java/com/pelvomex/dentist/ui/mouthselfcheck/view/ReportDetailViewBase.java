/*
 * Wraps the shared report-detail layout in a vertical LinearLayout and exposes its child views as
 * public fields, so that code such as row binders can fill the problem, reason, result, method and
 * protection sections directly. Each of the last four sections has a private root view that only
 * setEditMode changes. setEditMode(true) reveals the editing controls, collapses those four
 * sections and makes expandView toggle them. Passing false changes nothing, so the views keep the
 * visibility the layout or an earlier call gave them.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public class ReportDetailViewBase extends LinearLayout {
    public RoundImageView defaultImage;
    public LabelsView problemLabel;
    public TextView problemText;
    public ImageView problemImage;
    public EditText problemEt;
    public ImageView delView;

    public LabelsView reasonLabel;
    public TextView reasonText;
    public ImageView reasonImage;

    public LabelsView resultLabel;
    public TextView resultText;
    public ImageView resultImage;

    public LabelsView methodLabel;
    public TextView methodText;
    public ImageView methodImage;

    public LabelsView protectionLabel;
    public TextView protectionText;
    public ImageView protectionImage;

    public TextView expandView;

    private View problemRoot;
    private View reasonRoot;
    private View resultRoot;
    private View methodRoot;
    private View protectionRoot;



    public ReportDetailViewBase(Context context) {
        this(context, null);
    }

    public ReportDetailViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportDetailViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The orientation is set before inflating, so the inflated children stack vertically
        // inside this layout.
        setOrientation(VERTICAL);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating into this attaches the children, so the findViewById calls below search this
        // view's own tree.
        inflate(context, R.layout.view_report_detail_base, this);
        defaultImage = findViewById(R.id.image_default);
        problemLabel = findViewById(R.id.problem_label);
        problemText = findViewById(R.id.problem_text);
        problemImage = findViewById(R.id.problem_image);
        problemEt = findViewById(R.id.problem_et);
        delView = findViewById(R.id.iv_delete);

        reasonLabel = findViewById(R.id.reason_label);
        reasonText = findViewById(R.id.reason_text);
        reasonImage = findViewById(R.id.reason_image);

        resultLabel = findViewById(R.id.result_label);
        resultText = findViewById(R.id.result_text);
        resultImage = findViewById(R.id.result_image);

        methodLabel = findViewById(R.id.method_label);
        methodText = findViewById(R.id.method_text);
        methodImage = findViewById(R.id.method_image);

        protectionLabel = findViewById(R.id.protection_label);
        protectionText = findViewById(R.id.protection_text);
        protectionImage= findViewById(R.id.protection_image);
        expandView = findViewById(R.id.expand_view);

        // These section containers are looked up so that whole sections can be hidden or shown at
        // once, rather than each label, text and image on its own.
        problemRoot = findViewById(R.id.problem_root);
        reasonRoot = findViewById(R.id.reason_root);
        resultRoot = findViewById(R.id.result_root);
        methodRoot = findViewById(R.id.method_root);
        protectionRoot = findViewById(R.id.protection_root);
    }

    public void setEditMode(boolean editMode){
        if (editMode) {
            defaultImage.setVisibility(VISIBLE);
            delView.setVisibility(VISIBLE);
            problemEt.setVisibility(VISIBLE);
            expandView.setVisibility(VISIBLE);

            // All four sections start hidden in edit mode. Calling setEditMode(true) again
            // collapses them again and replaces the click listener.
            reasonRoot.setVisibility(GONE);
            resultRoot.setVisibility(GONE);
            methodRoot.setVisibility(GONE);
            protectionRoot.setVisibility(GONE);
            expandView.setOnClickListener(v -> {
                // Each root flips based on its own current visibility. The four stay in step only
                // because they all start GONE above, so on the first tap all four become VISIBLE
                // together.
                reasonRoot.setVisibility(reasonRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                resultRoot.setVisibility(resultRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                methodRoot.setVisibility(methodRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                protectionRoot.setVisibility(protectionRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The label's text, not the sections' visibility, decides which text and arrow
                // come next. If the text contains "展开" it becomes "点击收起详情" with an up arrow;
                // otherwise it goes back to "点击展开详情" with a down arrow.
                if (expandView.getText().toString().contains("展开")){
                    expandView.setText("点击收起详情");
                    expandView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_up_gray,0);
                }else {
                    expandView.setText("点击展开详情");
                    expandView.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_triangle_down_gray,0);

                }
            });

        }
    }

}
