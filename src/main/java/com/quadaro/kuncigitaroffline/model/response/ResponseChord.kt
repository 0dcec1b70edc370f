/*
 * Pairs a status string with a single ChordModel value as its data.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.ChordModel

data class ResponseChord(
    var status : String,
    var data : ChordModel
)
