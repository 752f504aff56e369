package com.sydedex.yanan.bean

import java.io.Serializable

/**
 * 参数类
 */
class Params : Serializable
