// Stand-in for one of Google Datatransport's and Firebase In-App Messaging's merged lambdas (neither is
// served here) under a minified name. Kind 3 reads event metadata rows (event id, name, value) into
// the map it is built with, by event id; kind 4 gives the campaign it is built with, whatever it is
// handed. No other kind is named.
package r0;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.Function;

import o7.p;

@SuppressWarnings("unchecked")
public final class e_2 implements p.a_2, Function<Object, Object> {
    private final Object owner;
    private final int kind;

    public e_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 4) {
            return owner;
        }
        if (kind != 3) {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
        Map<Long, Set<p.b_2>> metadata = (Map<Long, Set<p.b_2>>) owner;
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            metadata.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>())
                    .add(new p.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
