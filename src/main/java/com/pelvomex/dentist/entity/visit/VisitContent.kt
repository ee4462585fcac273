/*
 * Data holder for a visit content text, its id and owner object.
 */
package com.pelvomex.dentist.entity.visit

import com.pelvomex.modulecommon.views.ExpandLabel

data class VisitContent(
    var content: String? = null,
    var id: Long? = null,
    var objectId: Long? = null,
) :
    ExpandLabel() {

}
