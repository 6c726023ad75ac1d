// Stand-in for Google Datatransport's Encoding (Datatransport is not served here) under its minified
// name: the name of an event payload's encoding.
package e7;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
