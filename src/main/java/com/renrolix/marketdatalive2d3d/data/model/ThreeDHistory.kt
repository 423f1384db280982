/*
 * Holds one dated 3D result record; is_close_day arrives here as an Int, while LiveModel reads the
 * same key as a String.
 */
package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

data class ThreeDHistory(
    @SerializedName("threed_history_id")
    val threeDHistoryId: Int,
    @SerializedName("result")
    val result: String,
    @SerializedName("result_date")
    val resultDate: String,
    @SerializedName("is_close_day")
    val isCloseDay: Int
)
