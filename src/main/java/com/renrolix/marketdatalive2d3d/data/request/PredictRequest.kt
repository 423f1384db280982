/*
 * Request pairing a phone string with a prediction number string.
 */
package com.renrolix.marketdatalive2d3d.data.request

data class PredictRequest (val prediction_phone : String, val prediction_number: String)
