/*
 * Carries wgryId, rwly, pageNum and pageSize, all typed as String, so the page values are text
 * rather than numbers.
 */
package com.sydedex.yananwgh.bean

data class TaskWGZListBean (
        val wgryId: String,
        val rwly: String,
        val pageNum: String,
        val pageSize: String,
)
