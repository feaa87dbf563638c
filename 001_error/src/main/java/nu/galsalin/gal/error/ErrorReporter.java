/*
 * Contract for reporting an error by message, by exception, or by both.
 */
package nu.galsalin.gal.error;

public interface ErrorReporter {

    void reportError(final String message, final Exception e);

    void reportError(final String message);

    void reportError(final Exception e);
}
