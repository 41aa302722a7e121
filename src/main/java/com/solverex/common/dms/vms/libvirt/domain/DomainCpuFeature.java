/*
 * Holds one CPU feature entry as a policy string and a name string, and converts it between XML
 * and objects. Input from a file, URI, URL, stream, input source or reader is parsed by UJAXP into
 * a DOM Document, and init reads its root element. The RStack path instead pops the next element
 * off the stack. Output goes into a DOM tree through makeElement, which makeDocument wraps in a
 * fresh Document, or as markup text through the makeTextElement overloads. The static isMatch
 * checks let a parent parser test whether the next element on an RStack is a feature before
 * building one from it.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DomainCpuFeature implements Serializable, Cloneable, IRNSContainer, IRNode {

    private static final long serialVersionUID = 8016241835006079789L;

    /**
     * Policy values a caller may use; setPolicy accepts any string, and nothing in this class
     * checks against these constants.
     */
    public static final String POLICY_FORCE = "force";

    public static final String POLICY_REQUIRE = "require";

    public static final String POLICY_OPTIONAL = "optional";

    public static final String POLICY_DISABLE = "disable";

    public static final String POLICY_FORBID = "forbid";

    /**
     * Namespace context: init records the namespaces declared on the parsed element, and
     * makeElement and the text writers reuse it for prefixes and mappings.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");

    private String policy_;

    private String name_;

    /**
     * Set by a containing node, such as DomainCpuSequence when the feature is added to it; clone
     * does not copy it.
     */
    private IRNode parentRNode_;

    /**
     * A new feature starts with empty strings rather than null, so both attributes are still
     * emitted, with empty values.
     */
    public DomainCpuFeature() {
        policy_ = "";
        name_ = "";
    }

    public DomainCpuFeature(DomainCpuFeature source) {
        setup(source);
    }

    public DomainCpuFeature(RStack stack) {
        setup(stack);
    }

    public DomainCpuFeature(Document doc) {
        setup(doc.getDocumentElement());
    }

    public DomainCpuFeature(Element element) {
        setup(element);
    }

    public DomainCpuFeature(File file) throws IOException, SAXException,
        ParserConfigurationException {
        setup(file);
    }

    public DomainCpuFeature(String uri) throws IOException, SAXException,
        ParserConfigurationException {
        setup(uri);
    }

    public DomainCpuFeature(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public DomainCpuFeature(InputStream in) throws IOException, SAXException,
        ParserConfigurationException {
        setup(in);
    }

    public DomainCpuFeature(InputSource is) throws IOException, SAXException,
        ParserConfigurationException {
        setup(is);
    }

    public DomainCpuFeature(Reader reader) throws IOException, SAXException,
        ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies only policy and name, so the copy keeps its own fresh namespace context and has no
     * parent.
     */
    public void setup(DomainCpuFeature source) {
        setPolicy(source.getPolicy());
        setName(source.getName());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Removes the top element from the stack whatever it is, so callers check it first with
     * isMatch(RStack).
     */
    public void setup(RStack stack) {
        Element element = stack.popElement();
        init(element);
    }

    /**
     * Reads both attributes without checking the element's name; the namespaces declared on the
     * element are recorded first so that later output can reuse them.
     */
    private void init(Element element) {
        rNSContext_.declareNamespace(element);
        policy_ = URelaxer.getAttributePropertyAsString(element, "policy");
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
    }

    public Object clone() {
        return new DomainCpuFeature(this);
    }

    /**
     * Accepts either a Document or a node inside one: a Document creates the child itself, while
     * any other node supplies its owner document. A null policy or name is left out as an
     * attribute rather than written empty.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("", "feature");
        rNSContext_.setupNamespace(element);
        if (policy_ != null) {
            URelaxer.setAttributePropertyByString(element, "policy", policy_);
        }
        if (name_ != null) {
            URelaxer.setAttributePropertyByString(element, "name", name_);
        }
        parent.appendChild(element);
    }

    /**
     * Converting the file to a URL sends files and URLs through the same parse path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURI().toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * The feature element becomes the root of the new document.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public final void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public final String getPolicy() {
        return policy_;
    }

    public final void setPolicy(String policy) {
        policy_ = policy;
    }

    public final String getName() {
        return name_;
    }

    public final void setName(String name) {
        name_ = name;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes an empty feature element carrying the context's namespace mappings and the non-null
     * attributes, with quotes escaped. For policy "require" and name "vmx", the attribute part is
     * policy="require" name="vmx".
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "feature", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (policy_ != null) {
            buffer.append(" ");
            buffer.append("policy");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPolicy())));
            buffer.append("\"");
        }
        if (name_ != null) {
            buffer.append(" ");
            buffer.append("name");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "feature", buffer);
        buffer.append(">");

    }

    /**
     * Same output as the StringBuffer version; write failures propagate as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "feature", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (policy_ != null) {
            buffer.write(" ");
            buffer.write("policy");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPolicy())));
            buffer.write("\"");
        }
        if (name_ != null) {
            buffer.write(" ");
            buffer.write("name");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "feature", buffer);
        buffer.write(">");

    }

    /**
     * Same output again; PrintWriter does not throw, so write errors show only in its own error
     * state.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "feature", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (policy_ != null) {
            buffer.print(" ");
            buffer.print("policy");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPolicy())));
            buffer.print("\"");
        }
        if (name_ != null) {
            buffer.print(" ");
            buffer.print("name");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "feature", buffer);
        buffer.print(">");

    }

    /**
     * A feature gives no attributes to an enclosing start tag, so the three makeTextAttribute
     * overloads write nothing; its attributes go out with its own element in makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {

    }

    public void makeTextAttribute(Writer buffer) throws IOException {

    }

    public void makeTextAttribute(PrintWriter buffer) {

    }

    public String getPolicyAsString() {
        return URelaxer.getString(getPolicy());
    }

    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    public void setPolicyByString(String string) {
        setPolicy(string);
    }

    public void setNameByString(String string) {
        setName(string);
    }

    /**
     * Falls back to the default Object text if building the markup throws.
     */
    public String toString() {
        String string = null;
        try {
            string = makeTextDocument();
        } catch (Exception e) {
            string = super.toString();
        }
        return string;
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public final void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * A feature has no child nodes, so this always returns an empty array.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    /**
     * Compares against the same empty namespace URI and feature name that makeElement uses;
     * attributes are not examined.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "", "feature")) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without removing, so the stack is left unchanged; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Like isMatch, but pops the element on success, consuming it without building a feature from
     * it.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
