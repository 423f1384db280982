/*
 * Describes one slide's id, name, image name and link from the slide_show_* keys; ssPhoto alone
 * has no default value.
 */
package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

data class SlideShow(
    @SerializedName("slide_show_id")
    var ssId: Int = 0,
    @SerializedName("slide_show_name")
    var ssName: String = "",
    @SerializedName("image_name")
    var ssPhoto: String,
    @SerializedName("slide_show_link")
    var ssLink: String ="",
)
