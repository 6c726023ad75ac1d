// Stand-in for Google Datatransport's EventInternal (Datatransport is not served here) under its
// minified name: an event's transport, payload and metadata. i gives a builder (a_2) that starts from
// the event, whose a adds a metadata value and b builds the new event.
package h7;

import java.util.HashMap;
import java.util.Map;

public abstract class h_2 {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    protected h_2(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }

    public a_2 i() {
        return new a_2(this);
    }

    public static final class a_2 {
        private final h_2 event;
        private final Map<String, String> metadata;

        a_2(h_2 event) {
            this.event = event;
            this.metadata = new HashMap<>(event.metadata);
        }

        public a_2 a(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public h_2 b() {
            return new n(event.transportName, event.payload, metadata);
        }
    }
}
