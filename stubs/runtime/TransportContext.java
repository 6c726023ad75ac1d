// Stand-in for Google Datatransport's TransportContext (Datatransport is not served here); only its
// type is named: the events of one transport are stored under it.
package runtime;

public final class TransportContext {
}
