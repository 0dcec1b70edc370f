/*
 * Pairs a status string with a list of SingerSearchModel entries, and both properties can be
 * reassigned.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.SingerSearchModel

data class ResponseSearchArtist(
    var status: String,
    var data: List<SingerSearchModel>
)
