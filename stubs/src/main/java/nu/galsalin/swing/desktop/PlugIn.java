// Stand-in for the workbench host, which is not part of this project.
package nu.galsalin.swing.desktop;

public interface PlugIn {

    void initialize() throws Exception;
}
