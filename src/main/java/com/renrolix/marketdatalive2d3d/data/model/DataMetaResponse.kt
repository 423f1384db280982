package com.renrolix.marketdatalive2d3d.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a paged JSON reply: a nullable item list, a message, and the current and total
 * page numbers.
 */
data class DataMetaResponse<out T>(
    @SerializedName(
        "data"
    )
    val data: List<T>?,
    @SerializedName("message")
    val errorMessage: String?,
    @SerializedName("page")
    val currentPage: Int,
    @SerializedName("total_pages")
    val totalPage: Int
)
