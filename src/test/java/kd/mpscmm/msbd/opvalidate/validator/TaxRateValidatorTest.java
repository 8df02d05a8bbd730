/*
 * Swaps standard input and output around the example's main and compares the printed lines with
 * the expected load line and error lines.
 */
package kd.mpscmm.msbd.opvalidate.validator;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TaxRateValidatorTest {
	/**
	 * Maps each key to the field name the example fills; the trailing newline ends the first input
	 * line.
	 */
	private static final String MAPPING = "{\"billentry\":\"entryentity\",\"taxrateid\":\"taxrateid\",\"taxrate\":\"taxrate\"}\n";

	/** Runs the example as the host; each message is cut two characters after its row. */
	private static String[] run(String input) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			TaxRateValidatorExample.main(null);
		} finally {
			// Restores stdout even if main throws; stdin stays replaced.
			System.setOut(out);
		}
		return buffer.toString("UTF-8").replaceAll("(行..).*", "$1").split("\n");
	}

	@Test
	public void preparePropertysLoadsTheMappedRateFields() throws Exception {
		assertArrayEquals(new String[] { "load: [taxrate, taxrateid]" }, run(MAPPING));
	}

	@Test
	public void validateReportsEachMismatchingRow() throws Exception {
		// Of the first bill's six rows, only rows 2 to 4 (13/9, 13/ and /5) expect a message, and
		// the empty second bill expects none.
		assertArrayEquals(new String[] { "load: [taxrate, taxrateid]", "Error: 物料明细:第2行后台", "Error: 物料明细:第3行后台",
				"Error: 物料明细:第4行“税" }, run(MAPPING + "13/13.00,13/9,13/,/5,/0,/\n\n"));
	}
}
