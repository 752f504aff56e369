package com.sydedex.oalibrary.ui;

import android.content.Context;

/**
 * 投票须知: the notice of a personnel vote (message) under its title, with one button; a CommDialog
 * whose Builder makes a TpxzDialog.
 */
public class TpxzDialog extends CommDialog {

    public TpxzDialog(Context context) {
        super(context);
    }

    public static class Builder extends CommDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public TpxzDialog create() {
            return (TpxzDialog) build(new TpxzDialog(context));
        }
    }
}
