// commons-cli 1.2's CommandLineParser for the bundled parser's Options and CommandLine.
package cli.parser;

import org.apache.commons.cli.ParseException;

public interface CommandLineParser {
    CommandLine parse(Options options, String[] arguments) throws ParseException;
}
