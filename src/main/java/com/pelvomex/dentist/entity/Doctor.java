/*
 * Holds one doctor's profile, hospital, location, rating, counter and contact data as a mutable
 * bean with getters and setters, plus a Checkable selection flag and a list of Product entries. It
 * extends ShareParam, and when parcelled it carries two inherited fields alongside its own.
 * writeToParcel, the protected Parcel constructor behind CREATOR, and readFromParcel all walk one
 * fixed sequence of values. An object written by the first can be rebuilt by either reader only
 * while all three agree on order and types. Anything never set stays at its Java default and
 * travels that way: null strings, zero numbers, false flags.
 */
package com.pelvomex.dentist.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvomex.baselibrary.listeners.Checkable;
import com.pelvomex.modulecommon.beans.ShareParam;
import com.pelvomex.moduleshop.entity.Product;

import java.util.ArrayList;
import java.util.List;

public class Doctor extends ShareParam  implements Parcelable, Checkable {
    private long id;
    private String name;
    private String nickname;
    /**
     * Read and written through getHeadImage and setHeadImage rather than accessors named after the
     * field; in the parcel it sits third, right after name.
     */
    private String headImageOssUrl;
    private String onlineState;
    private String hospital;
    private String title;
    private String rank;
    private String operationYears;
    private String easemobId;
    private String description;
    /**
     * Kept apart from id and uid: each of the three is its own long in the parcel, and setting one
     * never touches the others.
     */
    private long objectId;
    private long hospitalId;
    private String hospitalName;
    private String hospitalAddress;
    private boolean isDoctor;  // 是否是医馆挂号
    private String code; // 如果不是医馆挂号用户，需要传此code
    private long uid;
    /**
     * Stored as an int next to the String doctorTypeString; the class keeps the two separately and
     * never converts one into the other.
     */
    private int doctorType;
    /**
     * Both coordinates are plain doubles parcelled with writeDouble, so they round-trip exactly;
     * an unset position reads as 0.0, 0.0.
     */
    private double longitude;
    private double latitude;
    private int communicationCount;
    /**
     * Held as a String beside doctorRankString and rank; each is set and parcelled on its own,
     * with no conversion between them here.
     */
    private String doctorRankEnum;
    /**
     * dscore and score are separate floats, each parcelled with writeFloat; neither is derived
     * from the other in this class.
     */
    private float dscore;
    private float score;
    /**
     * Held as a String and parcelled as given; nothing in this class computes it, or
     * hospitalDistance, from longitude and latitude.
     */
    private String distance;
    private int consultation;
    private int fans;
    private int praise;
    private int consultationCaseCount;
    private int caseCount;
    private String doctorRankString;
    private boolean favourite;
    private String doctorTypeString;
    private String profilePicturePath;
    private String hospitalDistance;
    private String hospitalPhone;
    private String departmentName;
    private String mobile;
    private String sex;
    private String goodAt;
    /**
     * Only exposed through isConsulting; within this class it is assigned solely by the two parcel
     * readers, so an object built with the no-arg constructor reports false.
     */
    private boolean consulting;
    private long departmentId;

    public boolean isConsulting() {
        return consulting;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Backs isChecked and setChecked from Checkable; it is also parcelled, so a Doctor passed
     * through a Parcel keeps its checked state.
     */
    private boolean checked;

    /**
     * May be null when never set or set to null; after either parcel reader runs it is a fresh
     * ArrayList, so a null list written out comes back empty rather than null.
     */
    private List<Product> goodSubjectList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImageOssUrl;
    }

    public void setHeadImage(String headImage) {
        this.headImageOssUrl = headImage;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getOperationYears() {
        return operationYears;
    }

    public void setOperationYears(String operationYears) {
        this.operationYears = operationYears;
    }

    public String getEasemobId() {
        return easemobId;
    }

    public void setEasemobId(String easemobId) {
        this.easemobId = easemobId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isDoctor() {
        return isDoctor;
    }

    public void setDoctor(boolean doctor) {
        isDoctor = doctor;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getCommunicationCount() {
        return communicationCount;
    }

    public void setCommunicationCount(int communicationCount) {
        this.communicationCount = communicationCount;
    }

    public String getDoctorRankEnum() {
        return doctorRankEnum;
    }

    public void setDoctorRankEnum(String doctorRankEnum) {
        this.doctorRankEnum = doctorRankEnum;
    }

    public float getDscore() {
        return dscore;
    }

    public void setDscore(float dscore) {
        this.dscore = dscore;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getConsultation() {
        return consultation;
    }

    public void setConsultation(int consultation) {
        this.consultation = consultation;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Only flips the flag; it notifies nothing, so a list showing this Doctor has to redraw itself
     * after a change.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this Doctor; may be null on an
     * object that never had a list set.
     */
    public List<Product> getGoodSubjectList() {
        return goodSubjectList;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list show through here, and
     * null is accepted.
     */
    public void setGoodSubjectList(List<Product> goodSubjectList) {
        this.goodSubjectList = goodSubjectList;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public String getProfilePicturePath() {
        return profilePicturePath;
    }

    public void setProfilePicturePath(String profilePicturePath) {
        this.profilePicturePath = profilePicturePath;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getCaseCount() {
        return caseCount;
    }

    public void setCaseCount(int caseCount) {
        this.caseCount = caseCount;
    }

    public int getConsultationCaseCount() {
        return consultationCaseCount;
    }

    public void setConsultationCaseCount(int consultationCaseCount) {
        this.consultationCaseCount = consultationCaseCount;
    }

    public String getDoctorRankString() {
        return doctorRankString;
    }

    public void setDoctorRankString(String doctorRankString) {
        this.doctorRankString = doctorRankString;
    }

    public String getDoctorTypeString() {
        return doctorTypeString;
    }

    public void setDoctorTypeString(String doctorTypeString) {
        this.doctorTypeString = doctorTypeString;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getHospitalDistance() {
        return hospitalDistance;
    }

    public void setHospitalDistance(String hospitalDistance) {
        this.hospitalDistance = hospitalDistance;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalPhone() {
        return hospitalPhone;
    }

    public void setHospitalPhone(String hospitalPhone) {
        this.hospitalPhone = hospitalPhone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Leaves every field at its Java default, including a null goodSubjectList; the parcel
     * constructor below is the other way to build one.
     */
    public Doctor() {
    }

    /**
     * Parcel stores values by position with no names, so this sequence defines the format:
     * inserting, removing or reordering a write shifts every later read in both readers. The order
     * is not the declaration order, for example nickname follows description, and departmentId
     * comes last after the two inherited fields. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.headImageOssUrl);
        dest.writeString(this.onlineState);
        dest.writeString(this.hospital);
        dest.writeString(this.title);
        dest.writeString(this.rank);
        dest.writeString(this.operationYears);
        dest.writeString(this.easemobId);
        dest.writeString(this.description);
        dest.writeString(this.nickname);
        // Booleans go out as one byte, 1 for true and 0 for false; the readers turn any non-zero
        // byte back into true. The same pattern covers checked, favourite and consulting.
        dest.writeByte(this.isDoctor ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeLong(this.objectId);
        dest.writeLong(this.hospitalId);
        dest.writeLong(this.uid);
        dest.writeInt(this.doctorType);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.communicationCount);
        dest.writeString(this.doctorRankEnum);
        dest.writeFloat(this.dscore);
        dest.writeFloat(this.score);
        dest.writeString(this.distance);
        dest.writeInt(this.consultation);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        // writeList writes the size and then each element through writeValue with a type tag, so
        // every element must be a type Parcel can marshal or this call throws at runtime.
        dest.writeList(this.goodSubjectList);
        dest.writeString(this.hospitalAddress);
        dest.writeString(this.profilePicturePath);
        dest.writeInt(this.praise);
        dest.writeInt(this.caseCount);
        dest.writeInt(this.consultationCaseCount);
        dest.writeString(this.doctorRankString);
        dest.writeString(this.doctorTypeString);
        dest.writeInt(this.fans);
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.hospitalDistance);
        dest.writeString(this.hospitalName);
        dest.writeString(this.hospitalPhone);
        dest.writeString(this.mobile);
        dest.writeString(this.sex);
        dest.writeString(this.goodAt);
        dest.writeString(this.departmentName);
        dest.writeByte(this.consulting ? (byte) 1 : (byte) 0);
        // h5Url and miniProgramPath are not declared in Doctor, so they are inherited through
        // ShareParam; they ride inside Doctor's parcel between consulting and departmentId.
        dest.writeString(this.h5Url);
        dest.writeString(this.miniProgramPath);
        dest.writeLong(this.departmentId);
    }

    /**
     * Refills this existing instance from a parcel positioned at the id of a Doctor written by
     * writeToParcel, overwriting every field including the inherited ones. It repeats the
     * constructor's reads one for one, so a change to the sequence has to be made here, in the
     * constructor and in writeToParcel together, or one path will misread.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.name = source.readString();
        this.headImageOssUrl = source.readString();
        this.onlineState = source.readString();
        this.hospital = source.readString();
        this.title = source.readString();
        this.rank = source.readString();
        this.operationYears = source.readString();
        this.easemobId = source.readString();
        this.description = source.readString();
        this.nickname = source.readString();
        this.isDoctor = source.readByte() != 0;
        this.code = source.readString();
        this.objectId = source.readLong();
        this.hospitalId = source.readLong();
        this.uid = source.readLong();
        this.doctorType = source.readInt();
        this.longitude = source.readDouble();
        this.latitude = source.readDouble();
        this.communicationCount = source.readInt();
        this.doctorRankEnum = source.readString();
        this.dscore = source.readFloat();
        this.score = source.readFloat();
        this.distance = source.readString();
        this.consultation = source.readInt();
        this.checked = source.readByte() != 0;
        // A new list replaces any earlier one instead of being appended to; readList then rebuilds
        // each element, resolving classes through Product's class loader.
        this.goodSubjectList = new ArrayList<Product>();
        source.readList(this.goodSubjectList, Product.class.getClassLoader());
        this.hospitalAddress = source.readString();
        this.profilePicturePath = source.readString();
        this.praise = source.readInt();
        this.caseCount = source.readInt();
        this.consultationCaseCount = source.readInt();
        this.doctorRankString = source.readString();
        this.doctorTypeString = source.readString();
        this.fans = source.readInt();
        this.favourite = source.readByte() != 0;
        this.hospitalDistance = source.readString();
        this.hospitalName = source.readString();
        this.hospitalPhone = source.readString();
        this.mobile = source.readString();
        this.sex = source.readString();
        this.goodAt = source.readString();
        this.departmentName = source.readString();
        this.consulting = source.readByte() != 0;
        this.h5Url = source.readString();
        this.miniProgramPath = source.readString();
        this.departmentId = source.readLong();
    }

    /**
     * Used by CREATOR; Java first runs ShareParam's no-arg constructor implicitly, then these
     * reads overwrite every field, inherited ones included, in writeToParcel order.
     */
    protected Doctor(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.headImageOssUrl = in.readString();
        this.onlineState = in.readString();
        this.hospital = in.readString();
        this.title = in.readString();
        this.rank = in.readString();
        this.operationYears = in.readString();
        this.easemobId = in.readString();
        this.description = in.readString();
        this.nickname = in.readString();
        this.isDoctor = in.readByte() != 0;
        this.code = in.readString();
        this.objectId = in.readLong();
        this.hospitalId = in.readLong();
        this.uid = in.readLong();
        this.doctorType = in.readInt();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.communicationCount = in.readInt();
        this.doctorRankEnum = in.readString();
        this.dscore = in.readFloat();
        this.score = in.readFloat();
        this.distance = in.readString();
        this.consultation = in.readInt();
        this.checked = in.readByte() != 0;
        // Always non-null after this line, so code reading a parcel-built Doctor can iterate
        // goodSubjectList without a null check.
        this.goodSubjectList = new ArrayList<Product>();
        in.readList(this.goodSubjectList, Product.class.getClassLoader());
        this.hospitalAddress = in.readString();
        this.profilePicturePath = in.readString();
        this.praise = in.readInt();
        this.caseCount = in.readInt();
        this.consultationCaseCount = in.readInt();
        this.doctorRankString = in.readString();
        this.doctorTypeString = in.readString();
        this.fans = in.readInt();
        this.favourite = in.readByte() != 0;
        this.hospitalDistance = in.readString();
        this.hospitalName = in.readString();
        this.hospitalPhone = in.readString();
        this.mobile = in.readString();
        this.sex = in.readString();
        this.goodAt = in.readString();
        this.departmentName = in.readString();
        this.consulting = in.readByte() != 0;
        this.h5Url = in.readString();
        this.miniProgramPath = in.readString();
        this.departmentId = in.readLong();
    }

    /**
     * Android locates this public static field by name when unparcelling a Doctor, for example
     * from a Bundle; createFromParcel delegates to the protected constructor and newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel source) {
            return new Doctor(source);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };

    /**
     * Zero says the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
