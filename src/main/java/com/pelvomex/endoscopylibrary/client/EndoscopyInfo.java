package com.pelvomex.endoscopylibrary.client;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 内窥镜客户端相关的常量
 */
public class EndoscopyInfo {
    /**
     * 牙医端
     */
    public static final int APP_DENTIST = 1;
    /**
     * QA端
     */
    public static final int APP_QA_MASTER = 2;

    /**
     * Which app runs the client: UpdateServer serves firmware from the dentist folder for 1 and
     * from the QA folder otherwise.
     */
    @IntDef({APP_DENTIST, APP_QA_MASTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface APPType {
    }
}
