// Stand-in for Google Datatransport's Uploader (Datatransport is not served here); only its event
// store is named.
package scheduling;

public final class Uploader {
    public final EventStore eventStore;

    public Uploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
