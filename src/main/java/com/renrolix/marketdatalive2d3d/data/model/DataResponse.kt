package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a single-payload JSON reply: the data, plus an optional message and an optional
 * success flag.
 */
data class DataResponse<out T>(
    @SerializedName(
        "data"
    )
    val data: T,
    @SerializedName(
        "message"
    )
    val errorMessage: String?,
    @SerializedName(
        "success"
    )
    val success: Boolean?
)
