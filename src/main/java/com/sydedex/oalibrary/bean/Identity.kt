/*
 * Holds one identity record as an immutable value that implements java.io.Serializable, so
 * instances can go through Java object streams.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

/**
 * Every field is non-null: orderNumber and unitLevel are Int, major is Boolean, the rest String.
 */
data class Identity(
        val createTime: String,
        val description: String,
        val distinguishedName: String,
        val id: String,
        val major: Boolean,
        val name: String,
        val orderNumber: Int,
        val person: String,
        val pinyin: String,
        val pinyinInitial: String,
        val unique: String,
        val unit: String,
        val unitLevel: Int,
        val unitLevelName: String,
        val unitName: String,
        val updateTime: String
) : Serializable
