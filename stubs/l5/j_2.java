// Stand-in for a Facebook SDK class (the Facebook SDK is not served here) under its minified name;
// only its callback a_2 is named, whose a is called when the app's settings are had.
package l5;

public final class j_2 {
    public interface a_2 {
        void a();
    }
}
