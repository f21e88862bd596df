/*
 * Checks the reader helpers by their results: short hex strings keep their value, and JSON cut off
 * mid-value yields what was read before the cut. parseInto fills a bean's field from the JSON, and
 * the shell executor returns the exit status and the output even when the command writes long
 * output.
 */
package com.lorrevan.reader.api.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** Hex, JSON and shell helpers of the lorrevan reader API copy. */
public class ReaderUtilsTest {

    @Test
    public void shortHexStringsKeepTheirDigits() {
        assertEquals(0x0A, HexUtil.hexToByte("A"));
        assertEquals(500, HexUtil.hexToShort("1F4"));
        assertEquals(0x1F, HexUtil.hexToInt("1F"));
        assertEquals(255L, HexUtil.hexToLong("FF"));
    }

    @Test(timeout = 10000)
    public void truncatedJsonEndsWithWhatWasRead() {
        assertEquals(Collections.singletonMap("a", "x"), new JsonParser().parse("{\"a\":\"x"));
        assertEquals(Arrays.asList(1L), new JsonParser().parse("[1,2"));
    }

    @Test
    public void parseIntoFillsTheFieldsTheJsonHas() {
        Bean bean = new JsonParser().parseInto("{\"name\":\"R1\"}", Bean.class);
        assertEquals("R1", bean.name);
    }

    @Test(timeout = 20000)
    public void shellCommandWithLongOutputStillReturnsItsExitStatus() {
        assertEquals(3, ShellExecutor.getInstance().execute("seq 1 100000; seq 1 100000 >&2; exit 3"));
        // The command prints 100000 lines to stderr and then 1 and 2 to stdout; the expected "12"
        // holds only stdout, with its line breaks gone.
        assertEquals("12", ShellExecutor.getInstance().executeForOutput("seq 1 100000 >&2; seq 1 2"));
    }

    public static class Bean {
        String name;
        String serial;

        public void setName(String name) { this.name = name; }

        public void setSerial(String serial) { this.serial = serial; }
    }
}
