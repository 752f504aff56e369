/*
 * Carries a single required Boolean flag named jurisdiction.
 */
package com.sydedex.oalibrary.activity.assess

data class Jurisdiction(
    val jurisdiction: Boolean
)
