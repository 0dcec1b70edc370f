/*
 * Groups three mutable AdMob identifiers: the app id, the banner unit and the interstitial unit.
 */
package com.quadaro.kuncigitaroffline.model

data class AdsModel (
    var admob_appid: String,
    var admob_banner: String,
    var admob_interstitial: String
)
