// commons-cli 1.2's MissingOptionException under the bundled parser's package; hands on to the real one.
package cli.parser;

import java.util.List;

public class MissingOptionException extends org.apache.commons.cli.MissingOptionException {
    public MissingOptionException(List missingOptions) {
        super(missingOptions);
    }
}
