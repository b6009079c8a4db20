// Stand-in for enviews (moe.codeest.enviews), which the registry does not serve: ENDownloadView as
// a plain View; reset() takes it back to its idle look.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        invalidate();
    }
}
