/*
 * Holds one keyword string that Gson maps to the JSON key "keyword_text".
 */
package com.quadaro.kuncigitaroffline.model.requestbody

import com.google.gson.annotations.SerializedName

data class KeywordAddBody(
    @SerializedName("keyword_text")
    var keyword_text : String
)
