/*
 * Carries one nullable text body, read from a JSON key named body.
 */
package com.renrolix.marketdatalive2d3d.data.model

data class PolicyBody(
    val body: String?
)
