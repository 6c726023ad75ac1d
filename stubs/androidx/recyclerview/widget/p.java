// RecyclerView's DividerItemDecoration under its minified name, dividing items stacked vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public final class p extends DividerItemDecoration {
    public p(Context context) {
        super(context, VERTICAL);
    }
}
