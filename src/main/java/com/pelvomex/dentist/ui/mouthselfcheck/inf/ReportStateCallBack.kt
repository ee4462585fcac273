/*
 * Three independent switches: true shows or enables, false hides or disables, and the host decides
 * how.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.inf

/**
 * How a self-check fragment tells its host screen to show the report bar: the "generate report"
 * button (shown, and looking enabled or not) and the share / publish view.
 */
interface ReportStateCallBack {
    fun showCommitReportBtn(flag: Boolean)

    fun setCommitReportBtnEnable(flag: Boolean)

    fun showSharePubView(flag: Boolean)
}
