/*
 * Holds an integer date with two optional string numbers and a status; every field has a default.
 */
package com.renrolix.marketdatalive2d3d.data.model

data class CustomDate(
    val date: Int = 0,
    var numOne: String? = null,
    var numTwo: String? = null,
    var status: Int? = 0
)
