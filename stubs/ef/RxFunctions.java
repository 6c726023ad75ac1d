// RxJava 2's internal Functions as the merged lambdas build them: JustFunction is justFunction (the
// same value for any input), ArrayFunction toFunction (a BiFunction over an array of two),
// EmptyConsumer and EMPTY_CONSUMER the empty consumer (package private in RxJava), which does
// nothing with what it is given.
package ef;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public final class RxFunctions {
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    public static final class JustFunction implements Function<Object, Object> {
        private final Function<Object, Object> just;

        public JustFunction(Object value) {
            this.just = Functions.justFunction(value);
        }

        @Override
        public Object apply(Object input) throws Exception {
            return just.apply(input);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class ArrayFunction implements Function<Object[], Object> {
        private final Function<Object[], Object> real;

        public ArrayFunction(BiFunction zipper) {
            this.real = Functions.toFunction(zipper);
        }

        @Override
        public Object apply(Object[] values) throws Exception {
            return real.apply(values);
        }
    }

    public static final class EmptyConsumer implements Consumer<Object> {
        @Override
        public void accept(Object value) {
        }
    }
}
