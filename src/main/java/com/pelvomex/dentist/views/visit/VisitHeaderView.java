/*
 * Shows a patient summary card for a visit screen by inflating a layout into itself and filling it
 * from a Patient: avatar and sex icon chosen by sex, a name line with sex label and age, and a
 * treatment line built from the patient's tags. The selector text view is handed out through
 * getSelectView, and setClickable acts on that selector so its trailing arrow appears only when it
 * can be tapped.
 */
package com.pelvomex.dentist.views.visit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Patient;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitHeaderView extends ConstraintLayout {

    private CircleImageView avatar;
    private ImageView iv_sex;
    private TextView patient_name;
    private TextView patient_ext_info;
    private TextView tv_select;

    public VisitHeaderView(Context context) {
        this(context, null);
    }

    public VisitHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once per instance whichever constructor
     * the framework or code calls.
     */
    public VisitHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With this view as root the inflated children are attached to this ConstraintLayout and
        // the returned view is this layout, so the lookups below search the new children.
        View root = LayoutInflater.from(context).inflate(R.layout.item_add_visit_header, this);
        avatar = root.findViewById(R.id.avatar);
        iv_sex = root.findViewById(R.id.iv_sex);
        patient_name = root.findViewById(R.id.patient_name);
        patient_ext_info = root.findViewById(R.id.patient_ext_info);

        tv_select = root.findViewById(R.id.tv_select);
    }

    public TextView getSelectView() {
        return tv_select;
    }

    /**
     * Only the selector's clickable flag and its end drawable change; super is not called, so this
     * layout's own clickable state stays as it was.
     */
    @Override
    public void setClickable(boolean clickable) {
        tv_select.setClickable(clickable);
        if (clickable) {
            tv_select.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black, 0);
        } else {
            tv_select.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setPatient(Patient patient){
        if (patient!=null){
            StringBuilder name = new StringBuilder();
            name.append(patient.getName());
            // Clearing the hint removes the selector's prompt text once a patient is shown.
            tv_select.setHint("");
            // For a sex other than "M" or "F" the name line holds only the name, and the avatar
            // and sex icon keep whatever they showed before.
            if ("M".equals(patient.getSex())){
                GlideUtil.loadRes(getContext(), R.drawable.ic_header_default_boy,avatar);
                GlideUtil.loadRes(getContext(), R.drawable.ic_sex_man, iv_sex);
                name.append(" 男");
                // The age is appended straight after the sex label with no separator between them.
                name.append(""+patient.getAge()+"岁");
            }else if("F".equals(patient.getSex())){
                GlideUtil.loadRes(getContext(), R.drawable.ic_header_default_girl,avatar);
                GlideUtil.loadRes(getContext(), R.drawable.ic_sex_woman, iv_sex);
                name.append(" 女");
                name.append(""+patient.getAge()+"岁");
            }
            patient_name.setText(name.toString());

            StringBuilder ext = new StringBuilder();
            // Null tags leave the treatment line with only its label text.
            if (patient.getPatientTags()!=null){
                ext.append(patient.getPatientTags());
            }
            patient_ext_info.setText("治疗项目："+ext.toString());
        }


    }
}
