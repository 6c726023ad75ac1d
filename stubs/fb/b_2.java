// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (Crashlytics is not available here).
package fb;

public interface b_2 {
    StackTraceElement[] a(StackTraceElement[] stackTrace);
}
