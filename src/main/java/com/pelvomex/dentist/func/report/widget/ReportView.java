/*
 * FrameLayout whose three constructors pass straight to the matching FrameLayout ones; setReport
 * stores the given SelfCheckReport in the report field without changing any view.
 */
package com.pelvomex.dentist.func.report.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelvomex.dentist.entity.SelfCheckReport;

public class ReportView extends FrameLayout {

    private SelfCheckReport report;

    public ReportView(Context context) {
        super(context);
    }

    public ReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setReport(SelfCheckReport report){
        this.report=report;
    }
}
