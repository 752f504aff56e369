package com.sydedex.yananwgh.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//列表长按事件
public interface OnItemLongClickListener {
    //在接口中定义一个回调方法；
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
