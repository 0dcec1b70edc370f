/*
 * Holds a song entry whose id is fixed while its name, chord text and timestamps can change.
 */
package com.quadaro.kuncigitaroffline.db

data class MyChordEntity (
    val id: Int,

    var songName: String,

    var chord: String,

    var createdAt: Long,

    var updatedAt: Long
)
