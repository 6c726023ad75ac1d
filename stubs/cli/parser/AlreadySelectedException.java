// commons-cli 1.2's AlreadySelectedException for the bundled parser's types, with the served class's message.
package cli.parser;

public class AlreadySelectedException extends org.apache.commons.cli.AlreadySelectedException {
    public AlreadySelectedException(OptionGroup group, Option option) {
        super("The option '" + option.getKey() + "' was specified but an option from this group has already been selected: '"
                + group.selected + "'");
    }
}
