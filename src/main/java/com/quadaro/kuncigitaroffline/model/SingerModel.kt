/*
 * Keeps created_at and updated_at as plain strings rather than parsed dates.
 */
package com.quadaro.kuncigitaroffline.model

data class SingerModel(
    var _id: String,
    var name: String,
    var alphabet: String,
    var created_at: String,
    var updated_at: String
)
