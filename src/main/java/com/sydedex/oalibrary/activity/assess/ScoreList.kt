/*
 * Element type of Score.scoreData, pairing objId with evaluateLevel and fraction, all strings.
 */
package com.sydedex.oalibrary.activity.assess

data class ScoreList(
    val objId: String,
    val evaluateLevel: String,
    val fraction: String
)
