package com.sydedex.oalibrary.bean

import java.io.Serializable

//显示个人文件的数据封装
data class PersonalFile(
    val personalFile: PersonalFileData,
    val isclick:Boolean
):Serializable
