/*
 * Mutable holder for two nullable Ints, each defaulting to 0.
 */
package com.renrolix.marketdatalive2d3d.data.model

data class TwoDResponse(
    var numOne: Int? = 0,
    var numTwo: Int? = 0
)
