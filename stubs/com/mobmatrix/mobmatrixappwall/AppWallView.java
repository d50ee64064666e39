// Stand-in for the app wall library's wall (an ad service, served nowhere): an empty view that
// lists no apps.
package com.mobmatrix.mobmatrixappwall;

import android.content.Context;
import android.widget.LinearLayout;

public class AppWallView extends LinearLayout {
    public AppWallView(Context context) {
        super(context);
    }
}
