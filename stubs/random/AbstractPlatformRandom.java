// kotlin-stdlib's AbstractPlatformRandom under another package: a Kotlin Random that draws from the
// java.util.Random its subclass gives.
package random;

public abstract class AbstractPlatformRandom extends kotlin.random.AbstractPlatformRandom {
}
