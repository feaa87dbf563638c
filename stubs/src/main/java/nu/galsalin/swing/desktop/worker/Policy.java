// Stand-in for the workbench host, which is not part of this project.
package nu.galsalin.swing.desktop.worker;

public enum Policy {
    EVENT_QUEUE
}
