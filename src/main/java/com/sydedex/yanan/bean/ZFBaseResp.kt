package com.sydedex.yanan.bean

// Returns the payload, or throws with the server message when code is not 0
fun <T> BaseResp<T>.dataConvert(): T {
    return if (code != 0) {
        // A plain Exception carries the server message, so callers catch Exception and read its
        // message.
        throw Exception(msg)
    } else {
        data
    }
}
