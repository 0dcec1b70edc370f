/*
 * Pairs a status string with a DataChordId that holds one id.
 */
package com.quadaro.kuncigitaroffline.model.response

data class ResponseAddViewChord (
    var status : String,
    var data : DataChordId
)
