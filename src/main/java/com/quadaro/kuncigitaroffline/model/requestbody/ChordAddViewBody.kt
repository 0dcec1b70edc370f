/*
 * Holds one id string that Gson reads and writes under the JSON key "_id".
 */
package com.quadaro.kuncigitaroffline.model.requestbody

import com.google.gson.annotations.SerializedName

data class ChordAddViewBody (
    @SerializedName("_id")
    var _id : String
)
