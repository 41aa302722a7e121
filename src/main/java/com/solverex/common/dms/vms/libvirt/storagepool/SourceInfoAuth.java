/*
 * Holds the type, login and passwd values of an auth element and converts them between XML and
 * Java form. Each parsing route (file, URI string, URL, stream, input source, reader) becomes a
 * DOM document through UJAXP. That document is narrowed to its root element, and init copies the
 * three attributes from it; the RStack route instead pops the next element from a shared stack.
 * Output goes the other way: makeElement builds a DOM auth element under a parent node, and the
 * makeTextElement overloads write the same markup as text. The static isMatch checks let an
 * enclosing parser test the stack's next element before consuming it.
 */
package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SourceInfoAuth implements Serializable ,Cloneable  {

private static final long serialVersionUID = 9221717525888361145L;
public static final String TYPE_CHAP = "chap";

private String type_;
private String login_;
private String passwd_;

public SourceInfoAuth() {
// Fields start as empty strings, not null, so a default instance writes all three attributes with
// empty values; only a null field is left out of the output.
type_ = "";
login_ = "";
passwd_ = "";
}

//copy constructor
public SourceInfoAuth( SourceInfoAuth source ) {
// Copies the three string references; a null source throws NullPointerException at getType.
setup( source );
}

//for rstack constructor
public SourceInfoAuth(RStack stack) {
// Consumes the stack's next element without checking its name, so callers test it with
// isMatch(RStack) first.
setup(stack);
}

//for dom constructor
public SourceInfoAuth(Document doc) {
// Reads the document's root element; its name is not checked here.
setup(doc.getDocumentElement());
}

public SourceInfoAuth(Element element) {
setup(element);
}

public SourceInfoAuth(File file) throws IOException, SAXException, ParserConfigurationException {
setup(file);
}

public SourceInfoAuth(String uri) throws IOException, SAXException, ParserConfigurationException {
setup(uri);
}

public SourceInfoAuth(URL url) throws IOException, SAXException, ParserConfigurationException {
setup(url);
}

public SourceInfoAuth(InputStream in) throws IOException, SAXException, ParserConfigurationException {
setup(in);
}

public SourceInfoAuth(InputSource is) throws IOException, SAXException, ParserConfigurationException {
setup(is);
}

public SourceInfoAuth(Reader reader) throws IOException, SAXException, ParserConfigurationException {
setup(reader);
}

public void setup( SourceInfoAuth source ) {
// Strings are immutable, so sharing the references leaves the two objects independent.
setType( source.getType() );
setLogin( source.getLogin() );
setPasswd( source.getPasswd() );
}

public void setup( Document doc ) {
setup( doc.getDocumentElement() );
}

public void setup(Element element) {
init(element);
}

public void setup(RStack stack) {
// Popping advances the caller's stack past this element even though only its attributes are read.
init(stack.popElement());
}

private void init(Element element) {
// All three fields are overwritten, so values from an earlier setup call do not survive a re-read.
type_ = URelaxer.getAttributePropertyAsString(element,"type");
login_ = URelaxer.getAttributePropertyAsString(element,"login");
passwd_ = URelaxer.getAttributePropertyAsString(element,"passwd");
}

public Object clone() {
// Cloning goes through the copy constructor rather than super.clone, returning a fresh
// SourceInfoAuth.
return new SourceInfoAuth( this );
}

public void makeElement(Node parent) {
Document doc;
// A Document has no owner document, so it is used directly; any other parent supplies its owner
// document to create the element.
if ( parent instanceof Document )
	doc = (Document ) parent;
else
	doc = parent.getOwnerDocument();

//create this element
Element element = doc.createElement("auth");

// Null fields are skipped, so setting a field to null drops that attribute from the output.
if(type_ != null)
URelaxer.setAttributePropertyByString(element,"type",type_);
if(login_ != null)
URelaxer.setAttributePropertyByString(element,"login",login_);
if(passwd_ != null)
URelaxer.setAttributePropertyByString(element,"passwd",passwd_);

// With a Document parent this makes the element the root, and DOM rejects it if the document
// already has one.
parent.appendChild(element);
}

public void setup( File file ) throws IOException, SAXException, ParserConfigurationException {
// The file is turned into a URL and parsed through the URL route.
setup( file.toURI().toURL() );
}

public void setup( String uri ) throws IOException, SAXException, ParserConfigurationException {
setup( UJAXP.getDocument(uri,0) );
}

public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException {
setup( UJAXP.getDocument(url,0) );
}

public void setup( InputStream in ) throws IOException, SAXException, ParserConfigurationException {
setup( UJAXP.getDocument(in,0) );
}

public void setup( InputSource is ) throws IOException, SAXException, ParserConfigurationException {
setup( UJAXP.getDocument(is,0) );
}

public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
setup( UJAXP.getDocument(reader,0) );
}

public Document makeDocument() throws ParserConfigurationException {
// The new empty document gets this object as its root element.
Document doc = UJAXP.makeDocument();
makeElement( doc );
return doc;
}

// getter from primitive type
public final String getType(){
return type_;
}

// setter from primitive type
public final void setType( String type ) {
type_ = type;
}

// getter from primitive type
public final String getLogin(){
return login_;
}

// setter from primitive type
public final void setLogin( String login ) {
login_ = login;
}

// getter from primitive type
public final String getPasswd(){
return passwd_;
}

// setter from primitive type
public final void setPasswd( String passwd ) {
passwd_ = passwd;
}

public String makeTextDocument() {
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	return  new String(buffer);
}

public void makeTextElement( StringBuffer buffer ) {
// Builds by hand the same markup as makeElement, quote-escaping each value and writing an empty
// open and close pair; e.g. with passwd null the result is <auth type="…" login="…"></auth>.
buffer.append("<auth");

//attribute type
if(type_ != null) {
buffer.append(" type=\"");
buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getType())));
buffer.append("\"");
}
//attribute login
if(login_ != null) {
buffer.append(" login=\"");
buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getLogin())));
buffer.append("\"");
}
//attribute passwd
if(passwd_ != null) {
buffer.append(" passwd=\"");
buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getPasswd())));
buffer.append("\"");
}

buffer.append(">");

buffer.append("</auth>");
}

public void makeTextElement( Writer buffer ) throws IOException  {
// Same output as the StringBuffer overload; any IOException from the writer propagates to the
// caller.
buffer.write("<auth");

//attribute type
if(type_ != null) {
buffer.write(" type=\"");
buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getType())));
buffer.write("\"");
}
//attribute login
if(login_ != null) {
buffer.write(" login=\"");
buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getLogin())));
buffer.write("\"");
}
//attribute passwd
if(passwd_ != null) {
buffer.write(" passwd=\"");
buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getPasswd())));
buffer.write("\"");
}

buffer.write(">");

buffer.write("</auth>");
}

public void makeTextElement( PrintWriter buffer )   {
// PrintWriter methods do not throw IOException, so write failures show only through the writer's
// checkError.
buffer.print("<auth");

//attribute type
if(type_ != null) {
buffer.print(" type=\"");
buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getType())));
buffer.print("\"");
}
//attribute login
if(login_ != null) {
buffer.print(" login=\"");
buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getLogin())));
buffer.print("\"");
}
//attribute passwd
if(passwd_ != null) {
buffer.print(" passwd=\"");
buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getPasswd())));
buffer.print("\"");
}

buffer.print(">");

buffer.print("</auth>");
}

/**
 * These attribute-only writers emit nothing; makeTextElement writes the attributes inline.
 */
public void makeTextAttribute(StringBuffer buffer) {
}

public void makeTextAttribute(Writer buffer) throws IOException{
}

public void makeTextAttribute(PrintWriter buffer)  {
}

public String getTypeAsString() {
return  URelaxer.getString(getType());
}

public String getLoginAsString() {
return  URelaxer.getString(getLogin());
}

public String getPasswdAsString() {
return  URelaxer.getString(getPasswd());
}

public void setTypeByString( String string ) {
setType( string );
}

public void setLoginByString( String string ) {
setLogin( string );
}

public void setPasswdByString( String string ) {
setPasswd( string );
}

public String toString() {
// If building the text throws an Exception, Object's identity string is returned instead.
try {
	return makeTextDocument();
} catch(Exception e) {
	return super.toString();
}
}

public static boolean isMatch( Element element ) {
// Name test against auth, done by URelaxer.
if(URelaxer.isTargetElement( element, "auth") == false) {
	return false;
}
else
return true;
}

public static boolean isMatch( RStack stack ) {
// Peeks without consuming, so the element is still there for the constructor or setup that
// follows; a null peek gives false.
Element element = stack.peekElement();
if( element == null )
return false;
else
	return isMatch(element);
}

public static boolean isMatchHungry( RStack stack ){
Element element = stack.peekElement();
if( element == null )
return false;
else
if( isMatch(element))  {
// The stack advances only on a match, and the popped element is discarded rather than read.
stack.popElement();
return true;
}
return false;
}

}
