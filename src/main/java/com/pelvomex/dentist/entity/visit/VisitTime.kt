/*
 * Eight fixed plan offsets from one day to one year; timeDay counts days, so ONE_MONTH schedules
 * the visit 30 days later.
 */
package com.pelvomex.dentist.entity.visit

/**
 * 计划回访方案：回访安排在 timeDay 天之后，timeC 是显示的文字。The checked entries are sent as
 * planDays when a plan is added.
 */
enum class VisitTime(val timeDay: Int?, val timeC: String) {
    ONE_DAY(1, "1天后"),
    THREE_DAYS(3, "3天后"),
    ONE_WEEK(7, "7天后"),
    HALF_MONTH(15, "15天后"),
    ONE_MONTH(30, "1个月后"),
    THREE_MONTHS(90, "3个月后"),
    HALF_YEAR(180, "半年后"),
    ONE_YEAR(365, "1年后"),
}
