/*
 * Checks that ErrorReporterImpl prints all three reportError forms to standard error, and that a
 * null workbench is accepted by the constructor but fails on the first report.
 */
package nu.galsalin.gal.error.desktop;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import nu.galsalin.gal.error.ErrorReporter;
import nu.galsalin.swing.desktop.Workbench;

import org.junit.Test;

public class ErrorReporterImplTest {

    @Test
    public void passesEachFormToTheWorkbench() {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        // The finally block puts the old stream back even when a report throws, so later tests
        // write to the real standard error.
        System.setErr(new PrintStream(err, true));
        try {
            ErrorReporter reporter = new ErrorReporterImpl(new Workbench());
            reporter.reportError("first", new IllegalStateException("one"));
            reporter.reportError("second");
            reporter.reportError(new IllegalArgumentException("two"));
        } finally {
            System.setErr(old);
        }
        // (?s) lets .* run across the stack-trace lines between the first exception and the second
        // message.
        assertTrue(err.toString().matches("(?s)first\\R\\S*IllegalStateException: one\\R.*"
                + "\\Rsecond\\R\\S*IllegalArgumentException: two\\R.*"));
    }

    @Test
    public void nullWorkbenchFailsOnlyWhenReporting() {
        ErrorReporter reporter = new ErrorReporterImpl(null);
        try {
            reporter.reportError("lost");
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
