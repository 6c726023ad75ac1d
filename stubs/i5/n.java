// Stand-in for the Facebook SDK's FacebookSdk (the Facebook SDK is not served here) under its minified
// name: a is the SDK, c its background executor.
package i5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class n {
    public static final n a = new n();
    private static final Executor executor = Executors.newCachedThreadPool();

    public static Executor c() {
        return executor;
    }
}
