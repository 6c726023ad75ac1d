// Stand-in for Google Datatransport's Priority (Datatransport is not served here) under its minified name.
package e7;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
