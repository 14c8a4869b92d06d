/*
 * Checks that ShellIntegration holds commands run before any handler exists, replays them in order
 * once a handler is set, and forwards later commands straight to it.
 */
package oracle.ideimpl.boot;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ShellIntegrationTest {
  static {
    // Read when ShellIntegration loads, which is after this.
    System.setProperty("ide.shell.enableFileTypeAssociation", "true");
  }

  @Test
  public void queuedCommandsAreReplayedThenLaterOnesForwarded() {
    ShellIntegration.runCommand("open a.java");
    ShellIntegration.runCommand("open b.xml");
    List<String> seen = new ArrayList<String>();
    ShellIntegration.setHandler(seen::add);
    assertEquals(Arrays.asList("open a.java", "open b.xml"), seen);

    // The test expects a null handler to leave the earlier one in place, so c.txt still reaches
    // seen instead of being queued.
    ShellIntegration.setHandler(null);
    ShellIntegration.runCommand("open c.txt");
    assertEquals(Arrays.asList("open a.java", "open b.xml", "open c.txt"), seen);
  }
}
