/*
 * User profile together with identity, staff and hospital data, made Parcelable so the whole
 * object graph crosses a component boundary in one Parcel. Scalar fields are written first,
 * followed by three nested Parcelables and two lists, then the service phone number.
 * readFromParcel and the Parcel constructor read them back in that same order. Nested objects go
 * through writeParcelable, so each may be null, and both lists are always read into new
 * ArrayLists.
 */
package com.pelvomex.baselibrary.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class User implements Parcelable {

    private long objectId;
    private String mobile;
    private String nickname;
    private String head;
    private String sex;
    private int age;
    private String birthDate;
    private String easemobId;
    private String easemobPwd;
    /**
     * Separate from UserIdentity.isSharer; the two are written and read independently, and nothing
     * here keeps them in step.
     */
    private boolean isSharer;
    private long parentId;
    private boolean isSetPayPassword;
    // 个性签名
    private String personalizedSignature;
    /**
     * Nested Parcelable that may be null: writeParcelable records null, and readParcelable returns
     * it as null.
     */
    private UserIdentity userIdentity;
    // 员工账户信息
    private HospitalStaff hospitalStaff;
    // 员工拥有的角色权限
    private List<Integer> roles;
    // 员工拥有的菜单权限
    private List<Object> menus;
    // 员工所属的医院信息
    private Hospital hospital;
    // 客服电话
    private String servicePhoneNumber;

    /**
     * Within this class the value is assigned only while reading from a Parcel.
     */
    public String getServicePhoneNumber() {
        return servicePhoneNumber;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getEasemobId() {
        return easemobId;
    }

    public void setEasemobId(String easemobId) {
        this.easemobId = easemobId;
    }

    public String getEasemobPwd() {
        return easemobPwd;
    }

    public void setEasemobPwd(String easemobPwd) {
        this.easemobPwd = easemobPwd;
    }

    public boolean isSharer() {
        return isSharer;
    }

    public void setSharer(boolean sharer) {
        isSharer = sharer;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public boolean isSetPayPassword() {
        return isSetPayPassword;
    }

    public void setSetPayPassword(boolean setPayPassword) {
        isSetPayPassword = setPayPassword;
    }

    public String getPersonalizedSignature() {
        return personalizedSignature;
    }

    public void setPersonalizedSignature(String personalizedSignature) {
        this.personalizedSignature = personalizedSignature;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(UserIdentity userIdentity) {
        this.userIdentity = userIdentity;
    }

    public List<Integer> getRoles() {
        return roles;
    }

    public void setRoles(List<Integer> roles) {
        this.roles = roles;
    }

    public List<Object> getMenus() {
        return menus;
    }

    public void setMenus(List<Object> menus) {
        this.menus = menus;
    }

    public Hospital getHospital() {
        return hospital;
    }

    public HospitalStaff getHospitalStaff() {
        return hospitalStaff;
    }

    public void setHospital(Hospital hospital) {
        this.hospital = hospital;
    }

    public User() {
    }

    /**
     * This order is the contract shared with readFromParcel and the Parcel constructor: 13 scalar
     * fields, then userIdentity, hospitalStaff, roles, menus, hospital and servicePhoneNumber.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(objectId);
        dest.writeString(mobile);
        dest.writeString(nickname);
        dest.writeString(head);
        dest.writeString(sex);
        dest.writeInt(age);
        dest.writeString(birthDate);
        dest.writeString(easemobId);
        dest.writeString(easemobPwd);
        dest.writeByte(isSharer ? (byte) 1 : (byte) 0);
        dest.writeLong(parentId);
        dest.writeByte(isSetPayPassword ? (byte) 1 : (byte) 0);
        dest.writeString(personalizedSignature);
        // writeParcelable also records the class name, so the reader can recreate UserIdentity
        // from it; the same flags are passed down to each nested write.
        dest.writeParcelable(userIdentity, flags);
        dest.writeParcelable(hospitalStaff, flags);
        // writeList stores each element with a type tag. menus holds arbitrary Objects, so each
        // element must be a type Parcel can write, or writeList throws a RuntimeException.
        dest.writeList(roles);
        dest.writeList(menus);
        dest.writeParcelable(hospital, flags);
        dest.writeString(servicePhoneNumber);

    }

    /**
     * Refills this instance with the same reads as the Parcel constructor. The nested objects and
     * lists it assigns are new, so references returned earlier by the getters no longer reflect
     * this User.
     */
    public void readFromParcel(Parcel in) {
        objectId = in.readLong();
        mobile = in.readString();
        nickname = in.readString();
        head = in.readString();
        sex = in.readString();
        age = in.readInt();
        birthDate = in.readString();
        easemobId = in.readString();
        easemobPwd = in.readString();
        isSharer = in.readByte() != 0;
        parentId = in.readLong();
        isSetPayPassword = in.readByte() != 0;
        personalizedSignature = in.readString();
        userIdentity = in.readParcelable(UserIdentity.class.getClassLoader());
        hospitalStaff = in.readParcelable(HospitalStaff.class.getClassLoader());
        // A fresh list is created before readList appends into it, so roles is never null after
        // reading, even if null was written.
        roles = new ArrayList<>();
        in.readList(roles, Integer.class.getClassLoader());
        menus = new ArrayList<>();
        in.readList(menus, Object.class.getClassLoader());
        // Hospital is read after both lists to match the write order; its class loader lets
        // readParcelable find Hospital.CREATOR.
        hospital = in.readParcelable(Hospital.class.getClassLoader());
        servicePhoneNumber = in.readString();
    }

    /**
     * Used by CREATOR; it must stay identical to readFromParcel line for line.
     */
    protected User(Parcel in) {
        objectId = in.readLong();
        mobile = in.readString();
        nickname = in.readString();
        head = in.readString();
        sex = in.readString();
        age = in.readInt();
        birthDate = in.readString();
        easemobId = in.readString();
        easemobPwd = in.readString();
        isSharer = in.readByte() != 0;
        parentId = in.readLong();
        isSetPayPassword = in.readByte() != 0;
        personalizedSignature = in.readString();
        userIdentity = in.readParcelable(UserIdentity.class.getClassLoader());
        hospitalStaff = in.readParcelable(HospitalStaff.class.getClassLoader());
        roles = new ArrayList<>();
        in.readList(roles, Integer.class.getClassLoader());
        menus = new ArrayList<>();
        in.readList(menus, Object.class.getClassLoader());
        hospital = in.readParcelable(Hospital.class.getClassLoader());
        servicePhoneNumber = in.readString();
    }

    /**
     * Found by the name CREATOR whenever a User is read back from a Parcel.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * 0, since neither this object nor any nested object writes a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
