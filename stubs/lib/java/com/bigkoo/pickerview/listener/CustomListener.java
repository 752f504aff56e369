// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the app's own picker layout once it is inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
