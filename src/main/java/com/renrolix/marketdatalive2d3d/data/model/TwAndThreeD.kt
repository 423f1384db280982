/*
 * Holds one Gson-mapped record pairing the current and latest 2D results with their close-day
 * flags, and the 3D result with its date.
 */
package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

/**
 * The close-day flags are Ints that default to 0, and every other field is a nullable String.
 */
data class TwAndThreeD(
    @SerializedName("current_result_twd") val currentResultTw: String?,
    @SerializedName("latest_result_twd") val latestResultTw: String?,
    @SerializedName("is_close_day") val isTwCloseDay: Int = 0,
    @SerializedName("latest_is_close_day") val latestIsTwCloseDay: Int = 0,
    @SerializedName("result_3d") val result3D: String?,
    @SerializedName("current_date") val currentDate: String?,
    @SerializedName("result_3d_date") val result3DDate: String?
)
