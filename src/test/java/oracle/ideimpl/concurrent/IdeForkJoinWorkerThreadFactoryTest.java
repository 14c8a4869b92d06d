/*
 * Checks that a ForkJoinPool built on IdeForkJoinWorkerThreadFactory runs its tasks on the
 * factory's nested IdeForkJoinWorkerThread class, and that each such worker reports the pool that
 * created it.
 */
package oracle.ideimpl.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ForkJoinWorkerThread;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class IdeForkJoinWorkerThreadFactoryTest {
  @Test
  public void poolRunsTasksOnItsOwnWorkers() throws InterruptedException {
    // One worker, no uncaught-exception handler, and asyncMode false (LIFO task order).
    ForkJoinPool pool = new ForkJoinPool(1, new IdeForkJoinWorkerThreadFactory(), null, false);
    AtomicReference<Thread> ran = new AtomicReference<Thread>();
    CountDownLatch done = new CountDownLatch(1);
    pool.execute(() -> {
      ran.set(Thread.currentThread());
      done.countDown();
    });
    // A bounded wait makes a pool that never starts a worker fail after ten seconds instead of
    // hanging.
    assertTrue(done.await(10, TimeUnit.SECONDS));
    pool.shutdown();
    // The worker class is checked by name; the $ marks a class nested in the factory.
    assertEquals(IdeForkJoinWorkerThreadFactory.class.getName() + "$IdeForkJoinWorkerThread",
                 ran.get().getClass().getName());
    assertSame(pool, ((ForkJoinWorkerThread) ran.get()).getPool());
  }
}
