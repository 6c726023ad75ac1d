// commons-cli 1.2's UnrecognizedOptionException under the bundled parser's package; hands on to the real one.
package cli.parser;

public class UnrecognizedOptionException extends org.apache.commons.cli.UnrecognizedOptionException {
    public UnrecognizedOptionException(String message) {
        super(message);
    }
}
