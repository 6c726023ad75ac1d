// Stand-in for Google Datatransport's event store (Datatransport is not served here): keeps in memory
// the events persisted for each transport context, where the library keeps them in SQLite.
package scheduling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import runtime.TransportContext;

public final class EventStore {
    private final Map<TransportContext, List<Object>> events = new HashMap<>();

    public synchronized void persist(TransportContext context, Object event) {
        events.computeIfAbsent(context, key -> new ArrayList<>()).add(event);
    }

    public synchronized boolean hasPendingEventsFor(TransportContext context) {
        return events.containsKey(context);
    }
}
