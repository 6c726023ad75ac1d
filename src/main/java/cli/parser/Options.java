/*
 * Registry of option definitions. addOption files each option under its key in shortOpts and, when
 * it has a long name, also under that name in longOpts. Adding a second option with the same key
 * replaces the first. hasOption normalizes the name with Util.stripLeadingHyphens, then checks
 * both maps. requiredOpts and optionGroups are not filled by addOption.
 */
package cli.parser;

import androidx.activity.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class Options implements Serializable {

    public final HashMap shortOpts = new HashMap();

    public final HashMap longOpts = new HashMap();

    public final ArrayList requiredOpts = new ArrayList();

    public final HashMap optionGroups = new HashMap();

    public final void addOption(Option opt) {
        String key = opt.getKey();
        if (opt.longOpt != null) {
            this.longOpts.put(opt.longOpt, opt);
        }

        this.shortOpts.put(key, opt);
    }

    public final boolean hasOption(String opt) {
        opt = Util.stripLeadingHyphens(opt);
        return this.shortOpts.containsKey(opt) || this.longOpts.containsKey(opt);
    }

    @Override
    public final String toString() {
        return (new StringBuffer()).append("[ Options: [ short ").append(this.shortOpts.toString())
                .append(" ] [ long ").append(this.longOpts).append(" ]").toString();
    }
}
