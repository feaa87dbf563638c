/*
 * Drives ProgressImpl through the workbench's plug-in proxy and checks the status bar's label and
 * progress bar after a live task, a deleted task beside a live one, and a task from another
 * ProgressImpl instance.
 */
package nu.galsalin.gal.progress.desktop;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import nu.galsalin.gal.progress.Progress;
import nu.galsalin.gal.progress.Progress.TaskID;
import nu.galsalin.swing.desktop.Workbench;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProgressImplTest {

    private Workbench workbench;
    private Progress progress;
    private JLabel message;
    private JProgressBar bar;

    @Before
    public void start() throws Exception {
        workbench = new Workbench();
        progress = workbench.loadPlugIn(Progress.class, new ProgressImpl(workbench));
        workbench.start();
        // The status bar must hold its message label first and the progress bar second, or these
        // casts fail.
        message = (JLabel) workbench.getStatusbar().getComponent(0);
        bar = (JProgressBar) workbench.getStatusbar().getComponent(1);
    }

    @After
    public void close() {
        workbench.dispose();
    }

    private void drive(TaskID task) {
        progress.setMinimum(task, 5);
        progress.setMaximum(task, 50);
        progress.setValue(task, 20);
        progress.setIndeterminate(task, true);
        progress.setMessage(task, "Copying");
    }

    private void assertShown(int min, int max, int value, boolean indeterminate, String text) {
        // Joining all five values into one string makes a failure show every field at once, not
        // just the first that differs.
        assertEquals(min + " " + max + " " + value + " " + indeterminate + " " + text, bar.getMinimum() + " "
                + bar.getMaximum() + " " + bar.getValue() + " " + bar.isIndeterminate() + " " + message.getText());
    }

    @Test
    public void taskDrivesTheBarAndMessage() {
        TaskID task = progress.createTask();
        drive(task);
        assertShown(5, 50, 20, true, "Copying");
        progress.setMessage(task, null);
        assertEquals("", message.getText());
    }

    @Test
    public void deletedTaskResetsTheBarAndChangesNothing() {
        TaskID task = progress.createTask();
        TaskID other = progress.createTask();
        drive(task);
        progress.deleteTask(task);
        progress.setValue(task, 30);
        progress.setMessage(task, "Moving");
        // 0, 100, 0 and not indeterminate are a new JProgressBar's defaults, so deleting resets
        // the bar while the label keeps its last text.
        assertShown(0, 100, 0, false, "Copying");
        progress.setValue(other, 40);
        assertEquals(40, bar.getValue());
    }

    @Test
    public void foreignTaskChangesNothing() {
        TaskID foreign = new ProgressImpl(workbench).createTask();
        progress.setMaximum(progress.createTask(), 60);
        drive(foreign);
        progress.deleteTask(foreign);
        // Only the maximum of 60 from the plug-in's own task shows; every call with the foreign
        // task, delete included, is ignored.
        assertShown(0, 60, 0, false, "");
    }
}
