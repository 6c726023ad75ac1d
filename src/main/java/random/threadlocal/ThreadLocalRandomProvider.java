/*
 * Supplies the calling thread's ThreadLocalRandom as the Random behind AbstractPlatformRandom. It
 * fetches the generator on every call instead of caching it, so each thread uses its own
 * generator.
 */
package random.threadlocal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
