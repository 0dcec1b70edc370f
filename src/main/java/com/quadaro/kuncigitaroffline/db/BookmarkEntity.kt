/*
 * Holds one bookmark's id, song, chord text and singer as read-only values.
 */
package com.quadaro.kuncigitaroffline.db

data class BookmarkEntity(
    val bookmarkId: Int,
    val songId: String,
    val songName: String,
    val chord: String,
    val singerName: String,
    val singerId: String
)
