/*
 * Pairs a status string with a list of SearchModel entries, and both properties can be reassigned.
 */
package com.quadaro.kuncigitaroffline.model.response

import com.quadaro.kuncigitaroffline.model.SearchModel

data class ResponseSerchElastic(
    var status: String,
    var data: List<SearchModel>
)
