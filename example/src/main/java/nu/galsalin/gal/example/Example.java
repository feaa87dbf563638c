/*
 * Demonstrates the progress plug-in: the host wraps ProgressImpl through the workbench, starts it,
 * and moves one task forward once a second.
 */
package nu.galsalin.gal.example;

import nu.galsalin.gal.error.ErrorReporter;
import nu.galsalin.gal.error.desktop.ErrorReporterImpl;
import nu.galsalin.gal.progress.Progress;
import nu.galsalin.gal.progress.desktop.ProgressImpl;
import nu.galsalin.swing.desktop.Workbench;

/**
 * Plays the host: loads the plug-ins, starts the workbench, runs one task.
 */
public class Example {

    public static void main(final String[] args) throws Exception {
        Workbench workbench = new Workbench();
        ErrorReporter errorReporter = new ErrorReporterImpl(workbench);
        Progress progress = workbench.loadPlugIn(Progress.class, new ProgressImpl(workbench));
        workbench.start();
        int steps;
        try {
            // A missing or non-numeric second argument ends the run with the usage message; past
            // here args[1] exists, so args[0] does too.
            steps = Integer.parseInt(args[1]);
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            errorReporter.reportError("Usage: Example MESSAGE STEPS", e);
            return;
        }
        Progress.TaskID task = progress.createTask();
        progress.setMessage(task, args[0]);
        progress.setMaximum(task, steps);
        // STEPS 3 sets the value to 1, 2, 3 a second apart; zero or less skips the loop.
        for (int i = 1; i <= steps; i++) {
            Thread.sleep(1000);
            progress.setValue(task, i);
        }
        progress.deleteTask(task);
    }
}
