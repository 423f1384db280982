package com.renrolix.marketdatalive2d3d.data.model

/**
 * Holds a month label and two optional numbers, each with its own status.
 */
data class CustomMonth(
    var month:String? = null,
    var numOne:String? = null,
    var numOneStatus:Int? = 0,
    var numTwo:String? = null,
    var numTwoStatus:Int? = 0
)
