/*
 * Pairs a status string with a list of ChordModel entries, and both properties can be reassigned.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.ChordModel

data class ResponseRecommendationChord(
    var status: String,
    var data: List<ChordModel>
)
