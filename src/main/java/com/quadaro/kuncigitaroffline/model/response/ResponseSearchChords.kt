/*
 * Holds a status string and a list of ChordModel entries, the same shape as
 * ResponseRecommendationChord but a separate type.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.ChordModel

data class ResponseSearchChords(
    var status: String,
    var data: List<ChordModel>
)
