/*
 * Pairs a status string with a single AdsModel value as its data.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.AdsModel

data class ResponseAdsUnit(
    var status : String,
    var data : AdsModel
)
