package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an event: a close-day flag, a list of SlideShow images, a name and a rule, read
 * from JSON keys that differ from the property names.
 */
data class EventDetail(
    @SerializedName("is_close_day")
    val isCloseEvent: Boolean?,
    @SerializedName("predicted_image")
    val eventImage: List<SlideShow>,
    @SerializedName("predicted_name")
    val eventName: String?,
    @SerializedName("predicion_rule")
    val eventRule: String?
)
