// Stand-in for Google Datatransport's EventInternal as it is built (Datatransport is not served here)
// under its minified name.
package h7;

import java.util.Map;

public final class n extends h_2 {
    public n(String transportName, byte[] payload, Map<String, String> metadata) {
        super(transportName, payload, metadata);
    }
}
