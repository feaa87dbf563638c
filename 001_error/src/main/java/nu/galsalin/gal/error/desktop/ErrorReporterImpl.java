/*
 * Forwards each of the three error reports, with its arguments unchanged, to the error reporter of
 * a Swing workbench, fetched from the workbench anew on every call.
 */
package nu.galsalin.gal.error.desktop;

import nu.galsalin.gal.error.ErrorReporter;
import nu.galsalin.swing.desktop.Workbench;

public class ErrorReporterImpl implements ErrorReporter {

    private final Workbench workbench;

    /**
     * The workbench is stored without a null check, so a null one fails only when the first report
     * is made.
     */
    public ErrorReporterImpl(final Workbench workbench) {
        this.workbench = workbench;
    }

    /**
     * Report an error through the workbench error reporter.
     *
     * @param message message
     * @param e the exception
     */
    @Override
    public void reportError(final String message, final Exception e) {
        workbench.getErrorReporter().reportError(message, e);
    }

    @Override
    public void reportError(final String message) {
        workbench.getErrorReporter().reportError(message);
    }

    /**
     * Forwards the exception alone.
     */
    @Override
    public void reportError(final Exception e) {
        workbench.getErrorReporter().reportError(e);
    }
}
