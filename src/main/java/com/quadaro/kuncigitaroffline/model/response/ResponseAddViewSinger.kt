/*
 * Pairs a status string with a DataSingerId that holds one id.
 */
package com.quadaro.kuncigitaroffline.model.response

data class ResponseAddViewSinger (
    var status : String,
    var data : DataSingerId
)
