package com.sydedex.yanan.bean

import java.io.Serializable

/**
 * Serializable class with no properties, so every instance carries no data.
 */
class kcgjParams : Serializable
