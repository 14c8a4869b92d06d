/*
 * Checks, by capturing standard error around a no-argument call to Launcher.main, that the
 * launcher prints its class name and its tab-separated configuration directives.
 */
package oracle.ide.boot;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class LauncherTest {
  @Test
  public void mainReportsTheConfDirectivesOnStderr() {
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out, true));
    try {
      Launcher.main(new String[0]);
    } finally {
      // Restored even if main throws, so later tests print normally.
      System.setErr(err);
    }
    String message = out.toString();
    assertTrue(message, message.contains("oracle.ide.boot.Launcher"));
    assertTrue(message, message.contains("\tAddJavaLibFile\t../../ide/lib/fcpboot.jar\n"));
    assertTrue(message, message.contains("\tSetMainClass\toracle.ide.osgi.boot.OracleIdeLauncher"));
  }
}
