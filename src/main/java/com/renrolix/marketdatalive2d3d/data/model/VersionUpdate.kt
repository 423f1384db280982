/*
 * Maps a JSON version check, with a non-null version string and a force-update flag.
 */
package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

data class VersionUpdate(
    @SerializedName("current_version") val currentVersion: String,
    @SerializedName("is_force_update") val isForceUpdate: Boolean
)
