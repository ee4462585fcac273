/*
 * Binds the nine view fields of a DiseaseInfoFragment to views found by id in the given source,
 * and clears them again. bind looks up each id with findRequiredView, casts the result to the
 * field's type with castView and stores it on the target. The save button also gets a click
 * listener that calls the fragment's onViewClicked. The fragment triggers bind through
 * ButterKnife.bind in initView and unbind through ButterKnife.unbind in onDestroyView, so the
 * fields are set only while a view exists.
 */
package com.pelvomex.dentist.ui.mrc;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.OptionsCheckItem;

public class DiseaseInfoFragment$$ViewBinder<T extends DiseaseInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.grid_mouth_disease_history, "field 'gridMouthDiseaseHistory'");
        target.gridMouthDiseaseHistory = (GridLayout) finder.castView(view, R.id.grid_mouth_disease_history, "field 'gridMouthDiseaseHistory'");
        view = finder.findRequiredView(source, R.id.item_mouth_disease_other, "field 'itemMouthDiseaseOther'");
        target.itemMouthDiseaseOther = (ClearEditText) finder.castView(view, R.id.item_mouth_disease_other, "field 'itemMouthDiseaseOther'");
        view = finder.findRequiredView(source, R.id.item_operate_history, "field 'itemOperateHistory'");
        target.itemOperateHistory = (OptionsCheckItem) finder.castView(view, R.id.item_operate_history, "field 'itemOperateHistory'");
        view = finder.findRequiredView(source, R.id.grid_disease_history, "field 'gridDiseaseHistory'");
        target.gridDiseaseHistory = (GridLayout) finder.castView(view, R.id.grid_disease_history, "field 'gridDiseaseHistory'");
        view = finder.findRequiredView(source, R.id.item_disease_other, "field 'itemDiseaseOther'");
        target.itemDiseaseOther = (ClearEditText) finder.castView(view, R.id.item_disease_other, "field 'itemDiseaseOther'");
        view = finder.findRequiredView(source, R.id.item_medical_sensitive, "field 'itemMedicalSensitive'");
        target.itemMedicalSensitive = (OptionsCheckItem) finder.castView(view, R.id.item_medical_sensitive, "field 'itemMedicalSensitive'");
        view = finder.findRequiredView(source, R.id.item_in_produce, "field 'itemInProduce'");
        target.itemInProduce = (OptionsCheckItem) finder.castView(view, R.id.item_in_produce, "field 'itemInProduce'");
        view = finder.findRequiredView(source, R.id.item_prepare_produce, "field 'itemPrepareProduce'");
        target.itemPrepareProduce = (OptionsCheckItem) finder.castView(view, R.id.item_prepare_produce, "field 'itemPrepareProduce'");
        // The button is looked up once, and that view serves both as the btnSave field and as the
        // owner of the click listener.
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = (TextView) finder.castView(view, R.id.btn_save, "field 'btnSave'");
        // The debouncing listener drops taps that arrive before it re-enables itself, so a quick
        // double tap yields one onViewClicked and one update request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Nulls the same nine fields that bind set; the click listener stays on the button view.
     */
    @Override
    public void unbind(T target) {
        target.gridMouthDiseaseHistory = null;
        target.itemMouthDiseaseOther = null;
        target.itemOperateHistory = null;
        target.gridDiseaseHistory = null;
        target.itemDiseaseOther = null;
        target.itemMedicalSensitive = null;
        target.itemInProduce = null;
        target.itemPrepareProduce = null;
        target.btnSave = null;
    }
}
