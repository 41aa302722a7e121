/*
 * Reads and writes element values where the namespace counts, not just the tag name. Reading works
 * on an RStack: each getter peeks at the next element, checks it with isTargetElement, and pops it
 * only on a match, so optional elements can be tried one after another. Writing builds namespaced
 * children with createElementNS, taking the prefix from an RNSContext. namespaceOf lets the match
 * work whether or not the document was parsed namespace-aware.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Namespace-aware counterparts of URelaxer's element helpers: an element is named by its
 * namespace URI ("" for none) and its local name.
 */
public final class URelaxer2 {

    private URelaxer2() {
    }

    /**
     * Local names are compared first, then namespaces, with null and empty treated alike. An
     * element with no namespace therefore matches a null or empty namespaceUri, and a null element
     * gives false.
     */
    public static boolean isTargetElement(Element element, String namespaceUri, String localName) {
        if (element == null || !localName.equals(URelaxer.localName(element))) {
            return false;
        }
        String uri = namespaceOf(element);
        return (namespaceUri == null ? "" : namespaceUri).equals(uri == null ? "" : uri);
    }

    /**
     * The element's namespace. A document parsed without namespace processing has none recorded,
     * so the tag's prefix is looked up in the xmlns attributes of the element and its ancestors.
     */
    static String namespaceOf(Element element) {
        // Only namespace-aware nodes carry a local name; for those the namespace the parser
        // recorded is used as it is.
        if (element.getLocalName() != null) {
            return element.getNamespaceURI();
        }
        String tagName = element.getTagName();
        int colon = tagName.indexOf(':');
        // Example: tag "x:disk" looks up "xmlns:x", and tag "disk" looks up the default "xmlns".
        String attrName = colon < 0 ? "xmlns" : "xmlns:" + tagName.substring(0, colon);
        // The nearest declaration wins; the loop stops at the document node, which is not an
        // Element.
        for (Node node = element; node instanceof Element; node = node.getParentNode()) {
            if (((Element) node).hasAttribute(attrName)) {
                return ((Element) node).getAttribute(attrName);
            }
        }
        // With no declaration in scope, isTargetElement treats the element as having no namespace.
        return null;
    }

    /**
     * Takes the next element when it has the given name and returns its text; otherwise null, and
     * the stack stays where it was.
     */
    public static String getElementPropertyAsStringByStack(RStack stack, String namespaceUri, String localName) {
        if (!isTargetElement(stack.peekElement(), namespaceUri, localName)) {
            return null;
        }
        return URelaxer.getElementPropertyAsString(stack.popElement());
    }

    /**
     * As getElementPropertyAsStringByStack, parsed; null when absent or not a number.
     */
    public static Long getElementPropertyAsLongByStack(RStack stack, String namespaceUri, String localName) {
        if (!isTargetElement(stack.peekElement(), namespaceUri, localName)) {
            return null;
        }
        String text = URelaxer.getElementPropertyAsString(stack.popElement());
        try {
            // Surrounding whitespace is trimmed, so " 42 " gives 42; "4.2" or a value beyond
            // long's range gives null, and the element stays popped.
            return Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Appends a child element in the given namespace holding the value; nothing for null.
     */
    public static void setElementPropertyByString(Element parent, String namespaceUri, String localName,
            String value, RNSContext context) {
        if (value != null) {
            appendElement(parent, namespaceUri, localName, value, context);
        }
    }

    /**
     * The primitive form always writes the element.
     */
    public static void setElementPropertyByLong(Element parent, String namespaceUri, String localName,
            long value, RNSContext context) {
        appendElement(parent, namespaceUri, localName, Long.toString(value), context);
    }

    /**
     * The boxed form writes nothing for null, like setElementPropertyByString.
     */
    public static void setElementPropertyByLong(Element parent, String namespaceUri, String localName,
            Long value, RNSContext context) {
        if (value != null) {
            appendElement(parent, namespaceUri, localName, value.toString(), context);
        }
    }

    static void appendElement(Element parent, String namespaceUri, String localName, String text,
            RNSContext context) {
        // An empty URI is passed as null, the DOM form of no namespace.
        String uri = namespaceUri == null || namespaceUri.length() == 0 ? null : namespaceUri;
        // The prefix is whatever the context maps this URI to.
        String qName = URelaxer.qName(context.getPrefixByUri(namespaceUri), localName);
        Element child = parent.getOwnerDocument().createElementNS(uri, qName);
        // The child is created by the parent's own document, so appending it to the parent is
        // allowed.
        URelaxer.appendText(child, text);
        parent.appendChild(child);
    }
}
