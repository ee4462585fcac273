/*
 * Pairs a nullable id with a name; QuickCheck stores one in its sales field.
 */
package com.pelvomex.dentist.entity

/**
 * Neither parameter has a default, so callers must pass both, even as null.
 */
data class QuickDoctor(
        var id:Long?,
    var name:String?
)
