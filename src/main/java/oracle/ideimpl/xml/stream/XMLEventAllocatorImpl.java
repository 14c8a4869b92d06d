package oracle.ideimpl.xml.stream;

import com.ctc.wstx.evt.DefaultEventAllocator;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventAllocator;
import javax.xml.stream.util.XMLEventConsumer;

/**
 * <P>This class delegates event allocation to a Woodstox allocator operating in
 * one of two modes, full and fast.</P>
 *
 * The full mode is selected by setting the system property
 * oracle.ide.xml.stax.AllocatorLocation to "full"; otherwise the fast mode is used.
 */
public class XMLEventAllocatorImpl implements XMLEventAllocator {
  /**
   * Chosen once in the constructor, so later property changes do not affect existing instances.
   */
  private final XMLEventAllocator m_allocatorDelegate;

  public XMLEventAllocatorImpl() {
    super();
    //By default we will enable the fast location allocator
    final String alloc = System.getProperty("oracle.ide.xml.stax.AllocatorLocation");
    // Only the exact, case-sensitive value "full" selects the default allocator. An absent or any
    // other value gives the fast one.
    if ((alloc != null) && ("full".equals(alloc))) {
      m_allocatorDelegate = DefaultEventAllocator.getDefaultInstance();
    } else {
      m_allocatorDelegate = DefaultEventAllocator.getFastInstance();
    }
  }

  @Override
  public XMLEventAllocator newInstance() {
    // Returns the delegate's own new instance rather than a wrapper, so the property is not
    // consulted again.
    return m_allocatorDelegate.newInstance();
  }

  @Override
  public XMLEvent allocate(XMLStreamReader reader) throws XMLStreamException {
    return m_allocatorDelegate.allocate(reader);
  }

  @Override
  public void allocate(XMLStreamReader reader,
                       XMLEventConsumer consumer) throws XMLStreamException {
    m_allocatorDelegate.allocate(reader, consumer);
  }
}
