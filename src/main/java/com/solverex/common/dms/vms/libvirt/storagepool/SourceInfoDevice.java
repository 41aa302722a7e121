/*
 * Holds a device element's path attribute and an ordered list of extent children, and converts
 * between that and XML. Parsing works as in SourceInfoAuth: files, URIs, URLs, streams and readers
 * become a DOM document through UJAXP, and its root element goes to init. Init reads path, then
 * uses a new RStack built from the element to collect consecutive extent elements. The RStack
 * route pops the device element from a parent stack instead. makeElement and the makeTextElement
 * overloads write path and then each extent in list order, handing each extent's markup to
 * SourceInfoDeviceExtent. Static isMatch methods let an enclosing parser test the next stack
 * element for the device name.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SourceInfoDevice implements Serializable ,Cloneable  {

private static final long serialVersionUID = -5881742833708658169L;

private String path_;
/**
 * Created by the field initializer, which runs in every constructor, so setup paths can clear and
 * fill it without a null check. The add and set methods store the caller's objects by reference.
 */
private List< SourceInfoDeviceExtent > sourceInfoDeviceExtent_ = new ArrayList< SourceInfoDeviceExtent >();

public SourceInfoDevice() {
// Only path gets a default here; the extent list already starts empty.
path_ = "";
}

//copy constructor
public SourceInfoDevice( SourceInfoDevice source ) {
// Path is shared by reference, while each extent is passed through its own clone method before
// being added.
setup( source );
}

//for rstack constructor
public SourceInfoDevice(RStack stack) {
setup(stack);
}

//for dom constructor
public SourceInfoDevice(Document doc) {
setup(doc.getDocumentElement());
}

public SourceInfoDevice(Element element) {
setup(element);
}

public SourceInfoDevice(File file) throws IOException, SAXException, ParserConfigurationException {
setup(file);
}

public SourceInfoDevice(String uri) throws IOException, SAXException, ParserConfigurationException {
setup(uri);
}

public SourceInfoDevice(URL url) throws IOException, SAXException, ParserConfigurationException {
setup(url);
}

public SourceInfoDevice(InputStream in) throws IOException, SAXException, ParserConfigurationException {
setup(in);
}

public SourceInfoDevice(InputSource is) throws IOException, SAXException, ParserConfigurationException {
setup(is);
}

public SourceInfoDevice(Reader reader) throws IOException, SAXException, ParserConfigurationException {
setup(reader);
}

public void setup( SourceInfoDevice source ) {
setPath( source.getPath() );
// Clearing first makes setup replace rather than append when the object already has extents; a
// null source throws NullPointerException at getPath.
sourceInfoDeviceExtent_.clear();
// The cast is needed because clone returns Object; e.g. two extents in source give clones at
// indexes 0 and 1 in the same order.
for(int i = 0; i < source.sourceInfoDeviceExtent_.size(); i++ )
addSourceInfoDeviceExtent((SourceInfoDeviceExtent ) source.getSourceInfoDeviceExtent(i).clone() );
}

public void setup( Document doc ) {
setup( doc.getDocumentElement() );
}

public void setup(Element element) {
init(element);
}

public void setup(RStack stack) {
init(stack.popElement());
}

private void init(Element element) {
// A fresh RStack built from this element feeds the extent loop, separate from any stack the caller
// holds.
RStack stack = new RStack(element);
path_ = URelaxer.getAttributePropertyAsString(element,"path");
// Clearing makes a repeated setup replace the earlier extents instead of adding to them.
sourceInfoDeviceExtent_.clear();
// The loop continues while the top of the local stack is an extent, stopping at the first
// non-extent or when peek yields null. It advances only if the SourceInfoDeviceExtent constructor
// consumes the element it reads.
while(SourceInfoDeviceExtent.isMatch(stack))
addSourceInfoDeviceExtent( new SourceInfoDeviceExtent(stack) );
}

public Object clone() {
return new SourceInfoDevice( this );
}

public void makeElement(Node parent) {
Document doc;
// A Document parent is used directly, since it has no owner document.
if ( parent instanceof Document )
	doc = (Document ) parent;
else
	doc = parent.getOwnerDocument();

//create this element
Element element = doc.createElement("device");

// A null path omits the attribute; the children are still written.
if(path_ != null)
URelaxer.setAttributePropertyByString(element,"path",path_);

int sizeOfSourceInfoDeviceExtent = sourceInfoDeviceExtent_.size();
// Each extent appends its own DOM child to element, in list order.
for(int i = 0; i < sizeOfSourceInfoDeviceExtent; i++ )  {
	SourceInfoDeviceExtent value = sourceInfoDeviceExtent_.get(i);
	value.makeElement(element);
}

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
// The new empty document gets this device as its root element.
Document doc = UJAXP.makeDocument();
makeElement( doc );
return doc;
}

// getter from primitive type
public final String getPath(){
return path_;
}

// setter from primitive type
public final void setPath( String path ) {
path_ = path;
}

// getter from object type
public final SourceInfoDeviceExtent[] getSourceInfoDeviceExtent(){
// Returns a new array sized to the list, so changing the array leaves the list alone, though the
// extent objects are the same references.
SourceInfoDeviceExtent[] array = new SourceInfoDeviceExtent[sourceInfoDeviceExtent_.size()];
return sourceInfoDeviceExtent_.toArray(array);
}

// setter from object type
public final void setSourceInfoDeviceExtent( SourceInfoDeviceExtent [] sourceInfoDeviceExtent ) {
// Replaces the whole list in array order; a null array throws NullPointerException at length after
// the list is already cleared.
sourceInfoDeviceExtent_.clear();
for(int i = 0; i < sourceInfoDeviceExtent.length; i++ )
addSourceInfoDeviceExtent( sourceInfoDeviceExtent[i] );
}

// setter from object type
public final void setSourceInfoDeviceExtent( SourceInfoDeviceExtent sourceInfoDeviceExtent ) {
// Afterwards the list holds exactly this one entry, even if it is null.
sourceInfoDeviceExtent_.clear();
addSourceInfoDeviceExtent( sourceInfoDeviceExtent );
}

// adder for object type
public final void addSourceInfoDeviceExtent( SourceInfoDeviceExtent sourceInfoDeviceExtent ) {
sourceInfoDeviceExtent_.add(sourceInfoDeviceExtent);
}

// adder for object type
public final void addSourceInfoDeviceExtent( SourceInfoDeviceExtent [] sourceInfoDeviceExtent ){
for(int i = 0; i < sourceInfoDeviceExtent.length; i++ )
addSourceInfoDeviceExtent( sourceInfoDeviceExtent[i] );
}

// getter size for array type
public final int sizeSourceInfoDeviceExtent(){
return sourceInfoDeviceExtent_.size();
}

// getter from object type
public final SourceInfoDeviceExtent getSourceInfoDeviceExtent( int index ){
// Index must be from 0 to size minus 1, or the list throws IndexOutOfBoundsException; set and
// remove by index share this range, while add by index also accepts size to append.
return sourceInfoDeviceExtent_.get( index );
}

// setter from object type
public final void setSourceInfoDeviceExtent(int index  , SourceInfoDeviceExtent sourceInfoDeviceExtent ) {
sourceInfoDeviceExtent_.set(index, sourceInfoDeviceExtent);
}

// adder for object type
public final void addSourceInfoDeviceExtent( int index ,  SourceInfoDeviceExtent sourceInfoDeviceExtent ) {
sourceInfoDeviceExtent_.add(index, sourceInfoDeviceExtent);
}

// remover for array type
public final void removeSourceInfoDeviceExtent( int index ){
sourceInfoDeviceExtent_.remove( index );
}

// remover for array type
public final void removeSourceInfoDeviceExtent( SourceInfoDeviceExtent sourceInfoDeviceExtent ){
// With an object argument this calls List.remove(Object), removing only the first equal entry and
// doing nothing if none matches.
sourceInfoDeviceExtent_.remove( sourceInfoDeviceExtent );
}

// clear for array type
public final void clearSourceInfoDeviceExtent() {
sourceInfoDeviceExtent_.clear();
}

public String makeTextDocument() {
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	return  new String(buffer);
}

public void makeTextElement( StringBuffer buffer ) {
// Writes <device path="…">, then each extent's text, then </device>; with no extents the open and
// close tags are still written.
buffer.append("<device");

//attribute path
if(path_ != null) {
buffer.append(" path=\"");
buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getPath())));
buffer.append("\"");
}

buffer.append(">");

//child extent elements
int sizeOfSourceInfoDeviceExtent = sourceInfoDeviceExtent_.size();
// Each extent writes into the same buffer through its own makeTextElement, so text order follows
// list order.
for(int i = 0; i < sizeOfSourceInfoDeviceExtent; i++ )  {
	SourceInfoDeviceExtent value = sourceInfoDeviceExtent_.get(i);
	value.makeTextElement(buffer);
}

buffer.append("</device>");
}

public void makeTextElement( Writer buffer ) throws IOException  {
// IOExceptions from this writer or from an extent's makeTextElement propagate to the caller.
buffer.write("<device");

//attribute path
if(path_ != null) {
buffer.write(" path=\"");
buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getPath())));
buffer.write("\"");
}

buffer.write(">");

//child extent elements
int sizeOfSourceInfoDeviceExtent = sourceInfoDeviceExtent_.size();
for(int i = 0; i < sizeOfSourceInfoDeviceExtent; i++ )  {
	SourceInfoDeviceExtent value = sourceInfoDeviceExtent_.get(i);
	value.makeTextElement(buffer);
}

buffer.write("</device>");
}

public void makeTextElement( PrintWriter buffer )   {
// PrintWriter does not throw IOException, so failures show only through its checkError.
buffer.print("<device");

//attribute path
if(path_ != null) {
buffer.print(" path=\"");
buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getPath())));
buffer.print("\"");
}

buffer.print(">");

//child extent elements
int sizeOfSourceInfoDeviceExtent = sourceInfoDeviceExtent_.size();
for(int i = 0; i < sizeOfSourceInfoDeviceExtent; i++ )  {
	SourceInfoDeviceExtent value = sourceInfoDeviceExtent_.get(i);
	value.makeTextElement(buffer);
}

buffer.print("</device>");
}

/**
 * Attribute-only writers emit nothing; path is written inline by makeTextElement.
 */
public void makeTextAttribute(StringBuffer buffer) {
}

public void makeTextAttribute(Writer buffer) throws IOException{
}

public void makeTextAttribute(PrintWriter buffer)  {
}

public String getPathAsString() {
return  URelaxer.getString(getPath());
}

public void setPathByString( String string ) {
setPath( string );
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
// Name test against device, done by URelaxer.
if(URelaxer.isTargetElement( element, "device") == false) {
	return false;
}
else
return true;
}

public static boolean isMatch( RStack stack ) {
// Peeks without consuming, leaving the element for the constructor or setup that follows; a null
// peek gives false.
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
// The stack advances only on a match, and the popped element is discarded unread.
stack.popElement();
return true;
}
return false;
}

}
