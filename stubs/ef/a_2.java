// RxJava 2's internal Functions under its minified name: g_2 is justFunction (the same value for any
// input), a_3 toFunction (a BiFunction over an array of two), c_2 and d the empty consumer, which
// does nothing with what it is given.
package ef;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public final class a_2 {
    public static final c_2 d = new c_2();

    public static final class g_2 implements Function<Object, Object> {
        private final Function<Object, Object> just;

        public g_2(Object value) {
            this.just = Functions.justFunction(value);
        }

        @Override
        public Object apply(Object input) throws Exception {
            return just.apply(input);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class a_3 implements Function<Object[], Object> {
        private final Function<Object[], Object> real;

        public a_3(BiFunction zipper) {
            this.real = Functions.toFunction(zipper);
        }

        @Override
        public Object apply(Object[] values) throws Exception {
            return real.apply(values);
        }
    }

    public static final class c_2 implements Consumer<Object> {
        @Override
        public void accept(Object value) {
        }
    }
}
