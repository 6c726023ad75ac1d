// Stand-in for Google Datatransport's TransportContext (Datatransport is not served here); only its
// type is named here (h7.s_2 is it with its backend and priority): the events of one transport are
// stored under it.
package runtime;

public class TransportContext {
}
