package com.pelvomex.dentist.entity

/**
 * 小程序相关资源
 */
//报告详情
const val shareReport = "/pages/checkReportDetail/index?id=%s"

//电子病历
const val shareEToothDetail = "/pages/toothProblemDetail/tooth-problem-detail?id=%s"

//产品详情
const val shareProductDetail = "/pages/store/goodsDetail/index?id=%s"

//病例详情（分享）
const val shareCaseDetail = "/pages/doctorCaseDetailByShare/index?id=%s"
