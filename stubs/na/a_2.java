// Stand-in for Firebase's AnalyticsConnector (Firebase Analytics is not served here) under its minified
// name: g registers a listener for an origin, giving its handle (a_3), whose a registers the event
// names it is to hear of; b_2 is the listener, of which only the type is named. What is registered
// is kept.
package na;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class a_2 {
    public final Map<String, b_2> listeners = new HashMap<>();

    public a_3 g(String origin, b_2 listener) {
        listeners.put(origin, listener);
        return new a_3();
    }

    public static class a_3 {
        public final Set<String> eventNames = new HashSet<>();

        public void a(Set<String> names) {
            eventNames.addAll(names);
        }
    }

    public interface b_2 {
    }
}
