// Stand-in for Firebase In-App Messaging's ProtoStorageClient (In-App Messaging is not served here)
// under its minified name: the one message of a store, kept in memory where the library keeps its
// bytes in a file. a reads it back as the class its parser names; r0_2 writes it.
package zb;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

public final class s0_2 {
    volatile Object message;

    public MaybeFromCallable a(Class<?> parser) {
        return new MaybeFromCallable(() -> parser.isInstance(message) ? message : null);
    }
}
