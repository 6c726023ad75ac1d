// Stand-in for a Facebook SDK manager that starts a background task once per process (the Facebook SDK
// is not served here) under its minified name: a is the manager, h tells whether the task was started.
package l5;

public final class d_2 {
    public static final d_2 a = new d_2();
    public static boolean h;
}
