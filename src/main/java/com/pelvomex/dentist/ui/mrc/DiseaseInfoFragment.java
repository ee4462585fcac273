/*
 * Shows and edits a patient's disease history: two grids of check boxes built from dictionary
 * lists, two free-text "other" fields and four two-choice items. On resume, lazyLoad zips the two
 * dictionary requests and rebuilds both grids, then locks the controls when not editable, sets
 * onReady and copies mPatient into the views. setPatientInfo may come before or after that load,
 * and the copy waits for onReady either way. getPatientInfo reads the views back into mPatient as
 * comma-joined strings and booleans, and the save button sends that patient with
 * CariesApi.updatePatient. onDestroyView cancels a pending load and clears onReady so that a new
 * view loads again.
 */
package com.pelvomex.dentist.ui.mrc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.uis.fragments.BaseFragment;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.utils.StringUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.CariesPatient;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.nets.CariesApi;
import com.pelvomex.dentist.nets.DictionaryApi;
import com.pelvomex.dentist.views.OptionsCheckItem;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;

public class DiseaseInfoFragment extends BaseFragment {

    /**
     * These argument keys are read in onCreate, and both flags stay false when the fragment has no
     * arguments.
     */
    private static final String ARG1 = "editable";
    private static final String ARG2 = "showButton";

    /**
     * The view fields are set by the generated binder in initView and nulled in onDestroyView, so
     * they are usable only between those calls.
     */
    GridLayout gridMouthDiseaseHistory;
    ClearEditText itemMouthDiseaseOther;
    OptionsCheckItem itemOperateHistory;
    GridLayout gridDiseaseHistory;
    ClearEditText itemDiseaseOther;
    OptionsCheckItem itemMedicalSensitive;
    OptionsCheckItem itemInProduce;
    OptionsCheckItem itemPrepareProduce;
    TextView btnSave;
    /**
     * When false, updateClickable disables every control once the grids have loaded.
     */
    private boolean editable;
    private boolean showButton;

    /**
     * getPatientInfo writes into this same object and returns it, so a patient passed to
     * setPatientInfo receives the user's edits.
     */
    private CariesPatient mPatient;

    /**
     * True only from a successful dictionary load until the next onDestroyView; before that the
     * grids have no dictionary boxes to match names against.
     */
    private boolean onReady;

    /**
     * The dictionary request of lazyLoad, cancelled in onDestroyView so onNext never reaches
     * unbound views.
     */
    private Subscription mSubscription;

    /**
     * Only the two flags are stored as arguments, for onCreate to read back.
     */
    public static DiseaseInfoFragment newInstance(boolean editable, boolean showButton, long patientId) {
        DiseaseInfoFragment fragment = new DiseaseInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG1, editable);
        args.putBoolean(ARG2, showButton);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This variant hides the save button.
     */
    public static DiseaseInfoFragment newInstance(boolean editable, long patientId) {
        return newInstance(editable, false, patientId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            editable = getArguments().getBoolean(ARG1);
            showButton = getArguments().getBoolean(ARG2);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_disease_info;
    }

    @Override
    public void initView(View root) {
        // Must run before onResume, which uses btnSave and the grids.
        ButterKnife.bind(this, root);
    }

    @Override
    public void onResume() {
        super.onResume();
        btnSave.setVisibility(showButton ? View.VISIBLE : View.GONE);
        // Loads only while the grids have not loaded and no load is running, so a failed load is
        // tried again here and loaded grids keep the user's unsaved edits.
        if (!onReady && (mSubscription == null || mSubscription.isUnsubscribed())) {
            lazyLoad();
        }
    }

    /**
     * Assumes every grid child is a CheckBox, otherwise the cast throws. It touches only the boxes
     * present when called, so it has to run after the grids are rebuilt, as onNext does.
     */
    private void updateClickable() {
        if (editable) return;

        int childCount = gridMouthDiseaseHistory.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CheckBox child = (CheckBox) gridMouthDiseaseHistory.getChildAt(i);
            child.setEnabled(false);
        }
        itemMouthDiseaseOther.setDisable();

        childCount = gridDiseaseHistory.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CheckBox child = (CheckBox) gridDiseaseHistory.getChildAt(i);
            child.setEnabled(false);
        }
        itemDiseaseOther.setDisable();

        itemOperateHistory.setCheckable(false);
        itemMedicalSensitive.setCheckable(false);
        itemInProduce.setCheckable(false);
        itemPrepareProduce.setCheckable(false);
    }

    /**
     * Each comma-separated stored name is matched against the box labels of its grid, and a name
     * that matches no label goes into the "other" field. Example: "A,X" with labels A and C checks
     * box A and breaks; X reaches the last index without a match, so the other field shows X. With
     * several unmatched names, each one overwrites the last. With an empty grid the inner loop
     * never runs and nothing is shown.
     */
    private void updateDiseaseInfo() {
        if (!onReady) return;
        if (mPatient == null) return;

        if (!TextUtils.isEmpty(mPatient.historyOfOralDiseases)) {
            List<String> mouthDiseases = StringUtil.clearEmptyString(mPatient.historyOfOralDiseases.split(","));
            int childCount = gridMouthDiseaseHistory.getChildCount();
            for (String mouthDisease : mouthDiseases) {
                for (int i = 0; i < childCount; i++) {
                    CheckBox child = (CheckBox) gridMouthDiseaseHistory.getChildAt(i);
                    CharSequence childName = child.getText().toString();
                    if (mouthDisease.equals(childName)) {
                        child.setChecked(true);
                        break;
                    } else if (i == childCount - 1) {
                        //其他
                        itemMouthDiseaseOther.setText(mouthDisease);
                    }
                }
            }
        }
        // An empty value or the literal 无 selects the first choice, and any other text selects the
        // second and becomes its reason. This mirrors getPatientInfo, which writes 无 for the first
        // choice.
        if (!TextUtils.isEmpty(mPatient.boyStatus) && !"无".equals(mPatient.boyStatus)) {
            itemOperateHistory.checkChild2();
            itemOperateHistory.setReason(mPatient.boyStatus);
        } else {
            itemOperateHistory.checkChild1();
        }
        if (!TextUtils.isEmpty(mPatient.historyOfDisease)) {
            List<String> disease = StringUtil.clearEmptyString(mPatient.historyOfDisease.split(","));
            int childCount = gridDiseaseHistory.getChildCount();
            for (String d : disease) {
                for (int i = 0; i < childCount; i++) {
                    CheckBox child = (CheckBox) gridDiseaseHistory.getChildAt(i);
                    CharSequence childName = child.getText().toString();
                    if (d.equals(childName)) {
                        child.setChecked(true);
                        break;
                    } else if (i == childCount - 1) {
                        //其他
                        itemDiseaseOther.setText(d);
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(mPatient.allergy) && !"无".equals(mPatient.allergy)) {
            itemMedicalSensitive.checkChild2();
            itemMedicalSensitive.setReason(mPatient.allergy);
        } else {
            itemMedicalSensitive.checkChild1();
        }
        // True selects the second choice, matching how getPatientInfo reads it back.
        if (mPatient.pregnancy) {
            itemInProduce.checkChild2();
        } else {
            itemInProduce.checkChild1();
        }
        if (mPatient.gestation) {
            itemPrepareProduce.checkChild2();
        } else {
            itemPrepareProduce.checkChild1();
        }
    }

    /**
     * Safe before the view exists: the values are applied at once only when onReady is set,
     * otherwise onNext applies them after the load.
     */
    public void setPatientInfo(CariesPatient patient) {
        mPatient = patient;
        updateDiseaseInfo();
    }

    /**
     * Needs a bound view. Each history string is the checked labels, each followed by a comma,
     * then the other text. Example: A and B checked with other text X give "A,B,X", and with no
     * other text they give "A,B,". String.split drops that trailing empty piece when the value is
     * read back.
     */
    public CariesPatient getPatientInfo() {
        if (mPatient == null) {
            mPatient = new CariesPatient();
        }
        int childCount = gridMouthDiseaseHistory.getChildCount();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < childCount; i++) {
            CheckBox child = (CheckBox) gridMouthDiseaseHistory.getChildAt(i);
            if (child.isChecked()) {
                sb.append(child.getText().toString()).append(",");
            }
        }
        sb.append(itemMouthDiseaseOther.getText());
        mPatient.historyOfOralDiseases = sb.toString();
        if (itemOperateHistory.isChild2Checked()) {
            mPatient.boyStatus = itemOperateHistory.getReason();
        } else {
            mPatient.boyStatus = "无";
        }
        childCount = gridDiseaseHistory.getChildCount();
        sb = new StringBuilder();
        for (int i = 0; i < childCount; i++) {
            CheckBox child = (CheckBox) gridDiseaseHistory.getChildAt(i);
            if (child.isChecked()) {
                sb.append(child.getText().toString()).append(",");
            }
        }
        sb.append(itemDiseaseOther.getText());
        mPatient.historyOfDisease = sb.toString();
        if (itemMedicalSensitive.isChild2Checked()) {
            //有过敏
            mPatient.allergy = itemMedicalSensitive.getReason();
        } else {
            //无过敏
            mPatient.allergy = "无";
        }

        // A selected second choice means true.
        mPatient.pregnancy = itemInProduce.isChild2Checked();
        mPatient.gestation = itemPrepareProduce.isChild2Checked();

        return mPatient;
    }

    @Override
    public void lazyLoad() {
        // zip emits once, after both dictionary requests have emitted, pairing their contents into
        // UIFixData. A failure in either reaches onError, which leaves onReady false.
        mSubscription = Observable.zip(
                DictionaryApi.getDicByKinds("historyOfOralDiseases"),
                DictionaryApi.getDicByKinds("historyOfDisease"),
                new Func2<BasePageEntity<DictionaryBean>, BasePageEntity<DictionaryBean>, UIFixData>() {
                    @Override
                    public UIFixData call(BasePageEntity<DictionaryBean> mouthDiseases, BasePageEntity<DictionaryBean> diseases) {
                        UIFixData data = new UIFixData();
                        data.mouthDisease = mouthDiseases.getContent();
                        data.disease = diseases.getContent();
                        return data;
                    }
                }).compose(RxScheduler.<UIFixData>io_main())
                .subscribe(new BaseSubscriber<UIFixData>() {
                    @Override
                    protected void onError(ApiException apiException) {

                    }

                    @Override
                    public void onNext(UIFixData data) {
                        // A null list keeps the grid's current children. A non-null list replaces
                        // them, so a repeated load never duplicates boxes.
                        if (data.mouthDisease != null) {
                            gridMouthDiseaseHistory.removeAllViews();
                            for (DictionaryBean mouthDisease : data.mouthDisease) {
                                CheckBox checkBox = new CheckBox(getContext());
                                checkBox.setButtonDrawable(R.drawable.base_sec_check_box);
                                checkBox.setTextColor(getResources().getColorStateList(R.color.base_sec_check_box_text_color));
                                // The plain float overload of setTextSize takes scaled pixels.
                                checkBox.setTextSize(14);
                                checkBox.setMaxLines(1);
                                checkBox.setEllipsize(TextUtils.TruncateAt.END);
                                checkBox.setText(mouthDisease.detail);
                                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                                layoutParams.bottomMargin = ScreenUtil.dp2px(16);
                                // A weight of 1 on both specs shares spare width and height evenly
                                // across the grid's columns and rows.
                                layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                                layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                                checkBox.setLayoutParams(layoutParams);
                                gridMouthDiseaseHistory.addView(checkBox);
                            }
                        }
                        if (data.disease != null) {
                            gridDiseaseHistory.removeAllViews();
                            for (DictionaryBean mouthDisease : data.disease) {
                                CheckBox checkBox = new CheckBox(getContext());
                                checkBox.setButtonDrawable(R.drawable.base_sec_check_box);
                                checkBox.setTextColor(getResources().getColorStateList(R.color.base_sec_check_box_text_color));
                                checkBox.setTextSize(14);
                                checkBox.setMaxLines(1);
                                checkBox.setEllipsize(TextUtils.TruncateAt.END);
                                checkBox.setText(mouthDisease.detail);
                                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                                layoutParams.bottomMargin = ScreenUtil.dp2px(16);
                                layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                                layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                                checkBox.setLayoutParams(layoutParams);
                                gridDiseaseHistory.addView(checkBox);
                            }
                        }

                        // updateClickable must see the new boxes, and onReady must be set before
                        // updateDiseaseInfo, which returns early otherwise. A patient set earlier
                        // through setPatientInfo is applied here.
                        updateClickable();
                        onReady = true;
                        updateDiseaseInfo();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // A new view has empty grids, so its first resume loads them again.
        onReady = false;
        ButterKnife.unbind(this);
    }

    /**
     * Reads the current views into mPatient before sending. On success it shows a toast and
     * finishes the host activity; on failure it shows the error message and stays.
     */
    public void onViewClicked() {
        CariesApi.updatePatient(getPatientInfo()).subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onError(ApiException apiException) {
                ToastUtil.show(apiException.getMessage());
            }

            @Override
            public void onNext(String s) {
                ToastUtil.show("更新成功");
                getActivity().finish();
            }
        });
    }

    /**
     * Both checks read the item's current selection, not mPatient, so they need a bound view.
     */
    public boolean checkBoyStatus() {
        return itemOperateHistory.isChild2Checked();
    }

    public boolean checkMedicalSensitive() {
        return itemMedicalSensitive.isChild2Checked();
    }

    /**
     * Carries the zipped pair of dictionary lists; onNext skips a grid whose list is null.
     */
    private static class UIFixData {
        private List<DictionaryBean> mouthDisease;
        private List<DictionaryBean> disease;
    }
}
