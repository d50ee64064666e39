// Stand-in for the support library's FragmentActivity, which Glide 3.7.0 refers to; the app uses
// none. Glide's bytecode passes it on as an Activity.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
