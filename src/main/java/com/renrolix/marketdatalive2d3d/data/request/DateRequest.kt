/*
 * Request body carrying a single current date string.
 */
package com.renrolix.marketdatalive2d3d.data.request

data class DateRequest (val current_date : String)
