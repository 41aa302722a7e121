/*
 * Gives the generated node classes one set of static conversions between DOM and Java values.
 * Readers turn attributes and element text into strings, numbers and booleans, and give null or 0
 * for absent or unparsable input. Setters write the values back and leave nulls out. The stack
 * readers and the hungry attribute checks move through an RStack: they pop matched elements and
 * mark attributes consumed, so a later match cannot reuse them. The escape and qName helpers serve
 * the text writers, and token and isMatchValues back the enumeration checks here and in UJAXP.
 */
package com.solverex.common.dms.vms.libvirt;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers of the generated classes: element names, attribute and element values read and
 * written as typed properties, value checks, and escaping for the text writers.
 * The generated packages reach it through their own subclass of the same name.
 */
public class URelaxer {

    protected URelaxer() {
    }

    /**
     * True when the element's local name is the given name. Without namespace processing the
     * local name is the part of the tag name after the prefix.
     */
    public static boolean isTargetElement(Element element, String name) {
        // A null element is never a match, so callers can pass peekElement's result without
        // checking it.
        if (element == null) {
            return false;
        }
        return name.equals(localName(element));
    }

    public static String localName(Element element) {
        // getLocalName is null for nodes built without namespace processing, so the prefix is cut
        // off by hand: "qemu:commandline" gives "commandline", and a name without a colon is kept
        // whole.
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

    /**
     * Whole numbers are written without a fraction, so "0" reads back as "0".
     */
    public static String getString(double value) {
        // 2.0 gives "2", but 3.5 gives "3.5". The 1e15 bound keeps the cast to long exact, so 1e15
        // itself falls through and gives "1.0E15". NaN and infinities give "NaN" and "Infinity".
        if (!Double.isNaN(value) && !Double.isInfinite(value) && value == Math.rint(value)
                && Math.abs(value) < 1e15) {
            return Long.toString((long) value);
        }
        return Double.toString(value);
    }

    public static String getString(short value) {
        return Short.toString(value);
    }

    public static String getString(Boolean value) {
        // Null in gives null out, which the attribute setters take to mean that the attribute is
        // left out.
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

    /**
     * Only "true" and "1", after trimming, count as true. The comparison is case-sensitive, so
     * "TRUE", "yes" and null are all false.
     */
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
        return escape(text, false);
    }

    /**
     * Escapes an attribute value written in double quotes. Tabs and line ends are written as
     * character references so that they survive attribute value normalisation.
     */
    public static String escapeAttrQuot(String text) {
        return escape(text, true);
    }

    /**
     * Shared by both escape methods. '&', '<' and '>' are always escaped, so text containing "]]>"
     * cannot end up in the output unescaped.
     */
    static String escape(String text, boolean attribute) {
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
            // A carriage return is always written as a reference, because a parser would otherwise
            // turn CR LF into a single line feed, in text as well as in attributes.
            case '\r':
                buffer.append("&#xD;");
                break;
            case '"':
                // Double quotes only need escaping inside a double-quoted attribute; in text they
                // stay literal.
                buffer.append(attribute ? "&quot;" : "\"");
                break;
            case '\t':
                buffer.append(attribute ? "&#x9;" : "\t");
                break;
            case '\n':
                buffer.append(attribute ? "&#xA;" : "\n");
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

    public static String qName(String prefix, String localName) {
        // A null or empty prefix gives the bare local name: qName("", "disk") is "disk", and
        // qName("qemu", "arg") is "qemu:arg".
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
        // Uses the Long reader, so " 42 " gives 42, while "4.2", "" or "9999999999999999999" give
        // 0.
        Long value = getAttributePropertyAsLongObject(element, name);
        return value == null ? 0 : value.longValue();
    }

    /**
     * The trimmed value parsed, or null when the attribute is absent or does not parse; the typed
     * getters below use it.
     */
    static <T> T parseAttribute(Element element, String name, Function<String, T> parser) {
        Attr attr = element.getAttributeNode(name);
        try {
            // The value is trimmed first, so " 10 " parses as 10. Only NumberFormatException is
            // caught. An out-of-range value such as "70000" for a Short is also a
            // NumberFormatException, so it gives null.
            return attr == null ? null : parser.apply(attr.getValue().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long getAttributePropertyAsLongObject(Element element, String name) {
        return parseAttribute(element, name, Long::valueOf);
    }

    public static Double getAttributePropertyAsDoubleObject(Element element, String name) {
        return parseAttribute(element, name, Double::valueOf);
    }

    public static Integer getAttributePropertyAsIntObject(Element element, String name) {
        return parseAttribute(element, name, Integer::valueOf);
    }

    public static Short getAttributePropertyAsShortObject(Element element, String name) {
        return parseAttribute(element, name, Short::valueOf);
    }

    public static BigInteger getAttributePropertyAsBigInteger(Element element, String name) {
        return parseAttribute(element, name, BigInteger::new);
    }

    public static Boolean getAttributePropertyAsBooleanObject(Element element, String name) {
        // The Boolean reader never reaches the catch: any present value becomes true or false
        // through isTrue, so only a missing attribute gives null.
        return parseAttribute(element, name, value -> Boolean.valueOf(isTrue(value)));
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
        // The attribute stays on the element; only the stack records the take. Because isConsumed
        // is checked above, one attribute cannot satisfy two matches on the same stack.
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

    /**
     * A primitive long cannot be null, so this overload always writes the attribute.
     */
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
            // Goes through getString(double), so 8.0 is written as "8" and not as "8.0".
            element.setAttribute(name, getString(value.doubleValue()));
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
            // Only direct text and CDATA children are joined, in document order. Text inside
            // nested elements and comments is skipped, so <a>x<b>y</b>z</a> gives "xz".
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
        // Compared by local name, so a prefixed element with the same local name matches too.
        if (!isTargetElement(stack.peekElement(), name)) {
            return null;
        }
        return getElementPropertyAsString(stack.popElement());
    }

    /**
     * Takes every consecutive element of the given name and returns their texts.
     */
    public static List<String> getElementPropertyAsStringListByStack(RStack stack, String name) {
        List<String> list = new ArrayList<String>();
        // Stops at the first element with another name, or at a null top. When nothing matches,
        // the result is an empty list, never null.
        while (isTargetElement(stack.peekElement(), name)) {
            list.add(getElementPropertyAsString(stack.popElement()));
        }
        return list;
    }

    /**
     * Appends a child element holding the value; nothing for null.
     */
    public static void setElementPropertyByString(Element parent, String name, String value) {
        if (value == null) {
            return;
        }
        // createElement gives an element with no namespace. An empty value still produces an empty
        // element, because appendText only skips the text node.
        Element child = parent.getOwnerDocument().createElement(name);
        appendText(child, value);
        parent.appendChild(child);
    }

    /**
     * 0 when the text is missing or not a number.
     */
    public static int getElementPropertyAsInt(Element element) {
        String text = getElementPropertyAsString(element);
        try {
            // The text is trimmed before parsing, so " 4 " gives 4. A value out of int range, such
            // as "3000000000", is a NumberFormatException and also gives 0.
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void setElementPropertyByString(Element element, String text) {
        appendText(element, text);
    }

    public static void setElementPropertyByStringList(Element parent, String name, List<?> values) {
        for (Object value : values) {
            // Each entry becomes its own element through toString. Null entries are passed on as
            // null, so they are skipped while the other entries are still written.
            setElementPropertyByString(parent, name, value == null ? null : value.toString());
        }
    }

    public static void setElementPropertyByInt(Element element, int value) {
        appendText(element, Integer.toString(value));
    }

    public static void appendText(Element element, String text) {
        // Empty text adds no node, so the element stays truly empty instead of holding an empty
        // text node.
        if (text != null && text.length() > 0) {
            element.appendChild(element.getOwnerDocument().createTextNode(text));
        }
    }

    /**
     * True when the attribute is present and its value, as a token, is one of the values.
     */
    public static boolean isMatchDataValuesAttr(Element element, String name, String type, String... values) {
        // With the values "yes" and "no", an attribute of " yes " matches after token
        // normalisation, while "Yes" does not.
        Attr attr = element.getAttributeNode(name);
        return attr != null && isMatchValues(attr.getValue(), values);
    }

    /**
     * As isMatchDataValuesAttr, for the text of the element's first child of the given name.
     */
    public static boolean isMatchDataValuesElement(Element parent, String name, String type, String... values) {
        Element child = firstChild(parent, name);
        return child != null && isMatchValues(getElementPropertyAsString(child), values);
    }

    static Element firstChild(Element parent, String name) {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Only direct children are searched, by local name. Deeper descendants are never
            // looked at.
            if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(localName((Element) node))) {
                return (Element) node;
            }
        }
        return null;
    }

    static boolean isMatchValues(String value, String[] values) {
        // The value is normalised once, and each candidate inside the loop, so candidates need not
        // be written in token form. An empty values array always gives false.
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
        // The value must not be null. Inside the text, only space, tab, CR and LF runs are
        // collapsed, so "a \t b" becomes "a b". trim also drops other control characters at either
        // end.
        return value.trim().replaceAll("[ \\t\\r\\n]+", " ");
    }
}
