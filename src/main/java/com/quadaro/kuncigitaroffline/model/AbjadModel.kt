/*
 * Wraps a single mutable name string, so data-class equality compares only that name.
 */
package com.quadaro.kuncigitaroffline.model

data class AbjadModel (
    var abjadName: String,
)
