// Stand-in for Google Datatransport's event store (Datatransport is not served here): nothing here
// persists an event, so no transport context has events pending.
package scheduling;

import runtime.TransportContext;

public final class EventStore {
    public boolean hasPendingEventsFor(TransportContext context) {
        return false;
    }
}
