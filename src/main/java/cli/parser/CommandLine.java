/*
 * Holds one parse result: positional arguments go in args and the matched option clones go in
 * options, both filled by the parser. hasOption normalizes the name with Util.stripLeadingHyphens,
 * then scans options for the first entry whose short or long name equals it. It returns true when
 * such an entry exists and false when none matches.
 */
package cli.parser;

import androidx.activity.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class CommandLine implements Serializable {

    public final LinkedList args = new LinkedList();

    public final ArrayList options = new ArrayList();

    public final boolean hasOption(String opt) {
        ArrayList options = this.options;
        String val = Util.stripLeadingHyphens(opt);
        Iterator iterator = options.iterator();
        while (true) {
            Option option;
            if (iterator.hasNext()) {
                option = (Option) iterator.next();
                if (!val.equals(option.opt) && !val.equals(option.longOpt)) {
                    continue;
                }
            } else {
                option = null;
            }
            return options.contains(option);
        }
    }
}
