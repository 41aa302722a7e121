package com.solverex.common.xml;

import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.io.File;
import java.io.InputStream;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Holds one JAXB context and one Unmarshaller, with optional XSD validation. JAXB does not
 * guarantee that an Unmarshaller is thread-safe, so one instance should not be shared by several
 * threads at once.
 */
public final class XMLUnmarshaller {
    /** Constructor.
     *
     * @param context the context
     * @param schemaFile the xsd file that it is not required 
     * @exception JAXBException
     * @exception SAXException is thrown only when xsd file doesn't match
     */
    public XMLUnmarshaller(JAXBContext context, File schemaFile)
            throws JAXBException, SAXException {
        if (null == context) {
            throw new IllegalArgumentException("Invalid context parameter: null");
        }
        _context = context;
        // create a Unmarshaller
        long startTime = System.currentTimeMillis();
        _unmarshaller = _context.createUnmarshaller();
        long endTime = System.currentTimeMillis();
        if (_LOG.isInfoEnabled()) {
            _LOG.info("creaate unmarshaller time: " + (endTime - startTime) + "ms");
        }
        // Must run after _unmarshaller is assigned, because it sets the schema on it. A null or
        // missing schema file leaves validation off.
        init(schemaFile);
    }

    /** Constructor.
     *
     * @param contextPath the context path
     * @param schemaFile the xsd file that it is not required 
     * @exception JAXBException
     * @exception SAXException is thrown only when xsd file doesn't match
     */
    public XMLUnmarshaller(String contextPath, File schemaFile)
            throws JAXBException, SAXException {
        if (null == contextPath) {
            throw new IllegalArgumentException("Invalid context path: null");
        }
        // initialization JAXBContext
        long startTime = System.currentTimeMillis();
        // The context path lists packages separated by colons, e.g. "a.b:c.d". Each package needs
        // an ObjectFactory or a jaxb.index.
        _context = JAXBContext.newInstance(contextPath);
        long endTime = System.currentTimeMillis();
        _LOG.info("creaate JAXBContext time: " + (endTime - startTime) + "ms");
        // create a Unmarshaller
        startTime = System.currentTimeMillis();
        _unmarshaller = _context.createUnmarshaller();
        endTime = System.currentTimeMillis();
        _LOG.info("creaate unmarshaller time: " + (endTime - startTime) + "ms");
        init(schemaFile);
    }

    /** The method will set the unmarshaller's property
     * @param name property name
     * @param value property value
     */
    public void setProperty(String name, Object value) {
        try {
            _unmarshaller.setProperty(name, value);
        } catch (PropertyException e) {
            // A rejected property is only logged, so the caller gets no exception.
            _LOG.error(e.getMessage(), e);
        }
    }

    /** The method will set the unmarshaller's the unmarshal callback listener
     * @param listener a custom Listner
     * @see Unmarshaller.Listener
     */
    public void setListener(Unmarshaller.Listener listener) {
        // Replaces any earlier listener. Passing null unregisters it.
        _unmarshaller.setListener(listener);
    }

    /** do unmarshal operation.
     * 
     * @param xmlFile xml file object
     * @return JAVA object
     * @exception JAXBException
     * @exception SAXException is thrown only if xml file doesn't match XSD (if exist)
     */
    public Object unmarshall(File xmlFile) throws JAXBException, SAXException {
        return _unmarshaller.unmarshal(xmlFile);
    }

    /** do unmarshal operation.
     * 
     * @param inputStream xml stream
     * @return JAVA object
     * @exception JAXBException
     * @exception SAXException is thrown only if xml file doesn't match XSD (if exist)
     */
    public Object unmarshall(InputStream inputStream)
            throws JAXBException, SAXException {
        return _unmarshaller.unmarshal(inputStream);
    }

    /** Helper method.
     * 
     * @param schemaFile xsd file
     * @exception JAXBException
     * @exception SAXException
     */
    private void init(File schemaFile) throws JAXBException, SAXException {
        // A missing file produces only a warning and unmarshalling without validation; it does not
        // fail when the schema is loaded.
        if ((schemaFile != null) && !schemaFile.exists()) {
            _LOG.warn("schema file " + schemaFile.getName() + " doesn't exist.");
            schemaFile = null;
        }
        // get the schema
        if (schemaFile != null) {
            final SchemaFactory sf = SchemaFactory.newInstance(
                    XMLConstants.W3C_XML_SCHEMA_NS_URI);
            // Throws SAXException if the XSD itself cannot be parsed. Once set, the schema applies
            // to every later unmarshall call.
            final Schema schema = sf.newSchema(schemaFile);
            _unmarshaller.setSchema(schema);
        }
    }

    public JAXBContext getJAXBContext() {
        return _context;
    }

    //objects
    private final JAXBContext _context;
    private final Unmarshaller _unmarshaller;
    // log object
    private final static Log _LOG =
            LogFactory.getLog(XMLUnmarshaller.class);
}
