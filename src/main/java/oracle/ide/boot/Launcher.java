package oracle.ide.boot;

/**
 * Stub for the legacy launcher. It performs no startup and only reports
 * that the <code>&lt;product&gt;.conf</code> file has to be updated to use
 * <code>fcpboot.jar</code> and {@code oracle.ide.osgi.boot.OracleIdeLauncher}.
 */
public class Launcher
{
  /*****************************************************************************
   * Main entry point
   * 
   * @param args ignored
   ***************************************************************************/
  public static void main(String args[])
  {
    // Only prints to stderr and returns without starting anything or calling System.exit. The two
    // quoted lines are the directives the conf file must contain.
    System.err.println("ERROR: You're trying to run the product with the legacy launcher " 
                       + Launcher.class.getCanonicalName() + " . Check your <product>.conf file and be sure to include: \n"
                       + "\tAddJavaLibFile\t../../ide/lib/fcpboot.jar\n"
                       + "\tSetMainClass\toracle.ide.osgi.boot.OracleIdeLauncher");
  }
}
