// commons-cli 1.2's MissingArgumentException for the bundled parser's Option, with the served class's message.
package cli.parser;

public class MissingArgumentException extends org.apache.commons.cli.MissingArgumentException {
    public MissingArgumentException(Option option) {
        super("Missing argument for option: " + option.getKey());
    }
}
