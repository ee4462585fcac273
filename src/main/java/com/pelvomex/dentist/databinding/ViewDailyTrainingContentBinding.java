/*
 * Gives typed access to the view_daily_training_content layout, rooted in a ConstraintLayout.
 * inflate loads the layout and calls bind, which finds four required children by ID and passes
 * them, with the cast root, to the private constructor. If a child is absent, bind throws with
 * that child's resource name, so every binding it returns has all fields non-null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.R;

/**
 * A view binding for view_daily_training_content.xml layout file.
 *
 * @see com.pelvomex.baselibrary.views.NoScrollGridView
 */
public final class ViewDailyTrainingContentBinding implements ViewBinding {
    /**
     * Same object as getRoot returns; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnRetrain;

    @NonNull
    public final TextView btnUpload;

    @NonNull
    public final NoScrollGridView gridView;

    @NonNull
    public final TextView tvTimes;

    private ViewDailyTrainingContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnRetrain, @NonNull TextView btnUpload,
            @NonNull NoScrollGridView gridView, @NonNull TextView tvTimes) {
        this.rootView = rootView;
        this.btnRetrain = btnRetrain;
        this.btnUpload = btnUpload;
        this.gridView = gridView;
        this.tvTimes = tvTimes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDailyTrainingContentBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_width and layout_height are not turned into layout
        // params until the view is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDailyTrainingContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_daily_training_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDailyTrainingContentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        missingId: {
            // Checks run in this order and stop at the first null, so only that view's ID reaches
            // the exception.
            id = R.id.btn_retrain;
            TextView btnRetrain = rootView.findViewById(id);
            if (btnRetrain == null) {
                break missingId;
            }

            id = R.id.btn_upload;
            TextView btnUpload = rootView.findViewById(id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.grid_view;
            NoScrollGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.tv_times;
            TextView tvTimes = rootView.findViewById(id);
            if (tvTimes == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ViewDailyTrainingContentBinding((ConstraintLayout) rootView, btnRetrain,
                    btnUpload, gridView, tvTimes);
        }
        // If only tv_times were missing, the three earlier lookups pass and the message ends in
        // "id/tv_times".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
