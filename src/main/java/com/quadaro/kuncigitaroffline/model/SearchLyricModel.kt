/*
 * Five string fields, with singer_id kept as text, unlike PopularChord's Int singerId.
 */
package com.quadaro.kuncigitaroffline.model

data class SearchLyricModel(
    var _id: String,
    var full_title: String,
    var singer: String,
    var singer_id: String,
    var highlight: String
)
