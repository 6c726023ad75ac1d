/*
 * Tests DefaultCommandLineParser over a fixed option set: n/name, p and s/size each take one
 * value, and v is parsed with no value.
 */
package cli.parser

import org.apache.commons.cli.MissingOptionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultCommandLineParserTest {
    private fun options() = Options().apply {
        addOption(Option("n", "name", 1))
        addOption(Option("p", null, 1))
        addOption(Option("s", "size", 1))
        addOption(Option("v", null, -1))
    }

    /**
     * Pairs each parsed option's key with its values, in parse order.
     */
    private fun values(line: CommandLine) = line.options.map { (it as Option).getKey() to (it as Option).values }

    @Test
    fun parsesOptionsWithValuesAndPlainArguments() {
        // --size=3 splits at '='; from the first non-option, photo.png, every token is a plain
        // argument, so -x is not treated as an option.
        val line = DefaultCommandLineParser().parse(options(), arrayOf("--name", "cut", "-p", "80", "--size=3", "-v", "photo.png", "-x"))
        assertEquals(listOf("n" to listOf("cut"), "p" to listOf("80"), "s" to listOf("3"), "v" to emptyList<String>()), values(line))
        // hasOption accepts the long form with dashes as well as the short key.
        assertTrue(line.hasOption("--size") && line.hasOption("v"))
        assertEquals(listOf("photo.png", "-x"), line.args)
    }

    @Test
    fun aRequiredOptionOrAnOptionsArgumentMustBeSupplied() {
        val options = options().apply { requiredOpts.add("p") }
        // Leaving out the required p throws MissingOptionException.
        assertThrows(MissingOptionException::class.java) { DefaultCommandLineParser().parse(options, arrayOf("-v")) }
        assertEquals(listOf("p" to listOf("80")), values(DefaultCommandLineParser().parse(options, arrayOf("-p", "80"))))
        // -p with no value after it throws MissingArgumentException.
        assertThrows(MissingArgumentException::class.java) { DefaultCommandLineParser().parse(options(), arrayOf("-p")) }
    }
}
