/*
 * The constructor builds the dialog and starts loading the issue list at once, so a caller only
 * attaches a success listener and shows it. issues holds the dictionary entries in server order,
 * and checked holds the ticked ones in the order they were ticked; the adapter reads both on every
 * bind. commit turns checked into one CheckInfoDetail and sends it. OK is disabled while that
 * request runs and enabled again on failure.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.databinding.DialogChildIssureCheckBinding;
import com.pelvomex.dentist.databinding.ItemChildIssureCheckBinding;
import com.pelvomex.dentist.entity.CheckInfoDetail;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.nets.DictionaryApi;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * The appearance self-test: the issues of one test item (the dictionary of the item code: picture in
 * mark, description in detail) to tick; OK records them for the patient as a self check of that item
 * (each ticked issue one picture carrying its dictionary code), then tells the host.
 */
public class ChildMouthTestDialog extends Dialog {
    private final DialogChildIssureCheckBinding binding;
    private final String itemCode;
    private final long patientId;
    private final List<DictionaryBean> issues = new ArrayList<>();
    /**
     * Kept in tick order, not list order, and that order sets each picture's orderNo. Membership
     * goes through contains and remove, so it follows DictionaryBean's equality.
     */
    private final List<DictionaryBean> checked = new ArrayList<>();
    /**
     * Optional. When it is null, a successful commit only dismisses the dialog.
     */
    private CommitSuccessInterface commitSuccessInterface;

    public interface CommitSuccessInterface {
        void onCommitSuccess();
    }

    public ChildMouthTestDialog(Context context, String itemCode, long patientId) {
        super(context, R.style.CommonDialogTheme);
        this.itemCode = itemCode;
        this.patientId = patientId;
        binding = DialogChildIssureCheckBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> commit());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(new IssueAdapter());
        getIssues();
    }

    /**
     * Returns this, so the call can be chained between construction and show().
     */
    public ChildMouthTestDialog setCommitSuccessInterface(CommitSuccessInterface commitSuccessInterface) {
        this.commitSuccessInterface = commitSuccessInterface;
        return this;
    }

    private void getIssues() {
        // itemCode is used as the dictionary kind. A failure leaves the list empty and shows no
        // message.
        DictionaryApi.getDicByKinds(itemCode).subscribe(new BaseSubscriber<BasePageEntity<DictionaryBean>>() {
            @Override
            protected void onError(ApiException ex) {
            }

            @Override
            public void onNext(BasePageEntity<DictionaryBean> page) {
                // The list is replaced, not appended to; a null page or content leaves it empty.
                issues.clear();
                if (page != null && page.getContent() != null) {
                    issues.addAll(page.getContent());
                }
                binding.recyclerList.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void commit() {
        // At least one issue must be ticked; otherwise a toast shows and nothing is sent.
        if (checked.isEmpty()) {
            ToastUtil.show("请选择检测结果");
            return;
        }
        CheckInfoDetail checkInfoDetail = new CheckInfoDetail();
        checkInfoDetail.setResource("SELF");
        checkInfoDetail.setPatientId(patientId);
        checkInfoDetail.setSelfCheckType(itemCode);
        List<KtImage> atts = new ArrayList<>();
        for (int i = 0; i < checked.size(); i++) {
            KtImage image = new KtImage();
            // A null mark or detail is sent as an empty string; code is passed through as it is.
            image.setUrl(checked.get(i).mark == null ? "" : checked.get(i).mark);
            image.setDicCode(checked.get(i).code);
            image.setShowName(checked.get(i).detail == null ? "" : checked.get(i).detail);
            // orderNo follows tick order: ticking B and then A gives B 0 and A 1.
            image.setOrderNo(i);
            atts.add(image);
        }
        checkInfoDetail.setAtts(atts);
        // Disabled while the request is open so a second tap cannot send the same check again.
        binding.btnOk.setEnabled(false);
        KotlinNetApi.INSTANCE.addCheckInfos(checkInfoDetail).subscribe(new BaseSubscriber<CheckInfoDetail>() {
            @Override
            protected void onError(ApiException ex) {
                binding.btnOk.setEnabled(true);
            }

            @Override
            public void onNext(CheckInfoDetail result) {
                dismiss();
                if (commitSuccessInterface != null) {
                    commitSuccessInterface.onCommitSuccess();
                }
            }
        });
    }

    private class IssueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemChildIssureCheckBinding item = ItemChildIssureCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // An anonymous subclass because RecyclerView.ViewHolder is abstract; the item binding
            // is kept in the view's tag rather than in a holder field.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemChildIssureCheckBinding item = (ItemChildIssureCheckBinding) holder.itemView.getTag();
            DictionaryBean issue = issues.get(position);
            item.tvDesc.setText(issue.detail);
            GlideUtil.loadUrl(getContext(), issue.mark, item.covImg);
            // The box image is chosen from checked on every bind, so the rebind after
            // notifyItemChanged shows the new state.
            item.ckBox.setImageResource(checked.contains(issue) ? R.drawable.ic_check_box_checked : R.drawable.ic_check_box_unchecked);
            // The listener captures the entry bound at this moment, and each rebind sets a new
            // one. getAdapterPosition is read at tap time, so the row refreshed is wherever the
            // holder sits then.
            item.root.setOnClickListener(v -> {
                if (checked.contains(issue)) {
                    checked.remove(issue);
                } else {
                    checked.add(issue);
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return issues.size();
        }
    }
}
