/*
 * Plain data holder: stage id, completion rate and unSubsequentVisit string.
 */
package com.pelvomex.dentist.ui.kmj.model

data class OmtTreatmentStage (
     var objectId: Long =0,
     var completionRate: Double =0.0,
     var unSubsequentVisit: String =""
)
