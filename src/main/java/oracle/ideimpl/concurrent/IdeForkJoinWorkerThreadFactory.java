package oracle.ideimpl.concurrent;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ForkJoinWorkerThread;

/**
 * <p><strong>INTERNAL ONLY</strong></p>
 * 
 * A factory of threads for the shared fork/join pool.
 */
public class IdeForkJoinWorkerThreadFactory
  implements ForkJoinPool.ForkJoinWorkerThreadFactory
{
  public IdeForkJoinWorkerThreadFactory()
  {
    super();
  }

  /**
   * The ForkJoinWorkerThread constructor is protected, so a subclass is needed to create workers.
   * As an inner class, each thread holds a reference to its factory.
   */
  private class IdeForkJoinWorkerThread
    extends ForkJoinWorkerThread
  {
    public IdeForkJoinWorkerThread(final ForkJoinPool pool)
    {
      super(pool);
    }
  }

    /**
     * Called by the {@code ForkJoinPool} to create {@code ForkJoinWorkerThread}s.
     */
    @Override
    public ForkJoinWorkerThread newThread(final ForkJoinPool pool) 
    {
        return new IdeForkJoinWorkerThread(pool);
    }
}
