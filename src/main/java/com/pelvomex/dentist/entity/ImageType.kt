/*
 * Collects string constants for image kinds, each valued the same as its own name; being const
 * val, they are inlined at every use.
 */
package com.pelvomex.dentist.entity

object ImageType {

    const val PANORAMIC = "PANORAMIC"
    const val CEPHALOGRAM = "CEPHALOGRAM"
    const val INTRAORAL = "INTRAORAL"
    const val FRONTAL = "FRONTAL"
    const val UP = "UP"
    const val DOWN = "DOWN"
    const val SIDE = "SIDE"
    const val FRONTALSIDED = "FRONTALSIDED"
    const val LEFTSIDED = "LEFTSIDED"
    const val RIGHTSIDED = "RIGHTSIDED"
    const val VIDEO = "VIDEO"
    const val VTI = "VTI"
    const val BEFORE = "BEFORE"
    const val ALL_ROUND = "ALL_ROUND"
    const val AFTER = "AFTER"
    const val HEAD = "HEAD"
    const val SMALLTOOTH = "SMALLTOOTH"
    const val OTHER = "OTHER"
    const val CT = "CT"
    /**
     * CTSHOT starts with CT, so a prefix check for CT also matches it.
     */
    const val CTSHOT = "CTSHOT"
    const val SMILE = "SMILE"
    const val BONE_AGE = "BONE_AGE"

}
