/*
 * Turns strings, URLs, streams and readers into DOM documents. Every source is funnelled into the
 * InputSource overload, which builds a new parser from makeFactory on each call and resolves every
 * external entity to empty text. makeFactory also backs makeDocument and the pattern checks, so
 * reading and building share one set of parser settings. A pattern check parses a small schema
 * fragment on every call and walks it with isMatchNode, against a value read through URelaxer.
 */
package com.solverex.common.dms.vms.libvirt;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parsing and document creation through JAXP, and the checks of values against the schema's
 * inline patterns. Flag 2 turns on namespace processing; flag 1 (validation) is not used.
 * The generated packages reach it through their own subclass of the same name.
 */
public class UJAXP {

    protected UJAXP() {
    }

    /**
     * Parses the string as XML text when it starts with '<', and as a URI otherwise.
     */
    public static Document getDocument(String uriOrText, int flags)
            throws IOException, SAXException, ParserConfigurationException {
        // Skips leading blanks and byte order marks, so text such as "  <domain/>" is still
        // recognised as XML and not taken for a URI.
        int start = 0;
        while (start < uriOrText.length()
                && (Character.isWhitespace(uriOrText.charAt(start)) || uriOrText.charAt(start) == '\uFEFF')) {
            start++;
        }
        // The substring drops the skipped prefix, so the parser sees '<' first. Anything else,
        // including an empty or all-blank string, goes to InputSource as a system id.
        if (uriOrText.startsWith("<", start)) {
            return getDocument(new InputSource(new StringReader(uriOrText.substring(start))), flags);
        }
        return getDocument(new InputSource(uriOrText), flags);
    }

    public static Document getDocument(URL url, int flags)
            throws IOException, SAXException, ParserConfigurationException {
        // toExternalForm turns the URL into a system id, so the parser opens the URL itself.
        return getDocument(new InputSource(url.toExternalForm()), flags);
    }

    public static Document getDocument(InputStream in, int flags)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(in), flags);
    }

    public static Document getDocument(Reader reader, int flags)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(reader), flags);
    }

    public static Document getDocument(InputSource is, int flags)
            throws IOException, SAXException, ParserConfigurationException {
        // A new builder is made on every call, so concurrent callers never share a
        // DocumentBuilder, which JAXP does not make safe to share.
        DocumentBuilder builder = makeFactory((flags & 2) != 0).newDocumentBuilder();
        // External DTDs and entities are never fetched.
        builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        return builder.parse(is);
    }

    static DocumentBuilderFactory makeFactory(boolean namespaceAware) throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(namespaceAware);
        factory.setValidating(false);
        // CDATA sections are merged into the neighbouring text, so an element's text reaches
        // getElementPropertyAsString as one text node.
        factory.setCoalescing(true);
        // This Xerces feature stops a non-validating parser from loading an external DTD. A
        // factory that does not support it makes setFeature throw ParserConfigurationException.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return factory;
    }

    public static Document makeDocument() throws ParserConfigurationException {
        return makeFactory(true).newDocumentBuilder().newDocument();
    }

    /**
     * As isMatchDataComplexAttr, for the text of the element's first child of the given name.
     */
    public static boolean isMatchDataComplexElement(Element parent, String name, String pattern) {
        // Only the first child with that local name is checked. A parent without such a child
        // fails the check outright.
        Element child = URelaxer.firstChild(parent, name);
        return child != null && isMatchPattern(URelaxer.getElementPropertyAsString(child), pattern);
    }

    /**
     * True when the attribute is present and its value fits the pattern.
     */
    public static boolean isMatchDataComplexAttr(Element element, String name, String pattern) {
        Attr attr = element.getAttributeNode(name);
        return attr != null && isMatchPattern(attr.getValue(), pattern);
    }

    /**
     * The pattern is a RELAX NG fragment made of choice, value (token) and data (string).
     */
    static boolean isMatchPattern(String value, String pattern) {
        try {
            // The pattern is parsed without namespaces, so isMatchNode compares whole tag names,
            // prefix included.
            Document doc = makeFactory(false).newDocumentBuilder()
                    .parse(new InputSource(new StringReader(pattern)));
            return isMatchNode(value, doc.getDocumentElement());
        } catch (ParserConfigurationException | SAXException | IOException e) {
            // A parse failure here means the pattern text is malformed, so it is reported as an
            // illegal argument carrying the pattern.
            throw new IllegalArgumentException(pattern, e);
        }
    }

    static boolean isMatchNode(String value, Element pattern) {
        String name = pattern.getTagName();
        // A choice matches when any child element matches. Text between the children is skipped.
        // With "<choice><value>raw</value><value>qcow2</value></choice>", the value "qcow2" fails
        // the first child and matches the second.
        if ("choice".equals(name)) {
            for (Node node = pattern.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element && isMatchNode(value, (Element) node)) {
                    return true;
                }
            }
            return false;
        }
        if ("value".equals(name)) {
            // Both sides are normalised to tokens, so " qcow2 " matches <value>qcow2</value>.
            return URelaxer.token(URelaxer.getElementPropertyAsString(pattern)).equals(URelaxer.token(value));
        }
        // data accepts any string at all.
        if ("data".equals(name)) {
            return true;
        }
        throw new IllegalArgumentException(name);
    }
}
