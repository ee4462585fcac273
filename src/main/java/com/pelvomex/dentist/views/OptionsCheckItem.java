/*
 * Titled two-choice radio row with an optional text field for a reason. The constructor inflates
 * the layout and applies the titles and hint from styled attributes. It then installs a listener
 * that shows the field only while the second option is checked, and checks the first option.
 * Callers read the choice through the isChild checks and the text through getReason.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public class OptionsCheckItem extends FrameLayout {
    private View rootView;
    private TextView tvTitle;
    private RadioGroup radioGroup;
    private RadioButton rb1, rb2;
    private boolean showHint;
    private ClearEditText etContent;

    public OptionsCheckItem(@NonNull Context context) {
        this(context, null);
    }

    public OptionsCheckItem(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsCheckItem(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        rootView = inflate(context, R.layout.options_check_item, this);
        tvTitle = rootView.findViewById(R.id.tv_title);
        radioGroup = rootView.findViewById(R.id.radio_group);
        rb1 = rootView.findViewById(R.id.rb1);
        rb2 = rootView.findViewById(R.id.rb2);
        etContent = rootView.findViewById(R.id.et_content);

        // Attributes are read by raw position in the OptionsCheckItem styleable array: 0 and 1 are
        // the option titles, 2 the hint, 3 showHint and 4 the title.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OptionsCheckItem);
        String child1Title = array.getString(0);
        String child2Title = array.getString(1);
        String contentHint = array.getString(2);
        String title = array.getString(4);
        showHint = array.getBoolean(3, false);
        array.recycle();
        // showHint is already read at this point, because setContentHint uses it to decide the
        // field's visibility.
        setTitle(title);
        setChild1Title(child1Title);
        setChild2Title(child2Title);
        setContentHint(contentHint);
        // The listener is registered before the initial check so that check can fire it.
        // RadioGroup.check skips the callback if the layout already checked the first option, and
        // then the visibility set by setContentHint stays.
        setCheckedListener();
        radioGroup.check(R.id.rb1);
    }

    private void setCheckedListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the second option, including -1 when the group is cleared,
                // hides the text field.
                if (checkedId == R.id.rb2) {
                    etContent.setVisibility(VISIBLE);
                } else {
                    etContent.setVisibility(GONE);
                }
            }
        });
    }


    public void setContentHint(String contentHint) {
        // With showHint false, the hint is not applied at all and the field is hidden.
        if (showHint) {
            etContent.setVisibility(VISIBLE);
            etContent.setHint(contentHint);
        } else {
            etContent.setVisibility(GONE);
        }
    }

    public void setTitle(String title) {
        // An empty or null title hides the title view instead of showing blank text.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        }

    }


    public void setChild1Title(String child1Title) {
        // An empty title keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(child1Title)) {
            rb1.setText(child1Title);
        }
    }

    public void setChild2Title(String child2Title) {
        if (!TextUtils.isEmpty(child2Title)) {
            rb2.setText(child2Title);
        }
    }

    public void setReason(String reason) {
        etContent.setText(reason);
    }

    public String getReason() {
        return etContent.getText().toString().trim();
    }

    public boolean isChild1Checked() {
        int id = radioGroup.getCheckedRadioButtonId();
        // Returns false when nothing is checked, since the group then reports -1.
        return id == R.id.rb1;
    }

    public boolean isChild2Checked() {
        int id = radioGroup.getCheckedRadioButtonId();
        return id == R.id.rb2;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    public void checkChild1() {
        rb1.setChecked(true);
    }

    public void checkChild2() {
        rb2.setChecked(true);
    }

    public void showContentView(boolean showView) {
        etContent.setVisibility(showView ? VISIBLE : GONE);
    }

    public void setCheckable(boolean checkable){
        rb1.setEnabled(checkable);
        rb2.setEnabled(checkable);
        // Only the disabling case touches the text field; passing true re-enables the buttons but
        // leaves the field as it is.
        if (!checkable){
            etContent.setDisable();
        }
    }
}
