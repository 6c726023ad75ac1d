// RxJava 2's Function under its minified name.
package cf;

import io.reactivex.functions.Function;

public interface c_2 extends Function<Object, Object> {
}
