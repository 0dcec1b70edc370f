/*
 * Pairs a status string with a list of ChordModel entries as its data.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.ChordModel

data class ResponseChordBySinger (
    var status : String,
    var data : List<ChordModel>
)
