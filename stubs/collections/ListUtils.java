// Kotlin's toList (CollectionsKt) under another class name.
package collections;

import java.util.List;

public final class ListUtils {
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
