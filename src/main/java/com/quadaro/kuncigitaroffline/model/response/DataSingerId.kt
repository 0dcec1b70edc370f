/*
 * Holds a single id string named _id, with no custom JSON key annotation.
 */
package com.quadaro.kuncigitaroffline.model.response

data class DataSingerId (
    var _id : String
)
