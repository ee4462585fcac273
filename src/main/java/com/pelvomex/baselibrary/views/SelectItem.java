/*
 * Builds a labelled picker row from a layout resource. The constructor inflates the layout, finds
 * the two text views and fills them from the si_name and si_hint attributes. Afterwards setText
 * and getText touch only the value view, so the name stays as the layout set it.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrerio.androidframe.baselibrary.R;

/**
 * Row inflated from layout_select_item_view: a name on the left and the chosen value on the right.
 * The row is tapped to pick a value elsewhere, and setText shows it. The layout sets the name
 * with si_name, and the empty-value hint with si_hint.
 */
public class SelectItem extends FrameLayout {

    private TextView tvName;
    private TextView tvContent;

    public SelectItem(Context context) {
        this(context, null);
    }

    public SelectItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_select_item_view, this);
        tvName = findViewById(R.id.tv_name);
        tvContent = findViewById(R.id.tv_content);
        // A missing attribute reads as null, and the two lines below turn that into an empty name
        // and the default hint.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectItem);
        String name = ta.getString(R.styleable.SelectItem_si_name);
        String hint = ta.getString(R.styleable.SelectItem_si_hint);
        ta.recycle();
        tvName.setText(name == null ? "" : name);
        tvContent.setHint(hint == null ? "请选择" : hint);
    }

    public void setText(String text) {
        tvContent.setText(text);
    }

    /**
     * Returns the shown value only, never the hint, so a row with nothing picked yet gives an
     * empty string.
     */
    public String getText() {
        return tvContent.getText().toString();
    }
}
