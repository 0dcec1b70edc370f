/*
 * Wraps one mutable keyword string, so equality and hashing come from that text alone.
 */
package com.quadaro.kuncigitaroffline.model

data class KeywordModel (
    var keyword_text: String,
)
