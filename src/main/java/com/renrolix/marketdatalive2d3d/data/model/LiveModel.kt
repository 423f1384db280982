/*
 * Holds one snapshot of live market readings, which Gson parses from snake_case JSON keys into
 * camelCase properties; the live_result key lands in the property named live.
 */
package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and absent keys
 * stay null; result1200 and result430 are Any?, so they take whatever JSON type arrives.
 */
data class LiveModel(
    @SerializedName("internet_930")
    var internet930: String? = null,
    @SerializedName("modern_930")
    var modern930: String? = null,
    @SerializedName("set_1200")
    var set1200: String? = null,
    @SerializedName("val_1200")
    var val1200: String? = null,
    @SerializedName("result_1200")
    var result1200: Any? = null,
    @SerializedName("internet_200")
    var internet200: String? = null,
    @SerializedName("modern_200")
    var modern200: String? = null,
    @SerializedName("set_430")
    var set430: String? = null,
    @SerializedName("val_430")
    var val430: String? = null,
    @SerializedName("result_430")
    var result430: Any? = null,
    @SerializedName("is_close_day")
    var isCloseDay: String? = null,
    @SerializedName("current_date")
    var currentDate: String? = null,
    @SerializedName("live_set")
    var liveSet: String? = null,
    @SerializedName("live_val")
    var liveVal: String? = null,
    @SerializedName("live_result")
    var live: String?=null


)
