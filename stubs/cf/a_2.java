// RxJava 2's Action under its minified name.
package cf;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
