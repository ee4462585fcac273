/*
 * Region list response with an update value; both default to empty or zero.
 */
package com.pelvomex.dentist.entity

data class RegionQueryResp(
        var regionList: List<Region> = emptyList(),
        var update: Long = 0L,
)
