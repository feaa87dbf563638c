// Stand-in for the workbench host, which is not part of this project.
package nu.galsalin.swing.desktop;

public interface WorkbenchListener {

    void start();

    void visible();

    void close();
}
