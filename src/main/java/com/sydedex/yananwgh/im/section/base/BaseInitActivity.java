package com.sydedex.yananwgh.im.section.base;

import android.content.Context;
import android.os.Bundle;

import com.sydedex.yananwgh.base.BaseActivity;

/**
 * The base of the IM screens: BaseActivity's start (layout, initView, initData) with the layout
 * given by getLayoutId, and the screen as mContext.
 */
public abstract class BaseInitActivity extends BaseActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return getLayoutId();
    }

    protected abstract int getLayoutId();
}
