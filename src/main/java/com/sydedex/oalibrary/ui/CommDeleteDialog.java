package com.sydedex.oalibrary.ui;

import android.content.Context;

/**
 * 删除确认对话框 for the selected files; a CommDialog whose Builder makes a CommDeleteDialog.
 */
public class CommDeleteDialog extends CommDialog {

    public CommDeleteDialog(Context context) {
        super(context);
    }

    public static class Builder extends CommDialog.Builder {

        public Builder(Context context) {
            super(context);
            setMessage("是否删除选中的文件？");
        }

        @Override
        public CommDeleteDialog create() {
            return (CommDeleteDialog) build(new CommDeleteDialog(context));
        }
    }
}
