/*
 * Holds the fourteen attributes of one icmp rule element as nullable strings and converts them
 * between XML and Java objects. Input of every kind ends in the same fields: files, URIs, URLs,
 * streams, InputSources and Readers are parsed into a DOM Document by UJAXP, reduced to the
 * document element and read attribute by attribute in init, while a copy source is read through
 * its getters. Output runs the other way: makeElement and makeDocument build DOM nodes, the
 * makeTextElement overloads write markup text, and toString uses the StringBuffer path. A null
 * field means the attribute is absent and is left out of all output. The static isMatch methods
 * test whether an element is an empty icmp element before it is taken off an RStack.
 */
package com.solverex.common.dms.vms.libvirt.nwfilter;

/**
 * RELAX NG class for icmp
 **/
public class FilterRuleIcmp
    implements java.io.Serializable, java.lang.Cloneable
{

        // ----------------------------------------------------------------
        // match (attribute)

        public static final String MATCH_YES = "yes";
        /**
         * MATCH_YES and MATCH_NO are only offered as values; setMatch and init store whatever
         * string they get, so match_ may hold any text or null.
         */
        public static final String MATCH_NO = "no";

        /**
         * Each of the fourteen attribute fields starts as null. Null is the "absent" marker:
         * makeElement and every makeTextElement overload skip a field whose value is null, so an
         * unset attribute is never written. The empty string is not null and is written as an
         * attribute.
         */
        private String match_ = null;

        // ----------------------------------------------------------------
        // srcmacaddr (attribute)

        private String srcmacaddr_ = null;

        // ----------------------------------------------------------------
        // srcipaddr (attribute)

        private String srcipaddr_ = null;

        // ----------------------------------------------------------------
        // srcipmask (attribute)

        private String srcipmask_ = null;

        // ----------------------------------------------------------------
        // dstipaddr (attribute)

        private String dstipaddr_ = null;

        // ----------------------------------------------------------------
        // dstipmask (attribute)

        private String dstipmask_ = null;

        // ----------------------------------------------------------------
        // srcipfrom (attribute)

        private String srcipfrom_ = null;

        // ----------------------------------------------------------------
        // srcipto (attribute)

        private String srcipto_ = null;

        // ----------------------------------------------------------------
        // dstipfrom (attribute)

        private String dstipfrom_ = null;

        // ----------------------------------------------------------------
        // dstipto (attribute)

        private String dstipto_ = null;

        // ----------------------------------------------------------------
        // dscp (attribute)

        private String dscp_ = null;

        // ----------------------------------------------------------------
        // connlimit-above (attribute)

        private String connlimitAbove_ = null;

        // ----------------------------------------------------------------
        // type (attribute)

        private String type_ = null;

        // ----------------------------------------------------------------
        // code (attribute)

        private String code_ = null;
    
        // ------------------------------------------------------------------------
        // Constructor
        // ------------------------------------------------------------------------

        public FilterRuleIcmp() {
        }

        /**
         * Copy constructor. Each field is copied by reference, which is enough because String is
         * immutable; a null source throws NullPointerException on its first getter call.
         */
        public FilterRuleIcmp(final FilterRuleIcmp source) {
                setup(source);
        }

        /**
         * Consumes the element on top of the stack, because setup(RStack) pops it. Check with
         * isMatch(RStack) first if the top element may not be an icmp.
         */
        public FilterRuleIcmp(final RStack stack) {
                setup(stack);
        }

        /**
         * Reads the document's root element. If the root is not an icmp element, its attributes
         * are still read under the same names.
         */
        public FilterRuleIcmp(final org.w3c.dom.Document doc) {
                setup(doc.getDocumentElement());
        }

        /**
         * Reads the given element's attributes. The element name is not checked here; use isMatch
         * to check it first.
         */
        public FilterRuleIcmp(final org.w3c.dom.Element element) {
                setup(element);
        }

        /**
         * Parses the file through its URL form. IO, SAX and parser configuration failures reach
         * the caller unchanged.
         */
        public FilterRuleIcmp(final java.io.File file)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Goes through setup(File), then setup(URL), then setup(Document), and so down to
                // init.
                setup(file);
        }

        /**
         * The string is treated as a URI to fetch and parse, not as XML text.
         */
        public FilterRuleIcmp(final java.lang.String uri)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Parse errors in the fetched content surface as SAXException.
                setup(uri);
        }

        /**
         * Fetches and parses the content at the URL into a Document before reading it.
         */
        public FilterRuleIcmp(final java.net.URL url)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Same chain as the other parsing constructors, ending in init on the root
                // element.
                setup(url);
        }

        /**
         * Parses from the stream. Closing the stream is left to the caller, since none of the code
         * shown closes it.
         */
        public FilterRuleIcmp(final java.io.InputStream in)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Goes through setup(InputStream).
                setup(in);
        }

        /**
         * An InputSource carries its own encoding and system id into the parse.
         */
        public FilterRuleIcmp(final org.xml.sax.InputSource is)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Goes through setup(InputSource).
                setup(is);
        }

        /**
         * Parses character input, so no byte-to-character decoding step is needed here.
         */
        public FilterRuleIcmp(final java.io.Reader reader)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Goes through setup(Reader).
                setup(reader);
        }
    
        // ------------------------------------------------------------------------
        // Setup Method
        // ------------------------------------------------------------------------

        public void setup(final FilterRuleIcmp source) {
                // Copies through the public setters rather than writing the fields. The setters
                // are final, so a subclass cannot change what a copy does.
                setMatch(source.getMatch());
                // Each line copies one attribute. An attribute added to the class must also be
                // added here, or clone and the copy constructor will drop it.
                setSrcmacaddr(source.getSrcmacaddr());
                setSrcipaddr(source.getSrcipaddr());
                setSrcipmask(source.getSrcipmask());
                setDstipaddr(source.getDstipaddr());
                setDstipmask(source.getDstipmask());
                setSrcipfrom(source.getSrcipfrom());
                setSrcipto(source.getSrcipto());
                setDstipfrom(source.getDstipfrom());
                setDstipto(source.getDstipto());
                // Null values are copied as null, so an attribute absent in the source stays
                // absent in the copy.
                setDscp(source.getDscp());
                setConnlimitAbove(source.getConnlimitAbove());
                setType(source.getType());
                // Code is the last of the fourteen attributes copied; the order matches init and
                // the output methods.
                setCode(source.getCode());
        }

        /**
         * Reduces a Document to its root element, so Document and Element input share one path.
         */
        public void setup(final org.w3c.dom.Document doc) {
                // getDocumentElement returns null for a Document with no root; init would then
                // fail when it reads attributes from null.
                setup(doc.getDocumentElement());
        }

        /**
         * Public way into init for an element already in memory; the element is read, not changed.
         */
        public void setup(final org.w3c.dom.Element element) {
                // All reading of attributes is done in init, whatever the input type.
                init(element);
        }

        /**
         * Pops the stack, so after this call the element is gone from it. Calling this after
         * isMatchHungry would pop a second element, because isMatchHungry has already popped the
         * matched one.
         */
        public void setup(final RStack stack) {
                // If the stack is empty, what init receives depends on RStack.popElement.
                init(stack.popElement());
        }

        /**
         * Overwrites all fourteen fields from the element's attributes, so any value set before is
         * replaced, including by whatever URelaxer returns for an absent attribute.
         */
        private void init(final org.w3c.dom.Element element) {
                final RStack stack = new RStack(element);
                
                // The attribute names in init must match those written by makeElement and
                // makeTextElement, or a round trip through XML will lose values.
                match_ = URelaxer.getAttributePropertyAsString(element, "match");
                
                // Each field is read by the exact attribute name, lower case as in the XML.
                srcmacaddr_ = URelaxer.getAttributePropertyAsString(element, "srcmacaddr");
                
                srcipaddr_ = URelaxer.getAttributePropertyAsString(element, "srcipaddr");
                
                srcipmask_ = URelaxer.getAttributePropertyAsString(element, "srcipmask");
                
                dstipaddr_ = URelaxer.getAttributePropertyAsString(element, "dstipaddr");
                
                dstipmask_ = URelaxer.getAttributePropertyAsString(element, "dstipmask");
                
                srcipfrom_ = URelaxer.getAttributePropertyAsString(element, "srcipfrom");
                
                srcipto_ = URelaxer.getAttributePropertyAsString(element, "srcipto");
                
                dstipfrom_ = URelaxer.getAttributePropertyAsString(element, "dstipfrom");
                
                dstipto_ = URelaxer.getAttributePropertyAsString(element, "dstipto");
                
                // The DSCP value stays a string; no range or number check is made here.
                dscp_ = URelaxer.getAttributePropertyAsString(element, "dscp");
                
                // The only field whose attribute name differs from the Java name: the XML uses a
                // hyphen, "connlimit-above".
                connlimitAbove_ = URelaxer.getAttributePropertyAsString(element, "connlimit-above");
                
                // Type and code are kept as strings exactly as read, with no number parsing.
                type_ = URelaxer.getAttributePropertyAsString(element, "type");
                
                // Code is read last; the order has no effect because each field is set on its own.
                code_ = URelaxer.getAttributePropertyAsString(element, "code");
        }

        /**
         * Returns a new object built by the copy constructor, so the clone has its own fields and
         * changing them does not touch this object.
         */
        public java.lang.Object clone() {
                // Does not call super.clone, so no CloneNotSupportedException can arise and no
                // exception is declared.
                return new FilterRuleIcmp(this);
        }

        // ------------------------------------------------------------------------
        // makeElement Method
        // ------------------------------------------------------------------------

        public void makeElement(org.w3c.dom.Node parent) {
                // The target Document is needed because DOM elements can only be created by the
                // document that will own them.
                org.w3c.dom.Document doc = null;
                // A Document's getOwnerDocument returns null under the DOM standard, so a Document
                // parent must be used directly; otherwise createElement would be called on null.
                if (parent instanceof org.w3c.dom.Document)
                        doc = (org.w3c.dom.Document)parent;
                else
                        doc = parent.getOwnerDocument();
                
                // A new icmp element is built for each call, so calling makeElement twice on one
                // parent appends two icmp children.
                org.w3c.dom.Element element = doc.createElement("icmp");
                
                // Only non-null fields become attributes, matching the null-means-absent rule used
                // by the text writers.
                if (match_ != null)
                        URelaxer.setAttributePropertyByString(element, "match", match_);
                
                // Same null check for each attribute; the checks are independent, so any mix of
                // set and unset attributes is allowed.
                if (srcmacaddr_ != null)
                        URelaxer.setAttributePropertyByString(element, "srcmacaddr", srcmacaddr_);
                
                if (srcipaddr_ != null)
                        URelaxer.setAttributePropertyByString(element, "srcipaddr", srcipaddr_);
                
                if (srcipmask_ != null)
                        URelaxer.setAttributePropertyByString(element, "srcipmask", srcipmask_);
                
                if (dstipaddr_ != null)
                        URelaxer.setAttributePropertyByString(element, "dstipaddr", dstipaddr_);
                
                if (dstipmask_ != null)
                        URelaxer.setAttributePropertyByString(element, "dstipmask", dstipmask_);
                
                if (srcipfrom_ != null)
                        URelaxer.setAttributePropertyByString(element, "srcipfrom", srcipfrom_);
                
                if (srcipto_ != null)
                        URelaxer.setAttributePropertyByString(element, "srcipto", srcipto_);
                
                if (dstipfrom_ != null)
                        URelaxer.setAttributePropertyByString(element, "dstipfrom", dstipfrom_);
                
                if (dstipto_ != null)
                        URelaxer.setAttributePropertyByString(element, "dstipto", dstipto_);
                
                if (dscp_ != null)
                        URelaxer.setAttributePropertyByString(element, "dscp", dscp_);
                
                // The hyphenated name must stay "connlimit-above" to match what init reads back.
                if (connlimitAbove_ != null)
                        URelaxer.setAttributePropertyByString(element, "connlimit-above", connlimitAbove_);
                
                if (type_ != null)
                        URelaxer.setAttributePropertyByString(element, "type", type_);
                
                // The attributes are set before the element is attached to the tree; after
                // appendChild below the element is already in place.
                if (code_ != null)
                        URelaxer.setAttributePropertyByString(element, "code", code_);

                // The element is appended after all attributes are set. When parent is a Document
                // that already has a root element, the DOM raises HIERARCHY_REQUEST_ERR here.
                parent.appendChild(element);
        }

        // ------------------------------------------------------------------------
        // Convenience methods
        // ------------------------------------------------------------------------

        public void setup(final java.io.File file)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Turns the file into a URL so that file parsing shares the URL path.
                setup(file.toURL());
        }

        public void setup(final java.lang.String uri)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // The string is passed as a URI to UJAXP.getDocument with the same extra argument
                // 0 that every parsing overload here uses.
                setup(UJAXP.getDocument(uri, 0));
        }

        public void setup(final java.net.URL url)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // The parsed Document is then reduced to its root element by setup(Document).
                setup(UJAXP.getDocument(url, 0));
        }

        public void setup(final java.io.InputStream in)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Parses the stream into a Document, then reads its root.
                setup(UJAXP.getDocument(in, 0));
        }

        public void setup(final org.xml.sax.InputSource is)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Parses the InputSource into a Document, then reads its root.
                setup(UJAXP.getDocument(is, 0));
        }

        public void setup(final java.io.Reader reader)
                throws java.io.IOException,
                       org.xml.sax.SAXException,
                       javax.xml.parsers.ParserConfigurationException
        {
                // Parses the Reader into a Document, then reads its root.
                setup(UJAXP.getDocument(reader, 0));
        }

        /**
         * Builds a new Document whose only child is this rule's icmp element.
         */
        public org.w3c.dom.Document makeDocument()
                throws javax.xml.parsers.ParserConfigurationException
        {
                // UJAXP.makeDocument supplies an empty Document, so the appendChild in makeElement
                // becomes its root.
                final org.w3c.dom.Document doc = UJAXP.makeDocument();
                // Because doc is a Document, makeElement takes the branch that uses it directly
                // instead of asking for an owner document.
                makeElement(doc);
                // The caller owns the returned Document; this object keeps no reference to it.
                return doc;
        }
        
        // ------------------------------------------------------------------------
        // Accessor
        // ------------------------------------------------------------------------

        public final java.lang.String getMatch() { return match_; }
        /**
         * Plain store with no checks: null clears the attribute, and the constants above are not
         * enforced.
         */
        public final void setMatch(java.lang.String match) {
                match_ = match;
        }

        public final java.lang.String getSrcmacaddr() { return srcmacaddr_; }
        /**
         * Accepts any text; no format check is made on the MAC address string.
         */
        public final void setSrcmacaddr(java.lang.String srcmacaddr) {
                srcmacaddr_ = srcmacaddr;
        }

        public final java.lang.String getSrcipaddr() { return srcipaddr_; }
        /**
         * Stores the value as given; the address text is not parsed or checked.
         */
        public final void setSrcipaddr(java.lang.String srcipaddr) {
                srcipaddr_ = srcipaddr;
        }

        public final java.lang.String getSrcipmask() { return srcipmask_; }
        /**
         * Stores the mask text as given.
         */
        public final void setSrcipmask(java.lang.String srcipmask) {
                srcipmask_ = srcipmask;
        }

        public final java.lang.String getDstipaddr() { return dstipaddr_; }
        /**
         * Stores the value as given; no format check.
         */
        public final void setDstipaddr(java.lang.String dstipaddr) {
                dstipaddr_ = dstipaddr;
        }

        public final java.lang.String getDstipmask() { return dstipmask_; }
        /**
         * Stores the mask text as given.
         */
        public final void setDstipmask(java.lang.String dstipmask) {
                dstipmask_ = dstipmask;
        }

        public final java.lang.String getSrcipfrom() { return srcipfrom_; }
        /**
         * Together with srcipto, a range's two ends are stored apart; nothing checks that from
         * comes before to.
         */
        public final void setSrcipfrom(java.lang.String srcipfrom) {
                srcipfrom_ = srcipfrom;
        }

        public final java.lang.String getSrcipto() { return srcipto_; }
        /**
         * No check against srcipfrom is made.
         */
        public final void setSrcipto(java.lang.String srcipto) {
                srcipto_ = srcipto;
        }

        public final java.lang.String getDstipfrom() { return dstipfrom_; }
        /**
         * Together with dstipto, a range's two ends are stored apart, with no order check.
         */
        public final void setDstipfrom(java.lang.String dstipfrom) {
                dstipfrom_ = dstipfrom;
        }

        public final java.lang.String getDstipto() { return dstipto_; }
        /**
         * No check against dstipfrom is made.
         */
        public final void setDstipto(java.lang.String dstipto) {
                dstipto_ = dstipto;
        }

        public final java.lang.String getDscp() { return dscp_; }
        /**
         * Stored as text; no numeric range is checked.
         */
        public final void setDscp(java.lang.String dscp) {
                dscp_ = dscp;
        }

        public final java.lang.String getConnlimitAbove() { return connlimitAbove_; }
        /**
         * Stored as text and written back under the attribute name "connlimit-above".
         */
        public final void setConnlimitAbove(java.lang.String connlimitAbove) {
                connlimitAbove_ = connlimitAbove;
        }

        public final java.lang.String getType() { return type_; }
        /**
         * Stored as text; no check that it is a number.
         */
        public final void setType(java.lang.String type) {
                type_ = type;
        }

        public final java.lang.String getCode() { return code_; }
        /**
         * Stored as text; setting code without type is not prevented.
         */
        public final void setCode(java.lang.String code) {
                code_ = code;
        }

        // ------------------------------------------------------------------------
        // Element Text made from Element
        // ------------------------------------------------------------------------

        public java.lang.String makeTextDocument() {               
                // StringBuffer is synchronized; the buffer is local here, so only this call uses
                // it.
                final java.lang.StringBuffer buffer = new java.lang.StringBuffer();               
                // All markup comes from the StringBuffer overload of makeTextElement, so the text
                // matches what that overload writes.
                makeTextElement(buffer);
                // Copies the buffer's content into a new String.
                return new java.lang.String(buffer);
        }
        
        /**
         * Writes the element as text with attributes in fixed order. With only match "no" and type
         * "3" set, the output is <icmp match="no" type="3"></icmp>, each value passed through
         * URelaxer.getString and URelaxer.escapeAttrQuot.
         */
        public void makeTextElement(final java.lang.StringBuffer buffer) {
                
                // The tag is opened without ">" so attributes can follow on the same tag.
                buffer.append("<icmp");
                
                // Each block writes a leading space, the name, an equals sign and a double-quoted
                // value, and only when the field is not null.
                if (match_ != null) {
                        buffer.append(" match=\"");
                        // The value is read through the getter and passed through
                        // URelaxer.getString and then escapeAttrQuot before it is placed between
                        // double quotes.
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
                        buffer.append("\"");
                }
                
                if (srcmacaddr_ != null) {
                        buffer.append(" srcmacaddr=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
                        buffer.append("\"");
                }
                
                if (srcipaddr_ != null) {
                        buffer.append(" srcipaddr=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
                        buffer.append("\"");
                }
                
                if (srcipmask_ != null) {
                        buffer.append(" srcipmask=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
                        buffer.append("\"");
                }
                
                if (dstipaddr_ != null) {
                        buffer.append(" dstipaddr=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
                        buffer.append("\"");
                }
                
                if (dstipmask_ != null) {
                        buffer.append(" dstipmask=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
                        buffer.append("\"");
                }
                
                if (srcipfrom_ != null) {
                        buffer.append(" srcipfrom=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
                        buffer.append("\"");
                }
                
                if (srcipto_ != null) {
                        buffer.append(" srcipto=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
                        buffer.append("\"");
                }
                
                if (dstipfrom_ != null) {
                        buffer.append(" dstipfrom=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
                        buffer.append("\"");
                }
                
                if (dstipto_ != null) {
                        buffer.append(" dstipto=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
                        buffer.append("\"");
                }
                
                if (dscp_ != null) {
                        buffer.append(" dscp=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
                        buffer.append("\"");
                }
                
                // Uses the hyphenated XML name, as makeElement and init do.
                if (connlimitAbove_ != null) {
                        buffer.append(" connlimit-above=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
                        buffer.append("\"");
                }
                
                if (type_ != null) {
                        buffer.append(" type=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
                        buffer.append("\"");
                }
                
                if (code_ != null) {
                        buffer.append(" code=\"");
                        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCode())));
                        buffer.append("\"");
                }
                
                // The element is always written with separate open and close tags and nothing
                // between them, since it has no child content.
                buffer.append(">");
                // The three makeTextElement overloads write the same text; a change to one must be
                // made in all three.
                buffer.append("</icmp>");
        }
        
        /**
         * Same output as the StringBuffer version, written straight to a Writer; any IOException
         * from the Writer stops the output partway.
         */
        public void makeTextElement(final java.io.Writer buffer)
                throws java.io.IOException
        {
                
                // Nothing is flushed or closed here; that is left to the caller.
                buffer.write("<icmp");
                
                // Same null check and quoting as the StringBuffer version, attribute by attribute.
                if (match_ != null) {
                        buffer.write(" match=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
                        buffer.write("\"");
                }
                
                if (srcmacaddr_ != null) {
                        buffer.write(" srcmacaddr=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
                        buffer.write("\"");
                }
                
                if (srcipaddr_ != null) {
                        buffer.write(" srcipaddr=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
                        buffer.write("\"");
                }
                
                if (srcipmask_ != null) {
                        buffer.write(" srcipmask=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
                        buffer.write("\"");
                }
                
                if (dstipaddr_ != null) {
                        buffer.write(" dstipaddr=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
                        buffer.write("\"");
                }
                
                if (dstipmask_ != null) {
                        buffer.write(" dstipmask=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
                        buffer.write("\"");
                }
                
                if (srcipfrom_ != null) {
                        buffer.write(" srcipfrom=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
                        buffer.write("\"");
                }
                
                if (srcipto_ != null) {
                        buffer.write(" srcipto=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
                        buffer.write("\"");
                }
                
                if (dstipfrom_ != null) {
                        buffer.write(" dstipfrom=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
                        buffer.write("\"");
                }
                
                if (dstipto_ != null) {
                        buffer.write(" dstipto=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
                        buffer.write("\"");
                }
                
                if (dscp_ != null) {
                        buffer.write(" dscp=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
                        buffer.write("\"");
                }
                
                // Hyphenated name kept in step with the other writers.
                if (connlimitAbove_ != null) {
                        buffer.write(" connlimit-above=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
                        buffer.write("\"");
                }
                
                if (type_ != null) {
                        buffer.write(" type=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
                        buffer.write("\"");
                }
                
                if (code_ != null) {
                        buffer.write(" code=\"");
                        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCode())));
                        buffer.write("\"");
                }
                
                // Closes the tag and ends the element, as in the StringBuffer version.
                buffer.write(">");
                buffer.write("</icmp>");
        }
        
        /**
         * PrintWriter variant: PrintWriter does not throw IOException, so a write error here is
         * only seen through the PrintWriter's own checkError.
         */
        public void makeTextElement(final java.io.PrintWriter buffer) {
                
                // Nothing is flushed here; the caller decides when the text reaches its target.
                buffer.print("<icmp");
                
                // Same attributes, order and quoting as the other two writers.
                if (match_ != null) {
                        buffer.print(" match=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMatch())));
                        buffer.print("\"");
                }
                
                if (srcmacaddr_ != null) {
                        buffer.print(" srcmacaddr=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcmacaddr())));
                        buffer.print("\"");
                }
                
                if (srcipaddr_ != null) {
                        buffer.print(" srcipaddr=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipaddr())));
                        buffer.print("\"");
                }
                
                if (srcipmask_ != null) {
                        buffer.print(" srcipmask=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipmask())));
                        buffer.print("\"");
                }
                
                if (dstipaddr_ != null) {
                        buffer.print(" dstipaddr=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipaddr())));
                        buffer.print("\"");
                }
                
                if (dstipmask_ != null) {
                        buffer.print(" dstipmask=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipmask())));
                        buffer.print("\"");
                }
                
                if (srcipfrom_ != null) {
                        buffer.print(" srcipfrom=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipfrom())));
                        buffer.print("\"");
                }
                
                if (srcipto_ != null) {
                        buffer.print(" srcipto=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrcipto())));
                        buffer.print("\"");
                }
                
                if (dstipfrom_ != null) {
                        buffer.print(" dstipfrom=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipfrom())));
                        buffer.print("\"");
                }
                
                if (dstipto_ != null) {
                        buffer.print(" dstipto=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDstipto())));
                        buffer.print("\"");
                }
                
                if (dscp_ != null) {
                        buffer.print(" dscp=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDscp())));
                        buffer.print("\"");
                }
                
                // Same hyphenated attribute name as elsewhere.
                if (connlimitAbove_ != null) {
                        buffer.print(" connlimit-above=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getConnlimitAbove())));
                        buffer.print("\"");
                }
                
                if (type_ != null) {
                        buffer.print(" type=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
                        buffer.print("\"");
                }
                
                if (code_ != null) {
                        buffer.print(" code=\"");
                        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCode())));
                        buffer.print("\"");
                }
                
                // Ends the element with an empty body, as the other writers do.
                buffer.print(">");
                buffer.print("</icmp>");
        }
        
        public void makeTextAttribute(final java.lang.StringBuffer buffer) {
        }
        
        public void makeTextAttribute(final java.io.Writer buffer) throws java.io.IOException
        {
        }
        
        public void makeTextAttribute(final java.io.PrintWriter buffer) {
        }
        
        // ------------------------------------------------------------------------
        // Cast method. String based
        // ------------------------------------------------------------------------

        public java.lang.String getMatchAsString()
        {
                // Passes the raw field, which may be null, to URelaxer.getString; what a null
                // becomes is decided there.
                return URelaxer.getString(getMatch());
        }
        
        public java.lang.String getSrcmacaddrAsString()
        {
                // Each AsString getter passes its field through URelaxer.getString, the same step
                // the text writers take before escaping.
                return URelaxer.getString(getSrcmacaddr());
        }
        
        public java.lang.String getSrcipaddrAsString()
        {
                return URelaxer.getString(getSrcipaddr());
        }
        
        public java.lang.String getSrcipmaskAsString()
        {
                return URelaxer.getString(getSrcipmask());
        }
        
        public java.lang.String getDstipaddrAsString()
        {
                return URelaxer.getString(getDstipaddr());
        }
        
        public java.lang.String getDstipmaskAsString()
        {
                return URelaxer.getString(getDstipmask());
        }
        
        public java.lang.String getSrcipfromAsString()
        {
                return URelaxer.getString(getSrcipfrom());
        }
        
        public java.lang.String getSrciptoAsString()
        {
                return URelaxer.getString(getSrcipto());
        }
        
        public java.lang.String getDstipfromAsString()
        {
                return URelaxer.getString(getDstipfrom());
        }
        
        public java.lang.String getDstiptoAsString()
        {
                return URelaxer.getString(getDstipto());
        }
        
        public java.lang.String getDscpAsString()
        {
                return URelaxer.getString(getDscp());
        }
        
        public java.lang.String getConnlimitAboveAsString()
        {
                return URelaxer.getString(getConnlimitAbove());
        }
        
        public java.lang.String getTypeAsString()
        {
                return URelaxer.getString(getType());
        }
        
        public java.lang.String getCodeAsString()
        {
                // Last of the fourteen AsString getters; each follows the same one-call pattern.
                return URelaxer.getString(getCode());
        }
        
        // ------------------------------------------------------------------------
        // Cast method. String based
        // ------------------------------------------------------------------------

        public void setMatchByString(java.lang.String value)
        {
                // Each ByString setter just calls the plain setter, since every field is already a
                // string; no parsing or checking is done.
                setMatch(value);
        }
        
        public void setSrcmacaddrByString(java.lang.String value)
        {
                setSrcmacaddr(value);
        }
        
        public void setSrcipaddrByString(java.lang.String value)
        {
                setSrcipaddr(value);
        }
        
        public void setSrcipmaskByString(java.lang.String value)
        {
                setSrcipmask(value);
        }
        
        public void setDstipaddrByString(java.lang.String value)
        {
                setDstipaddr(value);
        }
        
        public void setDstipmaskByString(java.lang.String value)
        {
                setDstipmask(value);
        }
        
        public void setSrcipfromByString(java.lang.String value)
        {
                setSrcipfrom(value);
        }
        
        public void setSrciptoByString(java.lang.String value)
        {
                setSrcipto(value);
        }
        
        public void setDstipfromByString(java.lang.String value)
        {
                setDstipfrom(value);
        }
        
        public void setDstiptoByString(java.lang.String value)
        {
                setDstipto(value);
        }
        
        public void setDscpByString(java.lang.String value)
        {
                setDscp(value);
        }
        
        public void setConnlimitAboveByString(java.lang.String value)
        {
                setConnlimitAbove(value);
        }
        
        public void setTypeByString(java.lang.String value)
        {
                setType(value);
        }
        
        public void setCodeByString(java.lang.String value)
        {
                // Last of the fourteen ByString setters; each has the same plain behavior.
                setCode(value);
        }
        
        // ------------------------------------------------------------------------
        // toString Method
        // ------------------------------------------------------------------------

        public java.lang.String toString() {
                // toString gives the markup text, so logging a rule shows its attributes.
                try {
                        // Builds the text through the StringBuffer path on each call; nothing is
                        // cached.
                        return makeTextDocument();
                } catch (java.lang.Exception ex) {
                        // If building the text throws any exception, the default Object text of
                        // class name and hash code is returned instead, so toString itself does
                        // not throw.
                        return super.toString();
                }
        }

        // ------------------------------------------------------------------------
        // Element Match Method
        // ------------------------------------------------------------------------

        public static boolean isMatch(final org.w3c.dom.Element element) {
                // The element must be an icmp element as URelaxer.isTargetElement judges it;
                // otherwise the check stops here.
                if (!URelaxer.isTargetElement(element, "icmp"))
                        return false;

                // Wraps the element's content in an RStack so that its emptiness can be tested.
                final RStack target = new RStack(element);

                boolean match = false;

                // An icmp element with any content, as RStack judges it, is rejected, since this
                // class reads attributes only.
                if (!target.isEmptyElement())
                        return false;

                // Reached only for an icmp element that passed the empty-content test; attribute
                // values are not checked.
                return true;
        }

        /**
         * Looks at the top of the stack without removing it, so the caller can still build the
         * object from the same stack afterwards.
         */
        public static boolean isMatch(final RStack stack) {
                // peekElement leaves the stack unchanged whatever the result.
                final org.w3c.dom.Element element = stack.peekElement();

                // An empty stack, seen as a null top element, simply gives false.
                if (element == null)
                        return false;

                // Delegates to isMatch(Element), so both forms apply the same name and
                // empty-content test.
                if (! isMatch(element)) {
                        return false;
                }else{
                        return true;
                }
        }

        /**
         * Like isMatch(RStack), but a matching element is removed from the stack, so do not build
         * from the same stack afterwards, since setup(RStack) would pop the next element.
         */
        public static boolean isMatchHungry(final RStack stack) {

                // Peeks first so that a failed match leaves the stack untouched.
                final org.w3c.dom.Element element = stack.peekElement();
                // An empty stack gives false and pops nothing.
                if (element == null)
                        return false;
                // The same test as isMatch(Element).
                if (isMatch(element)) {
                        // The element is removed only after it matches; the popped element is not
                        // returned, so its attributes are not read here.
                        stack.popElement();
                        // True means one element was taken off the stack.
                        return true;
                }else{
                        // False means the stack is just as it was before the call.
                        return false;
                }
        }

}
