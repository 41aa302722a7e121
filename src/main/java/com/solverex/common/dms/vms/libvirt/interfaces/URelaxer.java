package com.solverex.common.dms.vms.libvirt.interfaces;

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

    public static String getString(long value) {
        return Long.toString(value);
    }

    /**
     * Whole numbers are written without a fraction, so "0" reads back as "0".
     */
    public static String getString(double value) {
        if (!Double.isNaN(value) && !Double.isInfinite(value) && value == Math.rint(value)
                && Math.abs(value) < 1e15) {
            return Long.toString((long) value);
        }
        return Double.toString(value);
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

    /**
     * 0 when the attribute is absent or not a number.
     */
    public static long getAttributePropertyAsLong(Element element, String name) {
        String value = trimmedAttribute(element, name);
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String trimmedAttribute(Element element, String name) {
        Attr attr = element.getAttributeNode(name);
        if (attr == null) {
            return null;
        }
        return attr.getValue().trim();
    }

    /**
     * The typed getters below give null when the attribute is absent or does not parse.
     */
    public static Long getAttributePropertyAsLongObject(Element element, String name) {
        String value = trimmedAttribute(element, name);
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Double getAttributePropertyAsDoubleObject(Element element, String name) {
        String value = trimmedAttribute(element, name);
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean hasAttribute(Element element, String name) {
        return element.getAttributeNode(name) != null;
    }

    /**
     * The setters below leave the attribute out when the value is null.
     */
    public static void setAttributePropertyByString(Element element, String name, String value) {
        if (value != null) {
            element.setAttribute(name, value);
        }
    }

    public static void setAttributePropertyByLong(Element element, String name, long value) {
        element.setAttribute(name, Long.toString(value));
    }

    public static void setAttributePropertyByLong(Element element, String name, Long value) {
        if (value != null) {
            element.setAttribute(name, value.toString());
        }
    }

    public static void setAttributePropertyByDouble(Element element, String name, Double value) {
        if (value != null) {
            element.setAttribute(name, getString(value.doubleValue()));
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
     * Takes the next element when it has the given name and returns its text; otherwise null, and
     * the stack stays where it was.
     */
    public static String getElementPropertyAsStringByStack(RStack stack, String name) {
        if (!isTargetElement(stack.peekElement(), name)) {
            return null;
        }
        return getElementPropertyAsString(stack.popElement());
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

    /**
     * True when the attribute is present and its value, as a token, is one of the values.
     */
    public static boolean isMatchDataValuesAttr(Element element, String name, String type, String... values) {
        Attr attr = element.getAttributeNode(name);
        return attr != null && isMatchValues(attr.getValue(), values);
    }

    static boolean isMatchValues(String value, String[] values) {
        String normalized = token(value);
        for (String candidate : values) {
            if (token(candidate).equals(normalized)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The token form of a value: trimmed, with every run of white space made one space.
     */
    static String token(String value) {
        return value.trim().replaceAll("[ \\t\\r\\n]+", " ");
    }
}
