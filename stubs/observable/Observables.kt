// RxJava 2's Observable operators under another package: the first four are the real operators;
// ObservableFlatMapCompletable is Observable.flatMapCompletable, the Completable that completes once
// every Completable mapped from the source's items has completed.
package observable

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable

typealias ObservableJust<T> = io.reactivex.internal.operators.observable.ObservableJust<T>
typealias ObservableFilter<T> = io.reactivex.internal.operators.observable.ObservableFilter<T>
typealias ObservableSwitchIfEmpty<T> = io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty<T>
typealias ObservableMap<T, U> = io.reactivex.internal.operators.observable.ObservableMap<T, U>

class ObservableFlatMapCompletable<T>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out CompletableSource>
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        ObservableFlatMapCompletableCompletable(source, mapper, false).subscribe(observer)
    }
}
