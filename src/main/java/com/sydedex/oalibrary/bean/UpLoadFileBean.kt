/*
 * Bundles a list of OkHttp request bodies with three string fields.
 */
package com.sydedex.oalibrary.bean

import okhttp3.RequestBody

data class UpLoadFileBean(
        val fileModule: String,
        val files: ArrayList<RequestBody>,
        val fileFrom: String,
        val businessId: String
)
