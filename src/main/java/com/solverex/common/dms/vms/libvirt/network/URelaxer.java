package com.solverex.common.dms.vms.libvirt.network;

import java.math.BigInteger;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers of the generated classes: element names, attribute and element values read and
 * written as typed properties, value checks, and escaping for the text writers.
 */
public final class URelaxer {

    private URelaxer() {
    }

    /**
     * True when the element's local name is the given name. Without namespace processing the
     * local name is the part of the tag name after the prefix.
     */
    public static boolean isTargetElement(Element element, String name) {
        if (element == null) {
            return false;
        }
        return name.equals(localName(element));
    }

    static String localName(Element element) {
        String name = element.getLocalName();
        if (name == null) {
            name = element.getTagName();
            int colon = name.indexOf(':');
            if (colon >= 0) {
                name = name.substring(colon + 1);
            }
        }
        return name;
    }

    public static String getString(String value) {
        return value;
    }

    public static String getString(BigInteger value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    /**
     * Escapes text content. Null gives "", so a required element that is unset is still written.
     */
    public static String escapeCharData(String text) {
        if (text == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                buffer.append("&amp;");
                break;
            case '<':
                buffer.append("&lt;");
                break;
            case '>':
                buffer.append("&gt;");
                break;
            case '\r':
                buffer.append("&#xD;");
                break;
            default:
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * Escapes an attribute value written in double quotes. Tabs and line ends are written as
     * character references so that they survive attribute value normalisation.
     */
    public static String escapeAttrQuot(String text) {
        if (text == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&':
                buffer.append("&amp;");
                break;
            case '<':
                buffer.append("&lt;");
                break;
            case '>':
                buffer.append("&gt;");
                break;
            case '"':
                buffer.append("&quot;");
                break;
            case '\t':
                buffer.append("&#x9;");
                break;
            case '\n':
                buffer.append("&#xA;");
                break;
            case '\r':
                buffer.append("&#xD;");
                break;
            default:
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * The value, or null when the attribute is absent.
     */
    public static String getAttributePropertyAsString(Element element, String name) {
        Attr attr = element.getAttributeNode(name);
        if (attr == null) {
            return null;
        }
        return attr.getValue();
    }

    static String trimmedAttribute(Element element, String name) {
        Attr attr = element.getAttributeNode(name);
        if (attr == null) {
            return null;
        }
        return attr.getValue().trim();
    }

    public static BigInteger getAttributePropertyAsBigInteger(Element element, String name) {
        String value = trimmedAttribute(element, name);
        try {
            return value == null ? null : new BigInteger(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * True when the stack's element has the attribute and no earlier match took it; it is then
     * marked consumed.
     */
    public static boolean hasAttributeHungry(RStack stack, String name) {
        return takeAttribute(stack, name) != null;
    }

    static Attr takeAttribute(RStack stack, String name) {
        Attr attr = stack.getContextElement().getAttributeNode(name);
        if (attr == null || stack.isConsumed(attr)) {
            return null;
        }
        stack.consumeAttribute(attr);
        return attr;
    }

    /**
     * The setters below leave the attribute out when the value is null.
     */
    public static void setAttributePropertyByString(Element element, String name, String value) {
        if (value != null) {
            element.setAttribute(name, value);
        }
    }

    public static void setAttributePropertyByBigInteger(Element element, String name, BigInteger value) {
        if (value != null) {
            element.setAttribute(name, value.toString());
        }
    }

    /**
     * The element's own text, untrimmed; "" for an empty element and null for no element.
     */
    public static String getElementPropertyAsString(Element element) {
        if (element == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                buffer.append(node.getNodeValue());
            }
        }
        return buffer.toString();
    }

    /**
     * Appends a child element holding the value; nothing for null.
     */
    public static void setElementPropertyByString(Element parent, String name, String value) {
        if (value == null) {
            return;
        }
        Element child = parent.getOwnerDocument().createElement(name);
        appendText(child, value);
        parent.appendChild(child);
    }

    static void appendText(Element element, String text) {
        if (text != null && text.length() > 0) {
            element.appendChild(element.getOwnerDocument().createTextNode(text));
        }
    }
}
