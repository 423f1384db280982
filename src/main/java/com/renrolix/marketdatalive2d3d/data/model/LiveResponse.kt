/*
 * Wraps a LiveModel with a success flag and message, any of which may be null.
 */
package com.renrolix.marketdatalive2d3d.data.model

data class LiveResponse(
    val success: Boolean?,
    val message: String?,
    val data: LiveModel?
)
