/*
 * Maps the prediction_* JSON keys to a prediction's name, number, phone and date; prediction_date
 * lands in createdAt, the only non-nullable property.
 */
package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

data class PredictEvent(
    @SerializedName("prediction_name")
    val predictionName: String?,
    @SerializedName("prediction_number")
    val predictionNumber: String?,
    @SerializedName("prediction_phone")
    val predictionPhone: String?,
    @SerializedName("prediction_date")
    val createdAt: String
)
