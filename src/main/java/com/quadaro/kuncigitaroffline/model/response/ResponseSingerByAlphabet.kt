/*
 * Pairs a status string with a list of SingerModel entries, and both properties can be reassigned.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.SingerModel

data class ResponseSingerByAlphabet(
    var status: String,
    var data: List<SingerModel>
)
