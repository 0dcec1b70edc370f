/*
 * Holds a requested_name and full_title as mutable strings, compared by value.
 */
package com.quadaro.kuncigitaroffline.model

data class RequestChordBody(
    var requested_name: String,
    var full_title: String
)
