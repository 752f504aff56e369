// Stand-in for Umeng's analytics SDK (see UMConfigure): the OAID callback type.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
