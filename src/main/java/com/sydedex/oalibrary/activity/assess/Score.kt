/*
 * Groups a list of ScoreList entries under an id and a personId, both strings.
 */
package com.sydedex.oalibrary.activity.assess

data class Score(val id: String,
                 val personId: String,
                 val scoreData: List<ScoreList>)
