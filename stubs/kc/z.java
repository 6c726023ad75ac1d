// Stand-in for Firebase Messaging's RequestDeduplicator (Firebase Messaging is not served here) under
// its minified name: b holds the token requests under way, by key.
package kc;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class z {
    public final Map<String, Task<?>> b = new HashMap<>();
}
