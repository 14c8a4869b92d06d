/*
 * Checks XMLEventAllocatorImpl two ways: inside an XMLInputFactory it reports element b's real
 * line only while the system property is exactly "full", and called directly, allocate hands the
 * reader's current event to the consumer. The property is cleared after each test.
 */
package oracle.ideimpl.xml.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;
import org.junit.After;
import org.junit.Test;

public class XMLEventAllocatorImplTest {
  private static final String PROPERTY = "oracle.ide.xml.stax.AllocatorLocation";
  private static final String DOC = "<a>\n<b/>\n</a>";

  @After
  public void clearProperty() {
    System.clearProperty(PROPERTY);
  }

  /** Line reported for the element b, read with a fresh allocator. */
  private static int lineOfB() throws Exception {
    XMLInputFactory factory = XMLInputFactory.newInstance();
    factory.setEventAllocator(new XMLEventAllocatorImpl());
    XMLEventReader events = factory.createXMLEventReader(new StringReader(DOC));
    // Ends only on finding b, which DOC always contains.
    while (true) {
      XMLEvent event = events.nextEvent();
      if (event.isStartElement() && event.asStartElement().getName().getLocalPart().equals("b")) {
        return event.getLocation().getLineNumber();
      }
    }
  }

  @Test
  public void onlyFullReportsRealLocations() throws Exception {
    System.setProperty(PROPERTY, "full");
    assertEquals(2, lineOfB());
    System.clearProperty(PROPERTY);
    assertNotEquals(2, lineOfB());
    System.setProperty(PROPERTY, "FULL");
    // Upper-case "FULL" counts as unset, so the value match is case-sensitive.
    assertNotEquals(2, lineOfB());
  }

  @Test
  public void allocateHandsTheCurrentEventToTheConsumer() throws Exception {
    XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(DOC));
    // Moves the reader onto start element a, the event allocate must pass on.
    reader.nextTag();
    List<XMLEvent> consumed = new ArrayList<XMLEvent>();
    new XMLEventAllocatorImpl().allocate(reader, consumed::add);
    assertEquals(1, consumed.size());
    assertEquals(XMLStreamConstants.START_ELEMENT, consumed.get(0).getEventType());
    assertEquals("a", consumed.get(0).asStartElement().getName().getLocalPart());
  }
}
