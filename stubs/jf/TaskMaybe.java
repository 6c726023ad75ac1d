// RxJava 2's MaybeCreate with the subscribe body of the merged lambda it is
// built from (com.applovin.exoplayer2.a.h0_2 of kind 4, which holds a Play services Task and the
// Executor to hear it on): the task's result, or its failure.
package jf;

import com.applovin.exoplayer2.a.h0_2;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import io.reactivex.Maybe;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TaskMaybe extends xe.HandedOnMaybe {
    public TaskMaybe(h0_2 taskOnExecutor) {
        super(Maybe.create(emitter -> {
            Task task = (Task) taskOnExecutor.d;
            Executor executor = (Executor) taskOnExecutor.e;
            task.addOnSuccessListener(executor, result -> {
                emitter.onSuccess(result);
                emitter.onComplete();
            });
            task.addOnFailureListener(executor, error -> {
                emitter.onError(error);
                emitter.onComplete();
            });
        }));
    }
}
