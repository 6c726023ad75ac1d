package i4;

/** A data class's hashCode step for a String field. */
public final class HashSteps {
    /** (hash + the value's hash code) times the multiplier. */
    public static int addString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
