package com.pelvomex.dentist.views.quickcheck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

/**
 * A RadioGroup whose RadioButtons may sit at any depth inside it (wrapped in other layouts), not
 * only as direct children. Checking one button unchecks the others; -1 means none is checked.
 */
public class InclusiveRadioGroup extends LinearLayout {

    private int mCheckedId = -1;
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Changes made by the group itself are not reported back to it.
                    if (mProtectFromCheckedChange || !isChecked) {
                        return;
                    }
                    mProtectFromCheckedChange = true;
                    if (mCheckedId != -1 && mCheckedId != buttonView.getId()) {
                        setCheckedStateForView(mCheckedId, false);
                    }
                    mProtectFromCheckedChange = false;
                    setCheckedId(buttonView.getId(), true);
                }
            };

    public InclusiveRadioGroup(Context context) {
        this(context, null);
    }

    public InclusiveRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A layout's children are added with their own children already inflated, so the whole
     * subtree is tracked here.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        trackButtons(child);
    }

    /**
     * Listens to every RadioButton under view. A button already checked in the layout becomes
     * the checked one (the last such button wins).
     */
    private void trackButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                if (mCheckedId != -1 && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                mCheckedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                trackButtons(group.getChildAt(i));
            }
        }
    }

    /**
     * Checks the button with this id and tells the listener; -1 clears the selection.
     */
    public void check(@IdRes int id) {
        if (id != -1 && id == mCheckedId) {
            return;
        }
        changeCheck(id);
        setCheckedId(id, true);
    }

    /**
     * Like check, but the listener is not told.
     */
    public void setCheckWithoutNotif(@IdRes int id) {
        if (id != -1 && id == mCheckedId) {
            return;
        }
        changeCheck(id);
        setCheckedId(id, false);
    }

    public void clearCheck() {
        check(-1);
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void changeCheck(int id) {
        mProtectFromCheckedChange = true;
        if (mCheckedId != -1) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != -1) {
            setCheckedStateForView(id, true);
        }
        mProtectFromCheckedChange = false;
    }

    private void setCheckedId(@IdRes int id, boolean notify) {
        mCheckedId = id;
        if (notify && mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(InclusiveRadioGroup group, @IdRes int checkedId);
    }
}
