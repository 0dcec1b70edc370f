/*
 * Carries only an _id and a name, both mutable strings.
 */
package com.quadaro.kuncigitaroffline.model

data class SingerSearchModel(
    var _id: String,
    var name: String
)
