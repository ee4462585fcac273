/*
 * Response bean for time-usage entries; each entry holds a hospital, view time, times count,
 * username and caries type text. The nested CheckBean, CheckBusinessBean and PatientBean describe
 * a check, its business record and the patient. They are separate data shapes, not fields of
 * TimesCostBean.
 */
package com.pelvomex.dentist.entity.recharge;

public class TimesCostBean {
    public long objectId;
    /**
     * hospitalId : 68
     * viewTime : 1533718537747
     * times : 1
     * hospitalName : 测试X
     */

    public int hospitalId;
    public long viewTime;
    public int times;
    public String hospitalName;
    public String username;

    public String cariesTypeString;

    public static class CheckBean {
        public long objectId;
        /**
         * cariesTypeString : 测试X
         * status : 1
         */

        public CheckBusinessBean checkBusiness;
        public String cariesTypeString;
        public String mainAppeal;

        public int status;

        public static class CheckBusinessBean {
            public String cariesTypeString;

            /**
             * sex : null
             * age : null
             * virtualUserId : 6828319885334556672
             */

            public PatientBean patient;

            public String businessId;

            public static class PatientBean {
                public String name;
                public String sex;
                public int age;

                /**
                 * A long is needed because the sample virtualUserId is beyond int range.
                 */
                public long virtualUserId;
            }
        }
    }
}
