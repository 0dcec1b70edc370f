/*
 * Pairs a status string with a list of SingerModel entries as its data.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.SingerModel

data class ResponsePopularSinger(
    var status : String,
    var data : List<SingerModel>
)
