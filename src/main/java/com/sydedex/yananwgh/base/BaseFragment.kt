package com.sydedex.yananwgh.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.kc.moduleutils.base.ZFBaseFragment

/**
 * Fragment base of the log-in screens: shows getLayout(), then initView() once the view exists.
 */
abstract class BaseFragment : ZFBaseFragment() {

    abstract fun getLayout(): Int

    /**
     * 初始化视图
     */
    protected abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
