// Stand-in for Google Datatransport's LogSourceMetrics (Datatransport is not served here) under its
// minified name: a log source's dropped events. The merged lambda reads c only as it starts the class.
package k7;

import java.util.List;

public final class d_2 {
    public static int c;
    public final String logSource;
    public final List<c_2> logEventDropped;

    public d_2(String logSource, List<c_2> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
