/*
 * Holds a single id string named _id, with no custom JSON key annotation.
 */
package com.quadaro.kuncigitaroffline.model.response

data class DataChordId (
    var _id : String
)
