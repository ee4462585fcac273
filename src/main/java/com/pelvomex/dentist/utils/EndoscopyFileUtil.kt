/*
 * Builds the image or video directory path from PathManager and creates that directory on disk
 * before returning it. A per-patient subfolder is added only when the name is non-empty and the id
 * is positive. For example, name Li and id 12 give base/Li_12, while a null name or id 0 leaves
 * the base path unchanged.
 */
package com.pelvomex.dentist.utils

import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.modulecommon.beans.PathManager
import java.io.File

object EndoscopyFileUtil {
    fun getImagePath(
        patientName: String? = null,
        patientId: Long = 0L
    ): String {
        OwnApplication.getAppContext()
        var basePath: String = PathManager().endImagePath()
        if (!patientName.isNullOrEmpty() && patientId > 0) {
            basePath = "$basePath/${patientName}_${patientId}"
        }
        val baseFile = File(basePath)
        if (!baseFile.exists()) {
            baseFile.mkdirs()
        }
        return basePath
    }

    fun getVideoPath(
        patientName: String? = null,
        patientId: Long = 0L
    ): String {
        var basePath: String = PathManager().endVideoPath()
        if (!patientName.isNullOrEmpty() && patientId > 0) {
            basePath = "$basePath/${patientName}_${patientId}"
        }
        val baseFile = File(basePath)
        if (!baseFile.exists()) {
            baseFile.mkdirs()
        }
        return basePath
    }
}
