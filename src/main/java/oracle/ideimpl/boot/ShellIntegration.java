package oracle.ideimpl.boot;

import java.util.LinkedList;

/**
 * Forwards shell commands to a handler; commands arriving before a handler
 * is set are queued. Active only when ide.shell.enableFileTypeAssociation is set.
 */
public class ShellIntegration {

    /**
     * Read once at class load, so setting the property later has no effect.
     */
    private static final boolean ENABLED =
        (System.getProperty("ide.shell.enableFileTypeAssociation") != null);

    /**
     * Null when disabled; every use below is guarded by ENABLED. Queued commands accumulate until
     * a handler is set.
     */
    private static final LinkedList<String> queue =
        (ENABLED) ? new LinkedList<String>() : null;

    private static Handler handler;

    public static synchronized void runCommand(String command) {
        if (ENABLED) {
            if (handler != null) {
                handler.runCommand(command);
            } else {
                queue.add(command);
            }
        }
    }

    /**
     * A null handler is ignored and keeps any earlier one. Queued commands are replayed under the
     * class lock, so new commands cannot interleave before the queue is cleared.
     */
    public static synchronized void setHandler(Handler handler) {
        if (ENABLED && handler != null) {
            ShellIntegration.handler = handler;

            for (String command : queue) {
                handler.runCommand(command);
            }

            queue.clear();
        }
    }

    public interface Handler {
        void runCommand(String command);
    }
}
