/*
 * Shows the chosen patient's name, and tapping it opens SelectPatientByUserActivity.
 * setPatientCheckedListener picks a starting patient: the argument, then the one stored through
 * SpUtil, then the placeholder from getPatientForAll. It shows that patient, reports it to the
 * listener and then watches "patient_change" events on LiveEventBus, tied to the owner's
 * lifecycle. A null event, or a call to setPatientEmptyListener, runs checkNullForPatient, which
 * tells the empty listener when no patient is stored. The public setters return this so calls can
 * be chained.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.func.patient.SelectPatientByUserActivity;

import java.util.Objects;

public class SwitchPatientView extends RelativeLayout {
    private TextView tvPatientChange;
    /**
     * May be null, in which case checkNullForPatient reports nothing.
     */
    private SimplePatientEmptyListener simplePatientEmptyListener;

    public SwitchPatientView(Context context) {
        this(context, null);
    }

    public SwitchPatientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchPatientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // Inflates into this view, so the text view is looked up in the inflated tree.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_switch_patient, this);
        tvPatientChange = inflate.findViewById(R.id.tv_patient_change);
    }

    /**
     * requestCode and showAllName are passed on to the selection activity. Nothing is wired if the
     * text view is missing. Each call registers one more observer on the same event key.
     */
    public SwitchPatientView setPatientCheckedListener(LifecycleOwner owner, PatientCheckedListener listener, int requestCode, boolean showAllName, Patient defaultPatient) {
        if (tvPatientChange != null) {
            tvPatientChange.setOnClickListener(v -> SelectPatientByUserActivity.start(getContext(), requestCode, showAllName,0));

            try {
                if (defaultPatient == null) {
                    defaultPatient = SpUtil.getSelectPatient(Patient.class);
                    if (defaultPatient == null) {
                        defaultPatient = getPatientForAll();
                    }
                }
                // Without showAllName, the placeholder's name is shown as empty text and any other
                // name is shown as is.
                if (!showAllName) {
                    if (Objects.equals(defaultPatient.getName(), "全部")) {
                        tvPatientChange.setText("");
                    } else {
                        tvPatientChange.setText(defaultPatient.getName());
                    }

                } else {
                    tvPatientChange.setText(defaultPatient.getName());

                }

                // The listener gets the resolved starting patient at once, before any event
                // arrives.
                if (listener != null) {
                    listener.onUserChecked(defaultPatient);
                }
                // A null payload runs the empty check, a Patient updates the text and listener,
                // and other types are ignored. The showAllName rule is not applied here, so the
                // placeholder's name appears in full.
                LiveEventBus.get("patient_change").observe(owner, object -> {
                    if (object == null) {
                        checkNullForPatient();
                    } else if (object instanceof Patient) {
                        tvPatientChange.setText(((Patient) object).getName());
                        if (listener != null) {
                            listener.onUserChecked((Patient) object);
                        }
                    }

                });
            } catch (Exception e) {
                // Errors are printed; text already set is kept.
                e.printStackTrace();
            }
        }


        return this;
    }

    /**
     * A new placeholder patient is returned on each call, with objectId and id both 0.
     */
    public Patient getPatientForAll() {
        Patient all = new Patient();
        all.setName("全部");
        all.setObjectId(0l);
        all.setId(0l);
        return all;
    }


    public interface PatientCheckedListener {
        void onUserChecked(Patient patient);
    }

    /**
     * Checks right away, so a missing stored patient is reported as soon as the listener is set.
     */
    public SwitchPatientView setPatientEmptyListener(SimplePatientEmptyListener simplePatientEmptyListener) {
        this.simplePatientEmptyListener = simplePatientEmptyListener;
        this.checkNullForPatient();
        return this;
    }

    private void checkNullForPatient() {
        Patient selectPatient = SpUtil.getSelectPatient(Patient.class);
        if (selectPatient == null && simplePatientEmptyListener != null) {
            simplePatientEmptyListener.onNoSimplePatient();
        }
    }

    public interface SimplePatientEmptyListener {
        void onNoSimplePatient();
    }

    /**
     * Light mode gives white text and the white left icon; otherwise blue text and the regular
     * icon.
     */
    public SwitchPatientView setLightMode(boolean isLight){
        if (isLight){
            tvPatientChange.setTextColor(Color.WHITE);
            tvPatientChange.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_switch_patient_left_white,0,0,0);

        }else {
            tvPatientChange.setTextColor(Color.parseColor("#FF1E74F1"));
            tvPatientChange.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_switch_patient_left,0,0,0);

        }
        return this;
    }
}
