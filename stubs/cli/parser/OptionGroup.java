// commons-cli 1.2's OptionGroup in the form the bundled parser reads it: the key of the option
// selected from the group, open.
package cli.parser;

public class OptionGroup {
    public String selected;
}
