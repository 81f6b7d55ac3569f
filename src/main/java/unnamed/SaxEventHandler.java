/*
 * Adapts SAX parse events to a SaxBuilder. Element starts and ends, character runs and the
 * document start are forwarded unchanged, and the end of the document is ignored.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class SaxEventHandler extends DefaultHandler2 {
    public final SaxBuilder delegate;

    public SaxEventHandler(SaxBuilder delegate) {
        this.delegate = delegate;
        super();
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws SaxException {
        // Copies only the slice from start to start+length, since a SAX parser may reuse the
        // buffer across calls.
        String data = new String(ch, start, length);
        this.delegate.text(data);
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        this.delegate.endElement(uri, localName, qName);
    }

    @Override
    public final void processingInstruction(String target, String data) {
        // Parses the instruction's data as pseudo-attributes whatever the target is.
        SaxBuilder.readPseudoAttributes(new TextScanner(data));
        if (target.equals("xml-stylesheet")) {
        }
    }

    @Override
    public final void startDocument() {
        this.delegate.startDocument();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SaxException {
        this.delegate.startElement(uri, localName, qName, attributes);
    }
}
