// Stand-in for ENViews (moe.codeest.enviews), which no registry serves. The app only holds this
// animated icon view in a layout binding; here it is a plain View.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
