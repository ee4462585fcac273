/*
 * A labeled two-option radio row for choosing a gender, plus a read-only text mode. init inflates
 * the layout and applies XML attributes. It also installs a listener so each check change copies
 * the checked button's label into tvContent. changeStyle switches between showing the radio group
 * and showing that text. Values go in and out as "M" or "F" through setGender and getGender, and
 * the title can get a colored leading asterisk.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.dentist.R;

public class GenderItem extends FrameLayout {
    private TextView tvTitle;
    private TextView tvContent;
    private RadioGroup radioGroup;
    private RadioButton rbBoy;
    private RadioButton rbGirl;
    private View rootView;
    /**
     * When true, each setTitle puts an asterisk in highlightColor before the title.
     */
    private boolean highlightShow;
    private int highlightColor;

    public GenderItem(Context context) {
        this(context, null);
    }

    public GenderItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenderItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        rootView = inflate(context, R.layout.view_gender_item, this);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvContent = rootView.findViewById(R.id.tv_content);
        radioGroup = rootView.findViewById(R.id.radio_group_gender);
        rbBoy = rootView.findViewById(R.id.rb_boy);
        rbGirl = rootView.findViewById(R.id.rb_girl);

        // Attributes are read by raw index into the GenderItem styleable array, so each index must
        // match that array's attribute order. Every attribute left unset gets the default given
        // beside it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GenderItem);
        int titleSize = a.getDimensionPixelSize(10, ScreenUtil.dp2px(12.0F));
        int titleColor = a.getColor(9, ContextCompat.getColor(context, R.color.black3));
        String title = a.getString(8);
        int childTitleSize = a.getDimensionPixelSize(3, ScreenUtil.dp2px(14.0F));
        int childTitleColor = a.getColor(2, ContextCompat.getColor(context, R.color.black3));
        String boyStr = a.getString(0);
        String girlStr = a.getString(1);

        highlightColor = a.getColor(6, ContextCompat.getColor(context, R.color.orange));
        highlightShow = a.getBoolean(7, false);


        boolean isTextContent = a.getBoolean(4, false);
        // When set, both buttons get the same left compound drawable, replacing whatever they had.
        if (isTextContent) {
            rbBoy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_sec_check_box, 0, 0, 0);
            rbGirl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_sec_check_box, 0, 0, 0);
        }

        int childTitlePadding = a.getDimensionPixelSize(5, ScreenUtil.dp2px(10.0F));
        rbBoy.setCompoundDrawablePadding(childTitlePadding);
        rbGirl.setCompoundDrawablePadding(childTitlePadding);
        // Recycled once every value has been copied into locals, which are all the setters below
        // use.
        a.recycle();


        // Empty or null labels fall back to built-in defaults inside these setters.
        setTitle(title, titleColor, titleSize);
        setChild1Title(boyStr, childTitleSize);
        setChild2Title(girlStr, childTitleSize);
        rbBoy.setTextColor(childTitleColor);
        rbGirl.setTextColor(childTitleColor);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateText();
            }
        });

        // Runs once at start, since the listener only fires on later changes. With nothing
        // checked, tvContent keeps its layout text.
        updateText();
    }

    private void updateHighlightTitle() {
        if (!highlightShow) return;

        // Builds from the text already in tvTitle. setTitle sets fresh text just before calling
        // this, so only one asterisk is ever added.
        String content = tvTitle.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("*").append(content);
        // Colors only index 0, the added asterisk; the rest keeps tvTitle's text color.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(highlightColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableStringBuilder);
    }

    public void setTitle(String title, int color, int textSize) {
        // An empty or null title uses the built-in default label.
        title = TextUtils.isEmpty(title) ? "性别" : title;
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
        // The size is in pixels, matching what init gets from getDimensionPixelSize and dp2px.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        updateHighlightTitle();
    }

    public void setChild1Title(String boy, int textSize) {
        boy = TextUtils.isEmpty(boy) ? "男" : boy;
        rbBoy.setText(boy);
        rbBoy.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setChild2Title(String girl, int textSize) {
        girl = TextUtils.isEmpty(girl) ? "女" : girl;
        rbGirl.setText(girl);
        rbGirl.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * 设置默认性别
     *
     * @param gender "M" or "F"
     */
    public void setGender(String gender) {
        // null and "M" both select the first option; any other value, including lower-case "m",
        // selects the second.
        if (gender == null) {
            rbBoy.setChecked(true);
        } else {
            if (gender.equals("M")) {
                checkChild1();
            } else {
                checkChild2();
            }
        }
    }

    public boolean isChild1Checked() {
        return radioGroup.getCheckedRadioButtonId() == R.id.rb_boy;
    }

    public boolean isChild2Checked() {
        return radioGroup.getCheckedRadioButtonId() == R.id.rb_girl;
    }


    @Override
    public View getRootView() {
        return rootView;
    }

    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    public void checkChild1() {
        rbBoy.setChecked(true);
    }

    public void checkChild2() {
        rbGirl.setChecked(true);
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only enables or disables the two buttons. The view's own clickable flag stays as it was,
        // since super is not called.
        rbBoy.setEnabled(clickable);
        rbGirl.setEnabled(clickable);
    }

    public String getGender() {
        // Any state except the first button being checked, including no selection, reads as "F".
        return rbBoy.isChecked() ? "M" : "F";
    }


    private void updateText() {
        // At most one branch matches, because a RadioGroup checks one button at a time; neither
        // matches when nothing is checked.
        if (isChild1Checked()) {
            tvContent.setText(rbBoy.getText().toString());
        }
        if (isChild2Checked()) {
            tvContent.setText(rbGirl.getText().toString());
        }
    }

    public void changeStyle(boolean isNeedEdit) {
        // INVISIBLE rather than GONE keeps the hidden view's space, so switching modes does not
        // shift the layout.
        if (isNeedEdit) {
            radioGroup.setVisibility(VISIBLE);
            tvContent.setVisibility(INVISIBLE);
        } else {
            radioGroup.setVisibility(INVISIBLE);
            tvContent.setVisibility(VISIBLE);
        }
    }

}
