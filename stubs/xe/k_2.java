// RxJava 2's MaybeSource under its minified name.
package xe;

import io.reactivex.MaybeSource;

public interface k_2 extends MaybeSource<Object> {
}
