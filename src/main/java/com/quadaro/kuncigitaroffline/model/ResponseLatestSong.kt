/*
 * Pairs a status string with a list of ChordModel entries.
 */
package com.quadaro.kuncigitaroffline.model

data class ResponseLatestSong(
    var status: String,
    var data: List<ChordModel>
)
