/*
 * Models a "console" element that holds at most one content choice, either a DomainDeviceQemucDev
 * or a DomainDeviceConsoleTty. Every parsing entry point (file, name, URL, stream, reader, DOM
 * node, RStack) ends in init, which picks the content by testing each candidate's isMatch against
 * an RStack built over the element. Output goes the other way. makeElement builds a DOM node, and
 * the makeTextElement overloads write markup text; each emits the "console" tag itself and leaves
 * attributes and children to the content. setContent also sets the content's parent link back to
 * this object.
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

public class DomainDeviceConsole implements Serializable, Cloneable, IRNSContainer, IRNode, IDomainDevicesChoiceChoice {

	private static final long serialVersionUID = -5300525574592278371L;

    /**
     * Created with an empty URI by the default constructor. The copy constructor does not copy it,
     * so a copy starts with a fresh context.
     */
    private RNSContext rNSContext_;
    /**
     * The single chosen child. It is null when the parsed element matched neither candidate or
     * when nothing has been set.
     */
    private IDomainDeviceConsoleChoice content_;
    private IRNode parentRNode_;

    public DomainDeviceConsole() {
        this.rNSContext_ = new RNSContext(this, "");
    }

    /**
     * Copy constructor. The content is copied through its own clone, so the copy and the source do
     * not share a content object.
     */
    public DomainDeviceConsole(DomainDeviceConsole source) {
        this();
        this.setup(source);
    }

    /**
     * The next element is taken off the given stack (see setup(RStack)).
     */
    public DomainDeviceConsole(RStack contentStack) {
        this();
        setup(contentStack);
    }

    public DomainDeviceConsole(Document contentDocument) {
        this();
        setup(contentDocument.getDocumentElement());
    }

    public DomainDeviceConsole(Element contentElement) {
        this();
        setup(contentElement);
    }

    public DomainDeviceConsole(File inFile)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        this();
        setup(inFile);
    }

    public DomainDeviceConsole(String inFilename)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        this();
        setup(inFilename);
    }

    public DomainDeviceConsole(URL inFileUrl)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        this();
        setup(inFileUrl);
    }

    public DomainDeviceConsole(InputStream is)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        this();
        setup(is);
    }

    public DomainDeviceConsole(InputSource is)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        this();
        setup(is);
    }

    public DomainDeviceConsole(Reader reader)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        this();
        setup(reader);
    }

    /**
     * When the source has no content, this leaves the current content untouched rather than
     * clearing it. On the constructor path that means it stays null.
     */
    public void setup(DomainDeviceConsole source) {
        if (source.content_ != null) {
            setContent((IDomainDeviceConsoleChoice) source.getContent().clone());
        }
    }

    public void setup(Document contentDocument) {
        setup(contentDocument.getDocumentElement());
    }

    public void setup(Element contentElement) {
        init(contentElement);
    }

    /**
     * Pops, so the caller's stack moves past this element; isMatch(RStack) only peeks.
     */
    public void setup(RStack contentStack) {
        init(contentStack.popElement());
    }

    /**
     * Records the element's namespace declarations in the context, then tests the candidates in
     * order. DomainDeviceQemucDev is tested first, so it wins if both would match. If neither
     * matches, content_ keeps whatever it held before.
     */
    private void init(Element contentElement) {
        RStack contentStack = new RStack(contentElement);
        rNSContext_.declareNamespace(contentElement);
        if (DomainDeviceQemucDev.isMatch(contentStack)) {
            setContent(new DomainDeviceQemucDev(contentStack));
        } else if (DomainDeviceConsoleTty.isMatch(contentStack)) {
            setContent(new DomainDeviceConsoleTty(contentStack));
        }
    }

    public Object clone() {
        return new DomainDeviceConsole(this);
    }

    /**
     * parentNode may be a Document or any node inside one. Either way a Document is found, so
     * createElementNS has a factory.
     */
    public void makeElement(Node parentNode) {
        Element mainElement;
        Document document;
        if (parentNode instanceof Document) {
            document = (Document) parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }
        mainElement = document.createElementNS("", "console");
        rNSContext_.setupNamespace(mainElement);
        // The content writes into the new element before it is attached to the parent. For
        // example, the tty choice sets its attribute here.
        if (content_ != null) {
            content_.makeElement(mainElement);
        }
        parentNode.appendChild(mainElement);
    }


    /**
     * Converts the file to a URL and reuses the URL overload, so a file and its URL are parsed the
     * same way.
     */
    public void setup(File inFile)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(inFile.toURI().toURL());
    }

    public void setup(String inFilename)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        // Parsing is left to UJAXP. The resulting Document then takes the setup(Document) path,
        // like the URL, stream, source and reader overloads below.
        setup(UJAXP.getDocument(inFilename, 2));
    }

    public void setup(URL inFileUrl)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(inFileUrl, 2));
    }

    public void setup(InputStream is)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(InputSource is)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Builds a new document through UJAXP and attaches the console element to it.
     */
    public Document makeDocument()
            throws
            ParserConfigurationException
    {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    public final void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }
    public final IDomainDeviceConsoleChoice getContent() {
        return content_;
    }
    public final void setContent(IDomainDeviceConsoleChoice _content) {
        this.content_ = _content;
        if (_content != null) {
            _content.rSetParentRNode(this);
        }
    }

    public String makeTextDocument() {
        StringBuffer stringBuffer = new StringBuffer();
        makeTextElement(stringBuffer);
        return new String(stringBuffer);
    }

    /**
     * Content attributes are written before the ">" so they land inside the start tag. For a tty
     * content holding "/dev/pts/3", the start tag gains ` tty="`, then the escaped value, then a
     * closing quote. Content children come between the start and end tags. The Writer and
     * PrintWriter overloads below follow the same order.
     */
    public void makeTextElement(StringBuffer stringBuffer) {
        String prefix;
        // Looked up for the empty namespace URI. The same prefix is used for the start and end
        // tags, so they match.
        prefix = rNSContext_.getPrefixByUri("");
        stringBuffer.append("<");
        URelaxer.makeQName(prefix, "console", stringBuffer);
        rNSContext_.makeNSMappings(stringBuffer);
        if (content_ != null) {
            content_.makeTextAttribute(stringBuffer);
        }
        stringBuffer.append(">");
        if (content_ != null) {
            content_.makeTextElement(stringBuffer);
        }
        stringBuffer.append("</");
        URelaxer.makeQName(prefix, "console", stringBuffer);
        stringBuffer.append(">");
    }

    public void makeTextElement(Writer writer) throws IOException {
        String prefix;
        prefix = rNSContext_.getPrefixByUri("");
        writer.write("<");
        URelaxer.makeQName(prefix, "console", writer);
        rNSContext_.makeNSMappings(writer);
        if (content_ != null) {
            content_.makeTextAttribute(writer);
        }
        writer.write(">");
        if (content_ != null) {
            content_.makeTextElement(writer);
        }
        writer.write("</");
        URelaxer.makeQName(prefix, "console", writer);
        writer.write(">");
    }

    public void makeTextElement(PrintWriter printWriter) {
        String prefix;
        prefix = rNSContext_.getPrefixByUri("");
        printWriter.print("<");
        URelaxer.makeQName(prefix, "console", printWriter);
        rNSContext_.makeNSMappings(printWriter);
        if (content_ != null) {
            content_.makeTextAttribute(printWriter);
        }
        printWriter.print(">");
        if (content_ != null) {
            content_.makeTextElement(printWriter);
        }
        printWriter.print("</");
        URelaxer.makeQName(prefix, "console", printWriter);
        printWriter.print(">");
    }

    /**
     * The console element has no attributes of its own. These are empty because attributes come
     * only from the content, through the calls in makeTextElement.
     */
    public void makeTextAttribute(StringBuffer stringBuffer) {
    }

    public void makeTextAttribute(Writer writer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter printWriter) {
    }

    /**
     * Falls back to Object's default string if text generation throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    public final IRNode rGetParentRNode() {
        return parentRNode_;
    }
    public final void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }
    /**
     * Returns zero or one node: the content, when it is set.
     */
    public IRNode[] rGetRNodes() {
        List<IRNode> classNodes = new ArrayList<IRNode>();
        if (content_ != null) {
            classNodes.add(content_);
        }
        IRNode[] results = new IRNode[classNodes.size()];
        results = classNodes.toArray(results);
        return results;
    }

    /**
     * Delegates to URelaxer2 with an empty namespace URI and the local name "console".
     */
    public static boolean isMatch(Element contentElement) {
        if (! URelaxer2.isTargetElement(contentElement, "", "console")) {
            return false;
        }
        return true;
    }

    /**
     * Only peeks, so the stack is unchanged whatever the result. An empty peek (null) gives false.
     */
    public static boolean isMatch(RStack contentStack) {
        Element contentElement = contentStack.peekElement();
        if (contentElement == null) {
            return false;
        }
        return isMatch(contentElement);
    }

    /**
     * Like isMatch, but pops the element on a match, so on true the caller's stack has moved past
     * it. On false the stack is untouched.
     */
    public static boolean isMatchHungry(RStack contentStack) {
        Element contentElement = contentStack.peekElement();
        if (contentElement == null) {
            return false;
        }
        if (isMatch(contentElement)) {
            contentStack.popElement();
            return true;
        }
        return false;
    }

}
