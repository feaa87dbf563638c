// Stand-in for the workbench host, which is not part of this project: the status bar.
package nu.galsalin.swing.desktop;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Statusbar extends JPanel {

    private final JLabel message = new JLabel();

    public Statusbar() {
        super(new FlowLayout(FlowLayout.LEADING));
        add(message);
    }

    public void setMessage(final String text) {
        message.setText(text);
    }

    public void addComponent(final JComponent component) {
        add(component);
    }
}
