// Kotlin's empty list under another name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();
}
