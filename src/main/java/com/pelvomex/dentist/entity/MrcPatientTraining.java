/*
 * Bundles a patient, diagnosis, plan history, stage, score counters and a theme, and makes the
 * bundle Parcelable. Nested objects travel three ways: as Parcelables, as a list of tagged values
 * and as one tagged value. The constructor must read each one the way writeToParcel wrote it.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 牙齿训练
 */

public class MrcPatientTraining implements Parcelable {
    public String diagnosis;
    public MrcTreatPlan diagnosisHistory;
    public MrcPatient patient;
    public int stage;
    public int currentStageScore;
    public int yestodayScore;
    public int totalScore;
    public int canExchangeScore;
    public List<MrcTreatPlan> treatmentPlan;
    public MrcTheme theme;

    public MrcPatientTraining() {
    }

    protected MrcPatientTraining(Parcel in) {
        diagnosis = in.readString();
        // readParcelable needs the nested type's class loader and returns null when null was
        // written.
        diagnosisHistory = in.readParcelable(MrcTreatPlan.class.getClassLoader());
        patient = in.readParcelable(MrcPatient.class.getClassLoader());
        stage = in.readInt();
        currentStageScore = in.readInt();
        yestodayScore = in.readInt();
        totalScore = in.readInt();
        canExchangeScore = in.readInt();
        treatmentPlan = new ArrayList<>();
        in.readList(treatmentPlan, MrcTreatPlan.class.getClassLoader());
        // theme was written with writeValue, which adds a type tag, so it comes back through
        // readValue and a cast; a null theme stays null.
        theme = (MrcTheme) in.readValue(MrcTheme.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(diagnosis);
        dest.writeParcelable(diagnosisHistory, flags);
        dest.writeParcelable(patient, flags);
        dest.writeInt(stage);
        dest.writeInt(currentStageScore);
        dest.writeInt(yestodayScore);
        dest.writeInt(totalScore);
        dest.writeInt(canExchangeScore);
        dest.writeList(treatmentPlan);
        // writeValue throws at runtime for a type Parcel cannot marshal, so MrcTheme must stay
        // such a type.
        dest.writeValue(theme);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MrcPatientTraining> CREATOR = new Creator<MrcPatientTraining>() {
        @Override
        public MrcPatientTraining createFromParcel(Parcel in) {
            return new MrcPatientTraining(in);
        }

        @Override
        public MrcPatientTraining[] newArray(int size) {
            return new MrcPatientTraining[size];
        }
    };
}
