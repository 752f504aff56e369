/*
 * Holds a user's account, contact, role, login and token fields as one read-only value, with
 * equals, hashCode, copy and toString generated over every constructor field.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Java serialization also writes the contents of identityList and controllerList, so each element
 * must be Serializable at runtime, or writing throws NotSerializableException.
 */
data class AutherUserData(
    val changePasswordTime: String,
    val controllerList: List<Any>,
    val createTime: String,
    val distinguishedName: String,
    val failureCount: Int,
    val failureTime: String,
    val genderType: String,
    val id: String,
    val identityList: List<Identity>,
    val ipAddress: String,
    val language: String,
    val lastLoginClient: String,
    val lastLoginTime: String,
    val mail: String,
    val mobile: String,
    val name: String,
    val officePhone: String,
    val orderNumber: Int,
    val passwordExpired: Boolean,
    val qq: String,
    val roleList: List<String>,
    val sequence: String,
    val signature: String,
    val token: String,
    val tokenType: String,
    val topUnitList: List<String>,
    val unique: String,
    val updateTime: String,
    val weixin: String
): Serializable
