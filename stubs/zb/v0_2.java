// Stand-in for Firebase In-App Messaging's ProxyAnalyticsConnector (In-App Messaging is not served
// here) under its minified name; a_2 is its handle: a holds the event names asked for before the
// analytics connector is had, b the connector's handle once registered, c the mark of a handle that
// was unregistered.
package zb;

import java.util.HashSet;
import java.util.Set;

public final class v0_2 {
    public static final class a_2 {
        public static final Object c = new Object();
        public Set<String> a = new HashSet<>();
        public volatile Object b;
    }
}
