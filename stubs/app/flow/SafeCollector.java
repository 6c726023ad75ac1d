// kotlinx.coroutines' SafeCollector (internal to kotlinx-coroutines) under another package; only the
// context its flow is collected in is named.
package app.flow;

import kotlin.coroutines.CoroutineContext;

public final class SafeCollector<T> {
    public final CoroutineContext collectContext;

    public SafeCollector(CoroutineContext collectContext) {
        this.collectContext = collectContext;
    }
}
