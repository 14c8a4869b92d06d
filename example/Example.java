import com.ctc.wstx.cfg.ErrorConsts;
import java.io.FileReader;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ForkJoinPool;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.events.XMLEvent;
import oracle.ideimpl.boot.ShellIntegration;
import oracle.ideimpl.xml.stream.XMLEventAllocatorImpl;

/**
 * Does the callers' part for the library classes: queues shell commands before a handler is
 * handed in, and reads an XML file through the allocator as a task on the common pool.
 * Usage: java -cp ... example/Example.java file.xml command...
 */
public class Example {
  public static void main(String[] args) throws Exception {
    for (int i = 1; i < args.length; i++) {
      ShellIntegration.runCommand(args[i]);
    }
    ShellIntegration.setHandler(command -> System.out.println("command: " + command));

    XMLInputFactory factory = XMLInputFactory.newInstance();
    factory.setEventAllocator(new XMLEventAllocatorImpl());
    Exception[] failure = new Exception[1];
    CountDownLatch done = new CountDownLatch(1);
    ForkJoinPool.commonPool().execute(() -> {
      System.out.println("thread: " + Thread.currentThread().getClass().getName());
      try (FileReader in = new FileReader(args[0])) {
        XMLEventReader events = factory.createXMLEventReader(in);
        while (events.hasNext()) {
          XMLEvent event = events.nextEvent();
          System.out.println(ErrorConsts.tokenTypeDesc(event.getEventType()) + " "
                             + event.getLocation().getLineNumber() + ":"
                             + event.getLocation().getColumnNumber());
        }
      } catch (Exception e) {
        failure[0] = e;
      } finally {
        done.countDown();
      }
    });
    done.await();
    if (failure[0] != null) {
      throw failure[0];
    }
  }
}
