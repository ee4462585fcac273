/*
 * Holds one priced offer entry: case type, name, offer figures, a refundable flag, a coupon list
 * and a selection flag. Only caseType, name, objectId and offer pass through a Parcel, in that
 * order. An instance rebuilt through CREATOR therefore leaves offerMax, refundAble, caseCoupons
 * and isChecked at zero, false or null.
 */
package com.pelvomex.dentist.entity.consultcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 企业账户的折扣实体
 */
public class QuoteBean implements Parcelable {

    /**
     * caseType : string
     * objectId : 0
     * remark : string
     * offer : 0
     * offerMax : 0
     * refundAble : true
     * name : string
     * caseTemplates : []
     * caseCoupons : []
     */

    public String caseType;
    public long objectId;
    public float offer;   //窗口 算的  网络请求不返回这个
    public float offerMax; //服务价格

    public String name;
    public boolean refundAble;

    /**
     * caseTemplates : [{"amount":0,"objectId":0,"list":[{}],"name":"string","type":"string",
     * "remark":"string"}]
     * caseCoupons : [{"objectId":0,"caseCouponId":0,"amount":0,"coupon":{},"buy":true,
     * "couponName":"string"}]
     */

    public List<CaseCoupon> caseCoupons;
    public boolean isChecked; // 作者额外添加 作为 单选框的标示  提侧用 单选 的 套餐ID

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first, then the long and the float; the constructor must read them in this
        // same order and with the same types.
        dest.writeString(this.caseType);
        dest.writeString(this.name);
        dest.writeLong(this.objectId);
        dest.writeFloat(this.offer);
    }

    public QuoteBean() {
    }

    protected QuoteBean(Parcel in) {
        this.caseType = in.readString();
        this.name = in.readString();
        this.objectId = in.readLong();
        this.offer = in.readFloat();
    }

    /**
     * Android finds this object by the name CREATOR when rebuilding it from a Parcel.
     */
    public static final Parcelable.Creator<QuoteBean> CREATOR = new Parcelable.Creator<QuoteBean>() {
        @Override
        public QuoteBean createFromParcel(Parcel source) {
            return new QuoteBean(source);
        }

        @Override
        public QuoteBean[] newArray(int size) {
            return new QuoteBean[size];
        }
    };
}
