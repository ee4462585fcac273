package com.pelvomex.dentist.entity;

import com.pelvomex.baselibrary.entities.BasePageEntity;

/**
 * 全天佩戴记录
 */

public class MrcWearRecord {

    /**
     * "wearRecord": {
     * "content": [
     * {
     * "mDuration": 0,
     * "objectId": 0,
     * "nDuration": 0,
     * "mImageUrl": "string",
     * "nImageUrl": "string",
     * "wearDate": "2017-03-19T10:07:26.030Z",
     * "nFall": true
     * }
     * ],
     */

    public BasePageEntity<WearBean> wearRecord;
    /**
     * totalScore : 0
     */

    public int totalScore;

    /**
     * One wear record. nFall is a boxed Boolean, so it can hold null as well as true or false.
     */
    public static class WearBean {
        public int mDuration;
        public long objectId;
        public int nDuration;
        public String mImageUrl;
        public String nImageUrl;
        public long wearDate;
        public Boolean nFall;
    }
}
