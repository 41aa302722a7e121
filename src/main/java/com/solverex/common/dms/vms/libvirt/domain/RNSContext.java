/*
 * Keeps an ordered list of prefix and URI pairs for one node. declareNamespace fills it from a
 * parsed element, and getPrefixByUri adds to it when needed; the list is replayed as xmlns
 * attributes on a built element or as text after a tag name. Lookups walk from this context up the
 * owner's parent chain, so a child finds prefixes its ancestors declared; the owner must therefore
 * also be an IRNode. A namespace bound nowhere gets a new binding here, so prefixes must be looked
 * up before makeNSMappings for that declaration to be written.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * The namespace declarations of one node, read from its element and written back on output.
 * Prefix lookups that this node cannot answer go to its parent node's context.
 */
public final class RNSContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private final IRNSContainer owner_;
    /**
     * Each entry is {prefix, uri}, with "" standing for the default namespace. addMapping keeps
     * each prefix to one entry.
     */
    private final List<String[]> mappings_ = new ArrayList<String[]>();

    /**
     * @param owner the node whose parent links are followed for lookups
     * @param defaultNamespace the namespace of the owner's element; getPrefixByUri declares it
     *        here when no enclosing node binds it
     */
    public RNSContext(IRNSContainer owner, String defaultNamespace) {
        owner_ = owner;
    }

    /**
     * Records the element's xmlns and xmlns:prefix attributes, in document order.
     */
    public void declareNamespace(Element element) {
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr) attrs.item(i);
            String name = attr.getName();
            if ("xmlns".equals(name)) {
                addMapping("", attr.getValue());
            } else if (name.startsWith("xmlns:")) {
                // substring(6) drops "xmlns:", so xmlns:qemu gives the prefix "qemu".
                addMapping(name.substring(6), attr.getValue());
            }
        }
    }

    private void addMapping(String prefix, String uri) {
        for (String[] mapping : mappings_) {
            // A redeclared prefix gets the new URI in place and keeps its original position in the
            // output order.
            if (mapping[0].equals(prefix)) {
                mapping[1] = uri;
                return;
            }
        }
        mappings_.add(new String[] { prefix, uri });
    }

    /**
     * Puts the recorded declarations on an element being built, and gives the element the prefix
     * in scope for its namespace.
     */
    public void setupNamespace(Element element) {
        for (String[] mapping : mappings_) {
            // Declarations are set in the xmlns namespace, which DOM requires for attributes named
            // xmlns or xmlns:*.
            String name = mapping[0].length() == 0 ? "xmlns" : "xmlns:" + mapping[0];
            element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, name, mapping[1]);
        }
        String uri = element.getNamespaceURI();
        if (uri != null && uri.length() > 0) {
            String prefix = getPrefixByUri(uri);
            // An empty prefix means the URI is the default namespace, so the element keeps its
            // unprefixed name.
            if (prefix != null && prefix.length() > 0) {
                element.setPrefix(prefix);
            }
        }
    }

    /**
     * The prefix bound to the namespace here or in an enclosing node, "" for a default namespace,
     * null for no namespace. A namespace bound nowhere (as in a copy made apart from its parent)
     * becomes this node's default namespace.
     */
    public String getPrefixByUri(String uri) {
        for (RNSContext context = this; context != null; context = context.getParentContext()) {
            for (String[] mapping : context.mappings_) {
                // The nearest context is searched first, so a child's binding for a URI wins over
                // an ancestor's binding for the same URI.
                if (mapping[1].equals(uri)) {
                    return mapping[0];
                }
            }
        }
        // The null and empty namespace are never bound. Null makes qName write the bare local
        // name.
        if (uri == null || uri.length() == 0) {
            return null;
        }
        // With nothing bound anywhere, "urn:x" becomes this node's default namespace. A second
        // unbound URI then gets "ns0", and a third gets "ns1".
        String prefix = newPrefix();
        addMapping(prefix, uri);
        return prefix;
    }

    /**
     * "" when this node has no default namespace yet, else a prefix bound nowhere in scope.
     */
    private String newPrefix() {
        // The default prefix is checked only in this context, so a node can take the default even
        // when an ancestor has one, and it then applies within this node. Generated prefixes are
        // checked through all ancestors, so they never reuse a prefix already bound above.
        if (!isBound("", false)) {
            return "";
        }
        // The loop ends because only a finite number of "ns" prefixes can be bound in the chain.
        for (int i = 0; ; i++) {
            String prefix = "ns" + i;
            if (!isBound(prefix, true)) {
                return prefix;
            }
        }
    }

    private boolean isBound(String prefix, boolean inScope) {
        for (RNSContext context = this; context != null;
                context = inScope ? context.getParentContext() : null) {
            for (String[] mapping : context.mappings_) {
                if (mapping[0].equals(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    private RNSContext getParentContext() {
        // The owner is cast to IRNode, so an owner that is only an IRNSContainer makes this throw
        // ClassCastException. A parent without a context ends the walk.
        IRNode parent = ((IRNode) owner_).rGetParentRNode();
        if (parent instanceof IRNSContainer) {
            return ((IRNSContainer) parent).rGetRNSContext();
        }
        return null;
    }

    public void makeNSMappings(StringBuffer buffer) {
        buffer.append(nsMappings());
    }

    public void makeNSMappings(Writer writer) throws IOException {
        writer.write(nsMappings());
    }

    public void makeNSMappings(PrintWriter writer) {
        writer.print(nsMappings());
    }

    private String nsMappings() {
        StringBuffer buffer = new StringBuffer();
        for (String[] mapping : mappings_) {
            // Each declaration starts with a space so it can follow the tag name directly, and the
            // URI is escaped as a double-quoted attribute value.
            buffer.append(mapping[0].length() == 0 ? " xmlns" : " xmlns:" + mapping[0]);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(mapping[1]));
            buffer.append("\"");
        }
        return buffer.toString();
    }

    public void makeQName(String uri, String localName, StringBuffer buffer) {
        buffer.append(URelaxer.qName(getPrefixByUri(uri), localName));
    }

    public void makeQName(String uri, String localName, Writer writer) throws IOException {
        writer.write(URelaxer.qName(getPrefixByUri(uri), localName));
    }

    public void makeQName(String uri, String localName, PrintWriter writer) {
        writer.print(URelaxer.qName(getPrefixByUri(uri), localName));
    }
}
