package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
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

    public static String getString(int value) {
        return Integer.toString(value);
    }

    public static String getString(long value) {
        return Long.toString(value);
    }

    public static String getString(short value) {
        return Short.toString(value);
    }

    public static String getString(Boolean value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public static String getString(BigInteger value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public static boolean getBooleanValue(String value) {
        return isTrue(value);
    }

    static boolean isTrue(String value) {
        if (value == null) {
            return false;
        }
        value = value.trim();
        return "true".equals(value) || "1".equals(value);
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

    public static void makeQName(String prefix, String localName, StringBuffer buffer) {
        buffer.append(qName(prefix, localName));
    }

    public static void makeQName(String prefix, String localName, Writer writer) throws IOException {
        writer.write(qName(prefix, localName));
    }

    public static void makeQName(String prefix, String localName, PrintWriter writer) {
        writer.print(qName(prefix, localName));
    }

    static String qName(String prefix, String localName) {
        if (prefix == null || prefix.length() == 0) {
            return localName;
        }
        return prefix + ":" + localName;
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

    public static Integer getAttributePropertyAsIntObject(Element element, String name) {
        String value = trimmedAttribute(element, name);
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Short getAttributePropertyAsShortObject(Element element, String name) {
        String value = trimmedAttribute(element, name);
        try {
            return value == null ? null : Short.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static BigInteger getAttributePropertyAsBigInteger(Element element, String name) {
        String value = trimmedAttribute(element, name);
        try {
            return value == null ? null : new BigInteger(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean getAttributePropertyAsBooleanObject(Element element, String name) {
        String value = trimmedAttribute(element, name);
        if (value == null) {
            return null;
        }
        return Boolean.valueOf(isTrue(value));
    }

    public static boolean hasAttribute(Element element, String name) {
        return element.getAttributeNode(name) != null;
    }

    /**
     * True when the stack's element has the attribute and no earlier match took it; it is then
     * marked consumed.
     */
    public static boolean hasAttributeHungry(RStack stack, String name) {
        return takeAttribute(stack, name) != null;
    }

    /**
     * As hasAttributeHungry, returning the value, or null.
     */
    public static String getAttributeHungry(RStack stack, String name) {
        Attr attr = takeAttribute(stack, name);
        return attr == null ? null : attr.getValue();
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

    public static void setAttributePropertyByLong(Element element, String name, long value) {
        element.setAttribute(name, Long.toString(value));
    }

    public static void setAttributePropertyByLong(Element element, String name, Long value) {
        if (value != null) {
            element.setAttribute(name, value.toString());
        }
    }

    public static void setAttributePropertyByInt(Element element, String name, Integer value) {
        if (value != null) {
            element.setAttribute(name, value.toString());
        }
    }

    public static void setAttributePropertyByShort(Element element, String name, Short value) {
        if (value != null) {
            element.setAttribute(name, value.toString());
        }
    }

    public static void setAttributePropertyByBigInteger(Element element, String name, BigInteger value) {
        if (value != null) {
            element.setAttribute(name, value.toString());
        }
    }

    public static void setAttributePropertyByBoolean(Element element, String name, Boolean value) {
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
     * 0 when the text is missing or not a number.
     */
    public static int getElementPropertyAsInt(Element element) {
        String text = getElementPropertyAsString(element);
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void setElementPropertyByString(Element element, String text) {
        appendText(element, text);
    }

    public static void setElementPropertyByInt(Element element, int value) {
        appendText(element, Integer.toString(value));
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
