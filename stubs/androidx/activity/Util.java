// commons-cli's Util.stripLeadingHyphens, package private in commons-cli 1.2, so written out here
// for the bundled parser.
package androidx.activity;

public final class Util {
    // "--" or "-" taken off the front of an option name.
    public static String stripLeadingHyphens(String name) {
        if (name == null) {
            return null;
        }
        if (name.startsWith("--")) {
            return name.substring(2);
        }
        return name.startsWith("-") ? name.substring(1) : name;
    }
}
