package com.quadaro.kuncigitaroffline.model

// lagu-lagu populer
data class PopularChord(
    var _id: String,
    var songName: String,
    var singerId: Int,
    var singerName: String,
    var views: Int
)
