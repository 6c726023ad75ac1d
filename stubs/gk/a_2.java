// The error reporter under its minified name: `a.g(e)` hands the error to Timber.
package gk;

import timber.log.Timber;

public final class a_2 {
    public static final a_2 a = new a_2();

    public void g(Throwable error) {
        Timber.e(error);
    }
}
