/*
 * Holds one chord record with string ids and dates; likes is a Long while views stays a String.
 */
package com.quadaro.kuncigitaroffline.model

data class ChordModel (
    var _id: String,
    var full_title: String,
    var singer: String,
    var singer_id: String,
    var chord: String,
    var likes: Long,
    var views: String,
    var created_at: String,
    var updated_at: String
)
