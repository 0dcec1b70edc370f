/*
 * Pairs a status string with a list of KeywordModel entries, and both properties can be
 * reassigned.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.KeywordModel

data class ResponseRecommendationKeyword(
    var status: String,
    var data: List<KeywordModel>
)
