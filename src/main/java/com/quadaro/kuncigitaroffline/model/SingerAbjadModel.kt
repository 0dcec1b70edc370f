package com.quadaro.kuncigitaroffline.model

// berdasarkan huruf abjad
data class SingerAbjadModel(
    var _id: String,
    var singerId: Int,
    var abjad: String,
    var singerName: String
)
