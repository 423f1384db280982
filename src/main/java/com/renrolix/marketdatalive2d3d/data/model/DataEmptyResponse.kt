/*
 * Gson model for a JSON reply that carries only a "message", read into errorMessage.
 */
package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

data class DataEmptyResponse(
    @SerializedName(
        "message"
    )
    val errorMessage: String?
)
