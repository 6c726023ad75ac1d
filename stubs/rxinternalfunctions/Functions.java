// RxJava 2's internal Functions under another package: ResumeFunction is its justFunction, which
// gives the same value (here the SingleSource to resume with) for any input.
package rxinternalfunctions;

import io.reactivex.functions.Function;

public final class Functions {
    public static class ResumeFunction<T> implements Function<Object, T> {
        private final Function<Object, T> just;

        public ResumeFunction(T value) {
            this.just = io.reactivex.internal.functions.Functions.justFunction(value);
        }

        @Override
        public T apply(Object input) throws Exception {
            return just.apply(input);
        }
    }
}
