// Kotlin's empty list under its minified name: `c` is the instance.
package wf;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    @SuppressWarnings("rawtypes")
    public static final List c = CollectionsKt.emptyList();
}
