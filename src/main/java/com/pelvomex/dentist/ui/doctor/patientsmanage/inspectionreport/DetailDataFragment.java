/*
 * Shows a horizontal row of selectable labels fetched from the dictionary service, with one child
 * fragment per label stacked in a container and shown one at a time. On view creation it sets up
 * the related-products click, builds the label adapter, requests the labels and subscribes to a
 * refresh event. When labels arrive, old children in the container are removed, a
 * FragmentMouthImages or FragmentCheckReport is added hidden for each label, and after a short
 * delay the first label is checked. The adapter's notifyItemChecked override records the chosen
 * label in currentDicBean and calls switchFragment, which shows the matching child. curFragment
 * holds the visible child, and refresh events and activity results go to it.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.inspectionreport;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.fragments.BaseBindingFragment;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.databinding.FragmentDetailDataBinding;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.nets.DictionaryApi;
import com.pelvomex.dentist.ui.curecase.RelatedProductsActivity;
import com.pelvomex.dentist.ui.digitalcheck.FragmentMouthImages;
import com.pelvomex.dentist.ui.digitalcheck.doctor.FragmentCheckReport;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class DetailDataFragment extends BaseBindingFragment<FragmentDetailDataBinding> {

    /**
     * Drives the label row; its checked index decides which child fragment is visible.
     */
    private BaseRVAdapter<DictionaryBean> labelAdapter;
    /**
     * Read from the arguments in onCreate and passed to every child fragment and to
     * RelatedProductsActivity; stays 0 if there are no arguments.
     */
    private long checkId;

    private static final String ARG_PARAM1 = "checkId";
    private static final String ARG_PARAM2 = "virtualUser";

    /**
     * Loaded from SpUtil under "VIRTUAL_USER", not from the arguments; stays null when no
     * arguments were set, and then no patient info is pushed to image children.
     */
    private Patient userDetail;


    /**
     * The last label chosen; switchFragment returns early while this is null.
     */
    private DictionaryBean currentDicBean = null;

    /**
     * Children in the same order as the filtered label list; cleared and rebuilt on each label
     * response.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The child last shown by switchFragment, null until the first switch; refresh events and
     * activity results reach only this child.
     */
    private Fragment curFragment;

    /**
     * Only the check id goes into the arguments.
     */
    public static DetailDataFragment newInstance(long checkInfoId) {
        DetailDataFragment fragment = new DetailDataFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, checkInfoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            checkId = getArguments().getLong(ARG_PARAM1);
            userDetail = SpUtil.getParcelable("VIRTUAL_USER", Patient.class);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initUI();
        initData();
    }

    private void initUI() {
        binding.imgRelatedProduct.setOnClickListener(v -> {
            try {
                RelatedProductsActivity.start(mContext, checkId, true);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
    }

    private void initData() {
        initRecycle();
        getLabels();

        // Bound to this fragment's lifecycle; each refresh reloads only the visible child, and
        // hidden children load again only when switchFragment shows them.
        LiveEventBus.get("action_refresh").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {

                if (curFragment instanceof FragmentMouthImages) {
                    ((FragmentMouthImages) curFragment).getCheckInfoDetail();
                }

                if (curFragment instanceof FragmentCheckReport) {
                    ((FragmentCheckReport) curFragment).getCheckInfoDetail();
                }
            }
        });

    }

    private void initRecycle() {

        labelAdapter = new BaseRVAdapter<DictionaryBean>(mContext, R.layout.item_mouth_self_test) {
            @Override
            public void bindData(BaseViewHolder holder, DictionaryBean entity, int adapterPosition, int position) {
                RoundImageView imgBg = holder.getView(R.id.background);
                TextView tvCode = holder.getView(R.id.text);
                tvCode.setText(entity.detail);
                holder.itemView.setOnClickListener(v -> {
                    // Tapping the already-checked label does nothing, so the visible child is not
                    // reloaded.
                    if (getCheckedIndex() != position) {
                        setCheckedIndex(position);
                    }
                });
                // The checked label gets bold white text on the primary colour, and every other
                // label gets normal dark text on grey.
                if (getCheckedIndex() == position) {
                    tvCode.setTypeface(Typeface.DEFAULT_BOLD);
                    imgBg.setImageResource(R.color.colorPrimary);
                    tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    tvCode.setTypeface(Typeface.DEFAULT);
                    imgBg.setImageResource(R.color.color_gray);
                    tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.black1));
                }
            }

            @Override
            protected void notifyItemChecked(int position, boolean isChecked) {
                // Maps the checked position back to its DictionaryBean so switchFragment can match
                // children by its code.
                currentDicBean = labelAdapter.get(position);
                switchFragment();
            }
        };

        // Horizontal, non-reversed list, so labels scroll sideways.
        binding.rvLabel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvLabel.addItemDecoration(new LinearItemDecoration(mContext, 6, 0));
        binding.rvLabel.setAdapter(labelAdapter);
    }


    private void getLabels() {
        // The progress indicator is hidden in both onError and onNext.
        showProgress(null);
        DictionaryApi.getDicByKinds("evaluationitems").subscribe(new BaseSubscriber<BasePageEntity<DictionaryBean>>() {
            @Override
            protected void onError(ApiException e) {
                hideProgress();
            }

            @Override
            public void onNext(BasePageEntity<DictionaryBean> response) {
                hideProgress();
                // A null response or null content leaves the label row and the existing children
                // unchanged.
                if (response != null && response.getContent() != null) {
                    List<DictionaryBean> beanList = response.getContent();
                    List<DictionaryBean> mDataList = new ArrayList<>();
                    for (DictionaryBean bean : beanList) {
                        // Labels whose detail contains this fixed text are dropped before both the
                        // adapter and the children are built, so adapter positions and the
                        // fragments list stay in the same order.
                        if (!bean.detail.contains("颜值")) {
                            mDataList.add(bean);
                        }
                    }
                    labelAdapter.setData(mDataList);

                    fragments.clear();
                    // Removes earlier children from the container so a repeated response does not
                    // stack duplicates; iterating a copy keeps the manager's list out of the loop
                    // while removals are queued.
                    for (Fragment old : new ArrayList<>(getChildFragmentManager().getFragments())) {
                        if (old.getId() == R.id.items_container) {
                            getChildFragmentManager().beginTransaction().remove(old).commit();
                        }
                    }
                    for (DictionaryBean bean : mDataList) {
                        String kinds = bean.code;
                        Fragment fragment;
                        // INTRAORAL and ALL_ROUND get an image fragment; every other code, listed
                        // or unknown, gets a report fragment. For example, "CT" builds
                        // FragmentCheckReport.newInstance(checkId, "CT").
                        switch (kinds) {
                            case "INTRAORAL":
                            case "ALL_ROUND":
                                fragment = FragmentMouthImages.newInstance(checkId, bean.code);
                                break;
                            case "PANORAMIC":
                            case "BONE_AGE":
                            case "CT":
                            case "CEPHALOGRAM":
                                fragment = FragmentCheckReport.newInstance(checkId, bean.code);
                                break;
                            default:
                                fragment = FragmentCheckReport.newInstance(checkId, bean.code);
                                break;
                        }

                        fragments.add(fragment);

                        // Each child is added already hidden in its own transaction;
                        // switchFragment later shows one of them.
                        getChildFragmentManager().beginTransaction().add(R.id.items_container, fragment).hide(fragment).commit();
                    }

                    // Runs 100 ms later, after the queued add transactions, then checks the first
                    // label and passes the patient's name and id to every image child when
                    // userDetail is set.
                    binding.rvLabel.postDelayed(() -> {
                        if (labelAdapter != null) {
                            labelAdapter.setCheckedIndex(0);
                        }

                        for (Fragment f : fragments) {

                            if (f instanceof FragmentMouthImages) {
                                if (userDetail != null)
                                    ((FragmentMouthImages) f).setPatientInfo(userDetail.getName(), userDetail.getObjectId());
                            }
                        }
                    }, 100);

                }
            }
        });
    }

    /**
     * Matches children to the current label by comparing getImgType with the label code. For code
     * "PANORAMIC", the report child created with "PANORAMIC" is shown, becomes curFragment and
     * reloads its detail, while every other child is hidden, each in its own transaction.
     */
    private void switchFragment() {

        if (currentDicBean == null) return;
        String code = currentDicBean.code;

        for (ListIterator iterator = fragments.listIterator(); iterator.hasNext(); ) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment instanceof FragmentMouthImages) {

                if (((FragmentMouthImages) fragment).getImgType().equals(code)) {

                    getChildFragmentManager().beginTransaction().show(fragment).commit();
                    curFragment = fragment;
                    ((FragmentMouthImages) fragment).getCheckInfoDetail();
                } else {
                    getChildFragmentManager().beginTransaction().hide(fragment).commit();
                }
            }

            if (fragment instanceof FragmentCheckReport) {
                if (((FragmentCheckReport) fragment).getImgType().equals(code)) {
                    getChildFragmentManager().beginTransaction().show(fragment).commit();
                    curFragment = fragment;
                    ((FragmentCheckReport) fragment).getCheckInfoDetail();
                } else {
                    getChildFragmentManager().beginTransaction().hide(fragment).commit();
                }
            }
        }
    }

    /**
     * Called by the host activity; forwards the result only to the visible child and does nothing
     * before the first switch.
     */
    public void activityResult(int requestCode, int resultCode, Intent data) {

        if (curFragment instanceof FragmentMouthImages) {
            ((FragmentMouthImages) curFragment).activityResult(requestCode, resultCode, data);
        }

        if (curFragment instanceof FragmentCheckReport) {
            ((FragmentCheckReport) curFragment).activityResult(requestCode, resultCode, data);
        }
    }
}
