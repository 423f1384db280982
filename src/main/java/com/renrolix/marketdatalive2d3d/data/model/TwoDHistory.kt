/*
 * Maps one JSON 2D history entry: its Int id, nullable results for two slots, a date and a
 * close-day flag.
 */
package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

data class TwoDHistory(
    @SerializedName("twod_history_id") val twoDHistoryId: Int,
    @SerializedName("result_1200") val result1200: String?,
    @SerializedName("result_430") val result430: String?,
    @SerializedName("result_date") val resultDate: String?,
    @SerializedName("is_close_day") val isCloseDay: Int
)
