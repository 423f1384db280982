/*
 * Request holding a paging start offset that defaults to zero.
 */
package com.renrolix.marketdatalive2d3d.data.request

data class PaginateRequest (val start : Int = 0)
