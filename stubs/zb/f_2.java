// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name. Kind 0 keeps a response read from the store in the campaign cache's
// memory (the owner is the cache); kind 1 writes a fetched response to the cache (the owner is the
// stream manager): to the store, then, once written, into memory, with a failed write let go.
package zb;

import com.applovin.exoplayer2.a.q0_2;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class f_2 implements Consumer<Object> {
    private final Object owner;
    private final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object response) {
        if (kind == 0) {
            ((h_2) owner).d = (md.e_2) response;
        } else if (kind == 1) {
            h_2 cache = ((i0_2) owner).c;
            new hf.CompletableDoOnCompleteOrError(new CompletableFromCallable(new r0_2(cache.a, 0, response)), ef.RxFunctions.EMPTY_CONSUMER, new q0_2(cache, response))
                    .onErrorComplete()
                    .subscribe();
        } else {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
    }
}
