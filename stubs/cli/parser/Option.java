// commons-cli 1.2's Option in the form the bundled parser (src/main/java/cli/parser) reads it: its
// fields open, where the served class keeps them private. argCount is -1 for no value and -2 for
// any number of values.
package cli.parser;

import java.util.ArrayList;
import java.util.List;

public class Option implements Cloneable {
    public final String opt;
    public final String longOpt;
    public final int argCount;
    public List<String> values = new ArrayList<>();

    public Option(String opt, String longOpt, int argCount) {
        this.opt = opt;
        this.longOpt = longOpt;
        this.argCount = argCount;
    }

    public String getKey() {
        return opt == null ? longOpt : opt;
    }

    // Each clone collects its own values.
    @Override
    public Object clone() {
        try {
            Option option = (Option) super.clone();
            option.values = new ArrayList<>(values);
            return option;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
