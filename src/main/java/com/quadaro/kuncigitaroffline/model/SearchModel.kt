/*
 * Has the same fields as SearchLyricModel except highlight, and also keeps singer_id as a String.
 */
package com.quadaro.kuncigitaroffline.model

data class SearchModel(
    var _id: String,
    var full_title: String,
    var singer: String,
    var singer_id: String
)
