// Stand-in for androidx.recyclerview's GridLayoutManager (not served here): the stand-in
// RecyclerView lays its rows out in one column, as a span count of 1 does.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The span count is ignored here, unlike the library, which lays rows into that many columns.
     */
    public GridLayoutManager(Context context, int spanCount) {
    }
}
