/*
 * Parses an argument array against an Options set in two passes and builds a CommandLine. The
 * first pass splits raw arguments into tokens, for example "--size=3" into "--size" and "3", or
 * "-x5" into "-x" and "5" when "x" is a known option. The second pass walks those tokens, clones
 * each known option, collects its values and records positional arguments. The fields optionSet,
 * requiredOptions and result hold per-call state and are overwritten at the start of every parse.
 */
package cli.parser;

import androidx.activity.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.UnrecognizedOptionException;

public final class DefaultCommandLineParser implements CommandLineParser {

    public Options optionSet;

    public ArrayList requiredOptions;

    public CommandLine result;

    @Override
    public final CommandLine parse(Options options, String[] arguments) throws AlreadySelectedException, MissingArgumentException, MissingOptionException, UnrecognizedOptionException {
        // Dereferences options, so a null set fails here with NullPointerException before any
        // state is touched.
        options.getClass();
        // Clears the value lists of the options registered under their short keys, so each parse
        // starts with empty lists.
        Iterator it = new ArrayList(options.shortOpts.values()).iterator();
        while (it.hasNext()) {
            ((Option) it.next()).values.clear();
        }

        this.optionSet = options;
        // Works on a copy of the required keys. Each key is removed when its option is seen, and
        // any keys left at the end raise MissingOptionException.
        this.requiredOptions = new ArrayList(options.requiredOpts);
        this.result = new CommandLine();

        // A null array is treated as empty, so it yields an empty CommandLine unless some option
        // is required.
        if (arguments == null) {
            arguments = new String[0];
        }

        Options params = optionSet;
        ArrayList tokenList = new ArrayList();
        boolean eatTheRest = false;

        for (int i = 0; i < arguments.length; i++) {
            String t = arguments[i];

            // "--" is kept as a token, and every later argument is copied as is, without
            // splitting.
            if ("--".equals(t)) {
                tokenList.add("--");
                eatTheRest = true;
            } else if ("-".equals(t)) {
                tokenList.add("-");
            } else if (!t.startsWith("-")) {
                tokenList.add(t);
            } else {
                // Splitting only applies to names that are not themselves known. With a known
                // "size", "--size=3" strips to "size=3", which is unknown, so it is split at the
                // first '=' into "--size" and "3".
                String strip = Util.stripLeadingHyphens(t);
                if (params.hasOption(strip)) {
                    tokenList.add(t);
                } else {
                    if (strip.indexOf('=') != -1 && params.hasOption(strip.substring(0, strip.indexOf('=')))) {
                        tokenList.add(t.substring(0, t.indexOf('=')));
                        tokenList.add(t.substring(t.indexOf('=') + 1));
                    } else {
                        // t has at least two characters here because a lone "-" was handled above.
                        // A known "-x" prefix splits "-x5" into "-x" and "5".
                        if (params.hasOption(t.substring(0, 2))) {
                            tokenList.add(t.substring(0, 2));
                            tokenList.add(t.substring(2));
                        } else {
                            // An unknown dash argument is kept whole, and everything after it is
                            // copied without splitting.
                            tokenList.add(t);
                            eatTheRest = true;
                        }
                    }
                }
            }

            // Copies the remaining arguments. This leaves i at arguments.length, which also ends
            // the outer loop.
            if (eatTheRest) {
                for (i++; i < arguments.length; i++) {
                    tokenList.add(arguments[i]);
                }
            }
        }

        String[] tokens = (String[]) tokenList.toArray(new String[tokenList.size()]);
        ListIterator iterator = Arrays.asList(tokens).listIterator();

        boolean eatTheRest2 = false;
        while (iterator.hasNext()) {
            String t = (String)iterator.next();

            // Neither "--" nor "-" is added to args. Both only switch on copying of the remaining
            // tokens.
            if ("--".equals(t)) {
                eatTheRest2 = true;
            } else if ("-".equals(t)) {
                eatTheRest2 = true;
            } else if (t.startsWith("-")) {
                if (optionSet.hasOption(t)) {
                    if (!optionSet.hasOption(t)) {
                        throw new UnrecognizedOptionException("Unrecognized option: " + t);
                    }

                    Options options2 = optionSet;
                    options2.getClass();

                    String key = Util.stripLeadingHyphens(t);
                    // Looks the key up among the short names first, then among the long names, and
                    // works on a clone of the registered option.
                    Option option = (Option) (options2.shortOpts.containsKey(key) ?
                            (Option) options2.shortOpts.get(key) : (Option) options2.longOpts.get(key)).clone();
                    // A supplied option is no longer missing.
                    this.requiredOptions.remove(option.getKey());

                    // Within an option group, a different option after one is already selected
                    // throws AlreadySelectedException. Repeating the selected option is accepted.
                    if (this.optionSet.optionGroups.get(option.getKey()) != null) {
                        OptionGroup group = (OptionGroup) this.optionSet.optionGroups.get(option.getKey());
                        group.getClass();
                        if (group.selected != null && !group.selected.equals(option.opt)) {
                            throw new AlreadySelectedException(group, option);
                        }
                        group.selected = option.opt;
                    }

                    // A positive count caps how many values the option takes. A count of -2 also
                    // takes values, with no cap applied in the loop below.
                    int count = option.argCount;
                    boolean hasArgs = count > 0 || count == -2;

                    if (hasArgs) {
                        // Consumes the following tokens as values until it reaches a known option
                        // token. previous() steps back, so the outer loop reads that token next.
                        while (iterator.hasNext()) {
                            t = (String)iterator.next();

                            if (this.optionSet.hasOption(t) && t.startsWith("-")) {
                                iterator.previous();
                                break;
                            }

                            try {
                                // Strips one quote from each end, so "\"a b\"" becomes "a b".
                                if (t.startsWith("\"")) {
                                    t = t.substring(1, t.length());
                                }

                                if (t.endsWith("\"")) {
                                    t = t.substring(0, t.length() - 1);
                                }

                                if (count == -1) {
                                    throw new RuntimeException("NO_ARGS_ALLOWED");
                                }

                                // With count 2, a third candidate throws here. The catch steps
                                // back, so the outer loop treats that token as a positional
                                // argument.
                                if (count > 0 && option.values.size() > count - 1) {
                                    throw new RuntimeException("Cannot add value, list full.");
                                }

                                option.values.add(t);
                            } catch (RuntimeException e) {
                                iterator.previous();
                                break;
                            }
                        }


                        // An option that takes values but got none, such as "-o" as the last
                        // token, raises MissingArgumentException.
                        String[] values = option.values.isEmpty() ? null :
                                (String[]) option.values.toArray(new String[option.values.size()]);

                        if (values == null) {
                            throw new MissingArgumentException(option);
                        }
                    }

                    result.options.add(option);
                } else {
                    // An unknown dash token becomes a positional argument and ends option parsing.
                    result.args.add(t);
                    eatTheRest2 = true;
                }
            } else {
                // The first plain token ends option parsing. For example, with "-v" known, ["-v",
                // "file", "-v"] gives args "file" and "-v".
                result.args.add(t);
                eatTheRest2 = true;
            }

            if (eatTheRest2) {
                while (iterator.hasNext()) {
                    t = (String)iterator.next();
                    // Later "--" tokens are dropped, and all other tokens are kept as positional
                    // arguments.
                    if (!"--".equals(t)) {
                        this.result.args.add(t);
                    }
                }
            }
        }

        if (!this.requiredOptions.isEmpty()) {
            throw new MissingOptionException(this.requiredOptions);
        }

        return this.result;
    }
}
