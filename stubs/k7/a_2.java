// Stand-in for Google Datatransport's ClientMetrics (Datatransport is not served here) under its
// minified name: the time window, the dropped events by log source, the storage metrics and the app's
// namespace. a_3 is its builder, whose fields are filled in before the metrics are made.
package k7;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final f_2 window;
    public final List<d_2> logSourceMetrics;
    public final b_2 globalMetrics;
    public final String appNamespace;

    public a_2(f_2 window, List<d_2> logSourceMetrics, b_2 globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    public static final class a_3 {
        public f_2 a;
        public final List<d_2> b = new ArrayList<>();
        public b_2 c;
        public String d;
    }
}
