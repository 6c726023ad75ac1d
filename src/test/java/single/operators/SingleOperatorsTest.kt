/*
 * Unit tests for RxJava 2 Single operator classes. Each operator is built directly from its
 * constructor around Single.just or Single.error, then subscribed with test(), and its values or
 * errors are checked. compositeOf expects exactly one error, a CompositeException, and returns the
 * errors inside it in order.
 */
package single.operators

import io.reactivex.functions.Consumer
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import io.reactivex.internal.functions.Functions
import java.io.IOException

class SingleOperatorsTest {
    private val error = IOException("upstream")
    private val callbackError = IllegalStateException("callback")

    private fun compositeOf(errors: List<Throwable>) = (errors.single() as CompositeException).exceptions

    @Test
    fun doOnSuccessRunsTheCallbackOrFailsWithItsError() {
        val seen = mutableListOf<Int>()
        // The callback sees the value as well as the downstream; a throwing callback turns the
        // success into its error.
        SingleDoOnSuccess(Single.just(1)) { seen += it }.test().assertValue(1)
        assertEquals(listOf(1), seen)
        SingleDoOnSuccess(Single.just(1)) { throw callbackError }.test().assertError(callbackError)
    }

    @Test
    fun doOnErrorPassesSuccessAndCombinesAThrowingCallbacksError() {
        SingleDoOnError<Int>(Single.just(2), Consumer<Throwable> { throw callbackError }).test().assertValue(2)
        // A failing error callback yields a CompositeException holding the upstream error first,
        // then the callback's.
        val observer = SingleDoOnError<Int>(Single.error<Int>(error), Consumer<Throwable> { throw callbackError }).test()
        assertEquals(listOf(error, callbackError), compositeOf(observer.errors()))
    }

    @Test
    fun resumeNextResumesWithTheFallbackOrFailsForANullOne() {
        // justFunction always returns the given Single; on success the fallback is never used and
        // 4 passes through.
        SingleResumeNext<Int>(Single.just(4), Functions.justFunction<Any, Single<Int>>(Single.just(5))).test().assertValue(4)
        SingleResumeNext<Int>(Single.error<Int>(error), Functions.justFunction<Any, Single<Int>>(Single.just(5))).test().assertValue(5)
        // A fallback function returning null ends in a CompositeException holding the upstream
        // error and then a NullPointerException.
        val observer = SingleResumeNext<Int>(Single.error<Int>(error), Functions.justFunction<Any?, Any?>(null)).test()
        val errors = compositeOf(observer.errors())
        assertEquals(error, errors[0])
        assertTrue(errors[1] is NullPointerException)
    }
}
