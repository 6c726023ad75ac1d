// RxJava 2's Function under another name. apply is declared again with a nullable item so that a
// Kotlin callback may take `Any?`; RxJava never hands it null.
package functions;

import androidx.annotation.Nullable;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
    @Override
    R apply(@Nullable T t) throws Exception;
}
