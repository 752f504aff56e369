package com.sydedex.yanan.utils

//item的点击事件
interface ZFOnItemClickListener {
    //点击事件
    fun onItemClick(pos: Int){}

}
