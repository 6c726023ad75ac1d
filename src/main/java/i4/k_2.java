package i4;

/** A data class's hashCode step for a String field. */
public final class k_2 {
    /** (hash + the value's hash code) times the multiplier. */
    public static int a(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
