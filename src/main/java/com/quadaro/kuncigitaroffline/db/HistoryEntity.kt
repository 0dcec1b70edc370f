/*
 * Holds one history row: chord id, song, singer, and two Long timestamps, the only fields that can
 * change.
 */
package com.quadaro.kuncigitaroffline.db

data class HistoryEntity(
    val historyId: Int,
    val chordId: String,
    val songName: String,
    val singerName: String,
    val singerId: String,
    var createdAt: Long,
    var updatedAt: Long,
)
