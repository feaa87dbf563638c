// Stand-in for the workbench host, which is not part of this project.
package nu.galsalin.swing.desktop;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import nu.galsalin.gal.error.ErrorReporter;
import nu.galsalin.swing.desktop.worker.EventQueuePolicy;
import nu.galsalin.swing.desktop.worker.Policy;

public class Workbench extends JFrame {

    private final Statusbar statusbar = new Statusbar();
    private final List<WorkbenchListener> listeners = new ArrayList<>();

    public Workbench() {
        super("Workbench");
        add(statusbar, BorderLayout.SOUTH);
        setSize(480, 320);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(final WindowEvent event) {
                listeners.forEach(WorkbenchListener::close);
            }
        });
    }

    public Statusbar getStatusbar() {
        return statusbar;
    }

    public void addWorkBenchListener(final WorkbenchListener listener) {
        listeners.add(listener);
    }

    public ErrorReporter getErrorReporter() {
        return new ErrorReporter() {
            @Override
            public void reportError(final String message, final Exception e) {
                reportError(message);
                reportError(e);
            }

            @Override
            public void reportError(final String message) {
                System.err.println(message);
            }

            @Override
            public void reportError(final Exception e) {
                e.printStackTrace(System.err);
            }
        };
    }

    /**
     * Runs the methods marked EVENT_QUEUE on the event dispatch thread.
     */
    public <T extends PlugIn> T loadPlugIn(final Class<T> type, final T plugIn) throws Exception {
        plugIn.initialize();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    FutureTask<Object> call = new FutureTask<>(() -> method.invoke(plugIn, args));
                    EventQueuePolicy policy = method.getAnnotation(EventQueuePolicy.class);
                    if (policy != null && policy.value() == Policy.EVENT_QUEUE
                            && !SwingUtilities.isEventDispatchThread()) {
                        SwingUtilities.invokeAndWait(call);
                    } else {
                        call.run();
                    }
                    try {
                        return call.get();
                    } catch (ExecutionException e) {
                        throw e.getCause().getCause();
                    }
                }));
    }

    public void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            listeners.forEach(WorkbenchListener::start);
            setVisible(true);
            listeners.forEach(WorkbenchListener::visible);
        });
    }
}
