/*
 * Two long ids: a case coupon id and a case id.
 */
package com.pelvomex.dentist.entity.consultcenter;

public class PayCaseReq {

    /**
     * caseCouponId : 0
     * caseId : 0
     */

    public long caseCouponId;
    public long caseId;
}
