/*
 * Maps an XML element with the local name "source" to a plain Java object with eight optional
 * attributes: file, dev, dir, lock, createType, baseImage, deletable and backup. Data comes in
 * through the constructors and setup overloads, which reduce a file, URI, URL, stream, reader, DOM
 * document, element or RStack to one Element and hand it to init. It goes out as DOM through
 * makeElement and makeDocument, or as XML text through the makeTextElement overloads and toString.
 * Parsing and writing both use the instance's own RNSContext for namespace handling, and a parent
 * link places the object in an IRNode tree.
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

//******************************************************************************
//**  DomainDeviceDiskSource
//******************************************************************************
/**
 * <p style="margin:3px 0 -5px 0;">
 * <font size="+1">Content Model</font>
 * </p><dl style="margin-top:0;"><dt>
 * <b><code>ANY</code></b></dt><dd>
 * </dd></dl><p style="margin:3px 0 -5px 0;">
 * <font size="+1">Attributes</font>
 * </p><dl style="margin-top:0;"><dt>
 * <code>file="${text}"</code></dt><dd></dd><dt>
 * <code>lock="${text}"</code></dt><dd></dd><dt>
 * <code>dev="${text}"</code></dt><dd></dd><dt>
 * <code>dir="${text}"</code></dt><dd></dd></dl>
 *
 */
public class DomainDeviceDiskSource
    implements
        // Serializable interface to make it possible to serialize this class.
        Serializable
        // Cloneable interface to make it possible to copy this class.
        , Cloneable
        // to make it possible to access namespace context information.
        , IRNSContainer
        // to make it possible to access parent/child structure information.
        , IRNode
{
    /**
     * Serialization version id. Changing it makes streams written with the current value
     * unreadable by this class.
     */
    private static final long serialVersionUID = -6512278388076575734L;

    /**
     * The class never compares createType with these constants. Both init and setCreateType store
     * any string as given.
     */
    public static final String CREATE_TYPE_CREATE = "create";
    public static final String CREATE_TYPE_COPY = "copy";
    public static final String CREATE_TYPE_LINKCOPY = "linkCopy";
    /**
     * Namespace context. Used for saving parsed namespace information.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "");
    /**
     * Each of the eight attribute fields is null when the attribute was not read or set.
     * makeElement and every text writer skip a null field, so it produces no attribute at all.
     */
    private String  file_;
    private String  dev_;
    private String  dir_;
    private String  lock_;
    private String  createType_;
    private String  baseImage_;
    /**
     * These are Boolean objects rather than primitives, so null can mean "absent" as distinct from
     * false. A null value is left out of the output instead of being written as false.
     */
    private Boolean deletable_;
    private Boolean backup_;


    /**
     * This is the upward link used by the IRNode methods. Construction and copying never set it,
     * so it stays null until rSetParentRNode is called.
     */
    private IRNode  parentRNode_;

    /**
     * DomainDeviceDiskSource.
     *
     */
    public DomainDeviceDiskSource()
    {
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param source  source to copy.
     */
    public DomainDeviceDiskSource(DomainDeviceDiskSource source)
    {
        // Copies the eight attribute values through setup. The new object keeps its own fresh
        // RNSContext from the field initializer and a null parent, so namespace state is not
        // shared with the source.
        setup(source);
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param stack  stack to setup this element.
     */
    public DomainDeviceDiskSource(RStack stack)
    {
        // Takes its element from the stack through setup(RStack), which pops it. A caller that has
        // already used isMatchHungry on the same stack has removed the element, so this
        // constructor would then read the next one.
        setup(stack);
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param document  document to setup this element.
     */
    public DomainDeviceDiskSource(Document document)
    {
        // Goes straight to the root element. This skips setup(Document), which would only do the
        // same unwrapping.
        setup(document.getDocumentElement());
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param element  element to setup this element.
     */
    public DomainDeviceDiskSource(Element element)
    {
        setup(element);
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param file  file to read.
     */
    public DomainDeviceDiskSource(File file)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        // Each of the reading constructors builds a Document through the matching setup overload
        // and passes on its IOException, SAXException or ParserConfigurationException. None of
        // them catches any of these.
        setup(file);
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param uri  uri to read.
     */
    public DomainDeviceDiskSource(String uri)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param url  url to read.
     */
    public DomainDeviceDiskSource(URL url)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(url);
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param in  input stream to read.
     */
    public DomainDeviceDiskSource(InputStream in)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(in);
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param is  input stream to read.
     */
    public DomainDeviceDiskSource(InputSource is)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(is);
    }

    /**
     * DomainDeviceDiskSource.
     *
     * @param reader  reader to read.
     */
    public DomainDeviceDiskSource(Reader reader)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        setup(reader);
    }

    //==========================================================================
    // methods
    //==========================================================================
    /**
     * 受け取ったオブジェクトに値をコピーします。
     *
     * @param source Domain Device Disk Source.
     */
    public void setup(DomainDeviceDiskSource source)
    {
        // The copy is by reference. This is enough here because all eight fields hold immutable
        // String or Boolean values, so changing one object later cannot affect the other.
        setFile(source.getFile());
        setDev(source.getDev());
        setDir(source.getDir());
        setLock(source.getLock());
        setCreateType(source.getCreateType());
        setBaseImage(source.getBaseImage());
        // isDeletable and isBackup return the Boolean objects themselves, so null carries over
        // unchanged and is never turned into false.
        setDeletable(source.isDeletable());
        setBackup(source.isBackup());
    }

    /**
     * 受け取ったオブジェクトを parse します。
     *
     * @param document Document.
     */
    public void setup(Document document)
    {
        setup(document.getDocumentElement());
    }

    /**
     * 受け取ったオブジェクトを parse します。
     *
     * @param element Element.
     */
    public void setup(Element element)
    {
        // An Element is taken as the XML form of this object without checking its name. A caller
        // that needs the check should use isMatch first.
        init(element);
    }

    /**
     * 受け取ったオブジェクトを parse します。
     *
     * @param stack r stack.
     */
    public void setup(RStack stack)
    {
        // Consumes the element on top of the stack with popElement, so the stack moves past it.
        // Compare isMatch(RStack), which only peeks.
        init(stack.popElement());
    }

    /**
     * Assigns all eight fields on every call. Calling setup on an object that already has values
     * therefore replaces each value, and nothing from the earlier state is kept.
     */
    private void init(Element element)
    {
        // Namespace declarations on the incoming element are recorded first. The same context is
        // later used by makeElement and makeTextElement when they write the element back out.
        rNSContext_.declareNamespace(element);

        // Whatever the URelaxer helper returns for an attribute that is not present is stored as
        // is. The writers then omit that attribute only if the stored value is null.
        file_ = URelaxer.getAttributePropertyAsString(element, "file");
        dev_ = URelaxer.getAttributePropertyAsString(element, "dev");
        dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
        lock_ = URelaxer.getAttributePropertyAsString(element, "lock");
        createType_ = URelaxer.getAttributePropertyAsString(element, "createType");
        baseImage_ = URelaxer.getAttributePropertyAsString(element, "baseImage");
        // The two flags are read through the Boolean-object helper, so they keep the same
        // null-or-value form as the fields that hold them.
        deletable_ = URelaxer.getAttributePropertyAsBooleanObject(element, "deletable");
        backup_ = URelaxer.getAttributePropertyAsBooleanObject(element, "backup");
    }

    /**
     * コピーします。
     *
     * @return コピーされたオブジェクト。
     */
    @Override
    public Object clone()
    {
        // Builds the copy with the copy constructor instead of super.clone. The clone therefore
        // gets a new RNSContext and no parent, while its eight attribute values match this object.
        return new DomainDeviceDiskSource(this);
    }

    /**
     * Object -&gt; W3C element 変換
     *
     * @param parent parent element.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        // A DOM Document returns null from getOwnerDocument. A Document parent must therefore be
        // used directly as the factory, and in that case the new element becomes its root.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }

        // Uses the same namespace URI and local name that isMatch tests for. A written element
        // will therefore match again when it is read back.
        Element element = doc.createElementNS("", "source");
        // Writes the namespace information kept in rNSContext_ onto the new element before its
        // attributes are added.
        rNSContext_.setupNamespace(element);

        // Attributes are added in a fixed order: file, dev, dir, lock, createType, baseImage,
        // deletable, backup. The three makeTextElement overloads use the same order.
        if (file_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "file", file_);
        }
        if (dev_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "dev", dev_);
        }
        if (dir_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "dir", dir_);
        }
        if (lock_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "lock", lock_);
        }
        if (createType_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "createType", createType_);
        }
        if (baseImage_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "baseImage", baseImage_);
        }
        // Boolean values go through the Boolean setter helper, not the string one. Their text form
        // is whatever URelaxer produces for a Boolean.
        if (deletable_ != null)
        {
            URelaxer.setAttributePropertyByBoolean(element, "deletable", deletable_);
        }
        if (backup_ != null)
        {
            URelaxer.setAttributePropertyByBoolean(element, "backup", backup_);
        }

        // The element is attached to the parent only after all its attributes are set. If parent
        // is a Document that already has a root element, DOM rejects this call.
        parent.appendChild(element);
    }

    /**
     * ファイルを読み込んで parse します。
     *
     * @param file  file to read.
     */
    public void setup(File file)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        // A File is turned into a URL by way of its URI, so file parsing follows the same path as
        // setup(URL).
        setup((file.toURI()).toURL());
    }

    public void setup(String uri)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        // Each stream-style setup overload parses through UJAXP with the same second argument and
        // then continues through setup(Document). Any parse failure is thrown before any field of
        // this object changes.
        Document document = UJAXP.getDocument(uri, 2);
        setup(document);
    }

    public void setup(URL url)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        Document document = UJAXP.getDocument(url, 2);
        setup(document);
    }

    public void setup(InputStream in)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        Document document = UJAXP.getDocument(in, 2);
        setup(document);
    }

    public void setup(InputSource is)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        Document document = UJAXP.getDocument(is, 2);
        setup(document);
    }

    public void setup(Reader reader)
            throws
            IOException,
            SAXException,
            ParserConfigurationException
    {
        Document document = UJAXP.getDocument(reader, 2);
        setup(document);
    }

    public Document makeDocument()
            throws
            ParserConfigurationException
    {
        // Builds an empty document, and makeElement appends the source element as its root, so the
        // returned document holds only that element.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    //--------------------------------------------------------------------------
    // accessors
    //--------------------------------------------------------------------------
    /**
     * 名前空間要素の照合用情報をホールドするインスタンスを返します。
     *
     * @return 名前空間要素の照合用情報をホールドするインスタンス。
     */
    @Override
    public final RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    /**
     * 名前空間要素の照合用情報をホールドするインスタンスを設定します。
     *
     * @param rNSContext 名前空間要素の照合用情報をホールドするインスタンス。
     */
    public final void rSetRNSContext(RNSContext rNSContext)
    {
        // Replaces the context that init, makeElement and the text writers all use. A context
        // passed in here decides the prefix and namespace mappings written from then on.
        rNSContext_ = rNSContext;
    }

    public final String getFile()
    {
        return file_;
    }

    public final void setFile(String file)
    {
        file_ = file;
    }

    public final String getLock()
    {
        return lock_;
    }

    public final void setLock(String lock)
    {
        lock_ = lock;
    }

    public final String getDev()
    {
        return dev_;
    }

    public final void setDev(String dev)
    {
        dev_ = dev;
    }

    public final String getDir()
    {
        return dir_;
    }

    public final void setDir(String dir)
    {
        dir_ = dir;
    }

    public Boolean isDeletable()
    {
        return deletable_;
    }

    /**
     * No checking is done. Passing null removes the deletable attribute from the output instead of
     * writing false.
     */
    public void setDeletable(Boolean deletable)
    {
        this.deletable_ = deletable;
    }

    public Boolean isBackup()
    {
        return backup_;
    }

    public void setBackup(Boolean backup)
    {
        this.backup_ = backup;
    }

    public String getBaseImage()
    {
        return baseImage_;
    }

    public void setBaseImage(String baseImage)
    {
        this.baseImage_ = baseImage;
    }

    public String getCreateType()
    {
        return createType_;
    }

    public void setCreateType(String createType)
    {
        this.createType_ = createType;
    }

    //--------------------------------------------------------------------------
    // Object <--> Text
    //--------------------------------------------------------------------------
    public String makeTextDocument()
    {
        // Renders into an in-memory buffer through the StringBuffer overload, so it produces the
        // same text as the other makeTextElement overloads.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix is looked up for the same namespace URI that makeElement uses. It is used for
        // both the opening and the closing tag, so the two names always match.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.append("<");
        URelaxer.makeQName(prefix, "source", buffer);
        // Namespace mappings from the context are written straight after the element name and
        // before any attribute.
        rNSContext_.makeNSMappings(buffer);

        //======================================================================
        // @property file
        //======================================================================

        if (file_ != null)
        {
            // Each attribute is written as a space, the name, =", the value and a closing quote.
            // With only file_ set, the output is the start tag with its name and namespace
            // mappings, one file attribute, then '>' and the end tag. Every other field is null in
            // that case and adds nothing.
            buffer.append(" ");
            buffer.append("file");
            buffer.append("=\"");
            // The value goes through URelaxer.getString and then escapeAttrQuot before it is
            // placed between double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFile())));
            buffer.append("\"");
        }

        //======================================================================
        // @property dev
        //======================================================================

        if (dev_ != null)
        {
            buffer.append(" ");
            buffer.append("dev");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
            buffer.append("\"");
        }

        //======================================================================
        // @property dir
        //======================================================================

        if (dir_ != null)
        {
            buffer.append(" ");
            buffer.append("dir");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.append("\"");
        }

        //======================================================================
        // @property lock
        //======================================================================

        if (lock_ != null)
        {
            buffer.append(" ");
            buffer.append("lock");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLock())));
            buffer.append("\"");
        }

        //======================================================================
        // @property createType
        //======================================================================
        if (createType_ != null)
        {
            buffer.append(" ");
            buffer.append("createType");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCreateType())));
            buffer.append("\"");
        }

        //======================================================================
        // @property baseImage
        //======================================================================
        if (baseImage_ != null)
        {
            buffer.append(" ");
            buffer.append("baseImage");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBaseImage())));
            buffer.append("\"");
        }

        //======================================================================
        // @property deletable
        //======================================================================
        if (deletable_ != null)
        {
            buffer.append(" ");
            buffer.append("deletable");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(isDeletable())));
            buffer.append("\"");
        }

        //======================================================================
        // @property backup
        //======================================================================
        if (backup_ != null)
        {
            buffer.append(" ");
            buffer.append("backup");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(isBackup())));
            buffer.append("\"");
        }

        // The element is always written as a separate start tag and end tag with nothing between
        // them, even when no attributes were written.
        buffer.append(">");
        buffer.append("</");
        URelaxer.makeQName(prefix, "source", buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer)
            throws
            IOException
    {
        // Writes the same text as the StringBuffer overload, but to a Writer, and passes on any
        // IOException from it. When an attribute is added, all three overloads must be changed
        // together.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.write("<");
        URelaxer.makeQName(prefix, "source", buffer);
        rNSContext_.makeNSMappings(buffer);

        //======================================================================
        // @property file
        //======================================================================

        if (file_ != null)
        {
            buffer.write(" ");
            buffer.write("file");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFile())));
            buffer.write("\"");
        }

        //======================================================================
        // @property dev
        //======================================================================

        if (dev_ != null)
        {
            buffer.write(" ");
            buffer.write("dev");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
            buffer.write("\"");
        }

        //======================================================================
        // @property dir
        //======================================================================

        if (dir_ != null)
        {
            buffer.write(" ");
            buffer.write("dir");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.write("\"");
        }

        //======================================================================
        // @property lock
        //======================================================================

        if (lock_ != null)
        {
            buffer.write(" ");
            buffer.write("lock");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLock())));
            buffer.write("\"");
        }

        //======================================================================
        // @property createType
        //======================================================================
        if (createType_ != null)
        {
            buffer.write(" ");
            buffer.write("createType");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCreateType())));
            buffer.write("\"");
        }

        //======================================================================
        // @property baseImage
        //======================================================================
        if (baseImage_ != null)
        {
            buffer.write(" ");
            buffer.write("baseImage");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBaseImage())));
            buffer.write("\"");
        }

        //======================================================================
        // @property deletable
        //======================================================================
        if (deletable_ != null)
        {
            buffer.write(" ");
            buffer.write("deletable");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(isDeletable())));
            buffer.write("\"");
        }

        //======================================================================
        // @property backup
        //======================================================================
        if (backup_ != null)
        {
            buffer.write(" ");
            buffer.write("backup");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(isBackup())));
            buffer.write("\"");
        }

        buffer.write(">");
        buffer.write("</");
        URelaxer.makeQName(prefix, "source", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer)
    {
        // Writes the same text to a PrintWriter. PrintWriter does not throw IOException, so a
        // write failure is not reported here and can only be found through its checkError method.
        String prefix = rNSContext_.getPrefixByUri("");
        buffer.print("<");
        URelaxer.makeQName(prefix, "source", buffer);
        rNSContext_.makeNSMappings(buffer);

        //======================================================================
        // @property file
        //======================================================================

        if (file_ != null)
        {
            buffer.print(" ");
            buffer.print("file");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFile())));
            buffer.print("\"");
        }

        //======================================================================
        // @property dev
        //======================================================================

        if (dev_ != null)
        {
            buffer.print(" ");
            buffer.print("dev");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDev())));
            buffer.print("\"");
        }

        //======================================================================
        // @property dir
        //======================================================================

        if (dir_ != null)
        {
            buffer.print(" ");
            buffer.print("dir");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
            buffer.print("\"");
        }

        //======================================================================
        // @property lock
        //======================================================================

        if (lock_ != null)
        {
            buffer.print(" ");
            buffer.print("lock");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLock())));
            buffer.print("\"");
        }

        //======================================================================
        // @property createType
        //======================================================================
        if (createType_ != null)
        {
            buffer.print(" ");
            buffer.print("createType");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCreateType())));
            buffer.print("\"");
        }

        //======================================================================
        // @property baseImage
        //======================================================================
        if (baseImage_ != null)
        {
            buffer.print(" ");
            buffer.print("baseImage");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBaseImage())));
            buffer.print("\"");
        }

        //======================================================================
        // @property deletable
        //======================================================================
        if (deletable_ != null)
        {
            buffer.print(" ");
            buffer.print("deletable");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(isDeletable())));
            buffer.print("\"");
        }

        //======================================================================
        // @property backup
        //======================================================================
        if (backup_ != null)
        {
            buffer.print(" ");
            buffer.print("backup");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(isBackup())));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print("</");
        URelaxer.makeQName(prefix, "source", buffer);
        buffer.print(">");
    }

    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer)
            throws
            IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    public String getFileAsString()
    {
        // The AsString getters turn the stored value into text through URelaxer.getString. The
        // ByString setters for the string fields store their argument unchanged.
        return URelaxer.getString(getFile());
    }

    public String getDevAsString()
    {
        return URelaxer.getString(getDev());
    }

    public String getDirAsString()
    {
        return URelaxer.getString(getDir());
    }


    public String getCreateTypeAsString()
    {
        return URelaxer.getString(getCreateType());
    }


    public String getBaseImageAsString()
    {
        return URelaxer.getString(getBaseImage());
    }


    public String getDeletableAsString()
    {
        return URelaxer.getString(isDeletable());
    }


    public String getBackupAsString()
    {
        return URelaxer.getString(isBackup());
    }

    public void setFileByString(String string)
    {
        setFile(string);
    }

    public void setDevByString(String string)
    {
        setDev(string);
    }

    public void setDirByString(String string)
    {
        setDir(string);
    }

    public void setCreateTypeByString(String string)
    {
        setCreateType(string);
    }

    public void setBaseImageByString(String string)
    {
        setBaseImage(string);
    }

    public void setDeletableByString(String string)
    {
        // The text is converted to a Boolean through URelaxer.getBooleanValue before it is stored.
        // Its result decides whether the attribute is written later.
        setDeletable(URelaxer.getBooleanValue(string));
    }

    public void setBackupByString(String string)
    {
        setBackup(URelaxer.getBooleanValue(string));
    }

    /**
     * Object -&gt; Text 変換
     *
     * @return Text
     */
    @Override
    public String toString()
    {
        // Renders the object as XML text, the same way makeTextDocument does.
        try
        {
            return makeTextDocument();
        }
        catch (Exception e)
        {
            // If text generation throws any exception, toString returns Object's default
            // class-and-hash text instead of failing.
            return super.toString();
        }
    }

    // IRNode
    /**
     * 親ノードを返します
     *
     * @return 親ノード
     */
    @Override
    public final IRNode rGetParentRNode()
    {
        return parentRNode_;
    }

    /**
     * 親ノードを設定します
     *
     * @param parentRNode 親ノード
     */
    @Override
    public final void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }

    /**
     * 子ノードを返します
     *
     * @return 子ノード
     */
    @Override
    public IRNode[] rGetRNodes()
    {
        // No child nodes are listed. Each call returns a new zero-length array, never null.
        List<IRNode> classNodes = new ArrayList<>();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return classNodes.toArray(nodes);
    }

    public static boolean isMatch(Element element)
    {
        // Tests the element against the same empty namespace URI and local name "source" that
        // makeElement writes.
        if (!URelaxer2.isTargetElement(element, "", "source"))
        {
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Only peeks at the top element, so the stack is left as it was whatever the result. A
        // null top element counts as no match.
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }

        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }

        // The element is popped only after a successful match, so a failed test leaves the stack
        // as it was.
        if (isMatch(element))
        {
            // The matched element is removed here. A later call to setup(RStack) or the RStack
            // constructor on the same stack will therefore read the element after it.
            stack.popElement();
            return true;
        }
        else
        {
            return false;
        }
    }
}
