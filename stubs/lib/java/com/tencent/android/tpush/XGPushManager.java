// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry serves.
// Registration and accounts live on Tencent's push server, which this build can't reach: every
// operation reports failure to its callback, so the app runs as on a device without push.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.List;

public class XGPushManager {
    static final int NO_SERVICE = -1;
    static final String NO_SERVICE_MSG = "no push service";

    public static void registerPush(Context context, XGIOperateCallback callback) {
        fail(callback);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        fail(callback);
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        fail(callback);
    }

    private static void fail(XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail("", NO_SERVICE, NO_SERVICE_MSG);
        }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String account;

        public AccountInfo(int accountType, String account) {
            this.accountType = accountType;
            this.account = account;
        }
    }

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
