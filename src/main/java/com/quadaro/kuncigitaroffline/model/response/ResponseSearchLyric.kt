/*
 * Pairs a status string with a list of SearchLyricModel entries, and both properties can be
 * reassigned.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.SearchLyricModel

data class ResponseSearchLyric(
    var status: String,
    var data: List<SearchLyricModel>
)
