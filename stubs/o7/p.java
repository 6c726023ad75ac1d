// Stand-in for Google Datatransport's SQLiteEventStore (Datatransport is not served here) under its
// minified name: events, their metadata, the counts of dropped events and the last metrics upload
// time in a SQLite database of its own, held in memory. f is the store's config, d its clock, g the
// app's package name, h the encoding of its payloads; m gives the database, u0 persists an event,
// E loads a context's events (oldest first) and H hands a cursor to a function, then closes it.
// a_2 is the store's Function, b_2 one metadata value.
package o7;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class p {
    public static final e7.b_2 h = new e7.b_2("proto");
    public final e_2 f;
    public final Clock d;
    public final Supplier<String> g;
    private final SQLiteDatabase database = SQLiteDatabase.create(null);

    public p(e_2 config, Clock clock, Supplier<String> packageName) {
        this.f = config;
        this.d = clock;
        this.g = packageName;
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, transport_name TEXT NOT NULL, payload BLOB NOT NULL)");
        database.execSQL("CREATE TABLE event_metadata (event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                + " value TEXT NOT NULL)");
        database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        ContentValues state = new ContentValues();
        state.put("last_metrics_upload_ms", clock.a());
        database.insert("global_log_event_state", null, state);
    }

    public SQLiteDatabase m() {
        return database;
    }

    public j_2 u0(h7.s_2 context, h7.n event) {
        ContentValues values = new ContentValues();
        values.put("backend_name", context.backendName);
        values.put("priority", context.d().ordinal());
        values.put("transport_name", event.transportName);
        values.put("payload", event.payload);
        long id = database.insert("events", null, values);
        for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
            ContentValues metadata = new ContentValues();
            metadata.put("event_id", id);
            metadata.put("name", entry.getKey());
            metadata.put("value", entry.getValue());
            database.insert("event_metadata", null, metadata);
        }
        return new o7.b_2(id, context, event);
    }

    public ArrayList<j_2> E(SQLiteDatabase db, h7.s_2 context, int limit) {
        ArrayList<j_2> events = new ArrayList<>();
        Cursor cursor = db.query("events", new String[] {"_id", "transport_name", "payload"},
                "backend_name = ? AND priority = ?",
                new String[] {context.backendName, String.valueOf(context.d().ordinal())},
                null, null, "_id", String.valueOf(limit));
        H(cursor, rows -> {
            while (cursor.moveToNext()) {
                events.add(new o7.b_2(cursor.getLong(0), context,
                        new h7.n(cursor.getString(1), cursor.getBlob(2), new HashMap<>())));
            }
            return null;
        });
        return events;
    }

    public static Object H(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public interface Clock {
        long a();
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            this.a = name;
            this.b = value;
        }
    }
}
