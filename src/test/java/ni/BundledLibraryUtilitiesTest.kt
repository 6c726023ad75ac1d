/*
 * Checks small helpers from bundled libraries: a random provider, a class-name lookup with a
 * cache, suspendAndThrow and the flow emission check. It runs under Robolectric because the
 * coroutines it starts load Android classes, and Koin is stopped after each test.
 */
package ni

import app.flow.EmissionCheck
import app.flow.SafeCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import random.threadlocal.ThreadLocalRandomProvider
import reflect.names.ClassNamesKt
import java.util.concurrent.ThreadLocalRandom

// Under Robolectric: the coroutines run here load Android classes (kotlinx-coroutines-android).
@RunWith(RobolectricTestRunner::class)
class BundledLibraryUtilitiesTest {
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun randomProviderGivesTheThreadsThreadLocalRandom() {
        // The provider's impl is the same object as the calling thread's ThreadLocalRandom.
        assertSame(ThreadLocalRandom.current(), ThreadLocalRandomProvider().impl)
    }

    @Test
    fun classNameIsTheJvmNameAndIsCached() {
        assertEquals("java.lang.StringBuilder", ClassNamesKt.getJavaClassName(StringBuilder::class))
        // The cache entry exists only because of the lookup on the line before, so the order of
        // these two lines matters.
        assertEquals("java.lang.StringBuilder", ClassNamesKt.cache[StringBuilder::class])
    }

    @Test
    fun suspendAndThrowThrowsTheExceptionAfterResuming() {
        // runBlocking waits for the suspension to resume before the exception surfaces, and
        // runCatching catches it.
        val thrown = runCatching { runBlocking { suspendAndThrow(IllegalStateException("given")) } }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException && thrown.message == "given")
    }

    @Test
    fun flowCheckCountsTheCollectorsJobAndRejectsAnother() {
        val job = Job()
        val check = EmissionCheck(SafeCollector<Any>(job))
        // The collector's own job with a count of 0 yields 1; any other Job is rejected with the
        // flow invariant error.
        assertEquals(1, check.invoke(0, job))
        val error = assertThrows(IllegalStateException::class.java) { check.invoke(0, Job()) }
        assertTrue(error.message!!.startsWith("Flow invariant is violated"))
    }
}
