/*
 * Maps one XML timer element, with its name, track, tickpolicy, frequency, mode and present
 * attributes and an optional catchup child, to a mutable Java object and back. Input comes through
 * the constructors or setup overloads: a file, URI, URL, stream, InputSource or Reader is parsed
 * into a DOM Document, and init then reads its root element or an element popped from an RStack.
 * Output goes either to DOM through makeElement and makeDocument, or to text through the three
 * makeTextElement overloads, and each of them omits any attribute whose field is null. The
 * RNSContext field carries namespace declarations from parsing into output. The parent link lets a
 * catchup child reach this node, and setDomainClockTimerCatchup keeps that link in step. The
 * static isMatch methods let an enclosing parser test the next element on its stack, and
 * optionally consume it.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainClockTimer implements java.io.Serializable, Cloneable, IRNSContainer, IRNode
{
  private static final long serialVersionUID = -508460195375270611L;
  
  /**
   * Nothing in the class compares fields against these constants, so setters and parsing store and
   * write any string unchanged.
   */
  public static final String NAME_PLATFORM = "platform";
  public static final String NAME_PIT = "pit";
  public static final String NAME_RTC = "rtc";
  public static final String NAME_HPET = "hpet";
  public static final String NAME_TSC = "tsc";
  
  public static final String TRACK_BOOT = "boot";
  public static final String TRACK_GUEST = "guest";
  public static final String TRACK_WALL = "wall";
  
  public static final String TICKPOLICY_DELAY = "delay";
  public static final String TICKPOLICY_CATCHUP = "catchup";
  public static final String TICKPOLICY_MERGE = "merge";
  public static final String TICKPOLICY_DISCARD = "discard";
  
  public static final String MODE_AUTO = "auto";
  public static final String MODE_NATIVE = "native";
  public static final String MODE_EMULATE = "emulate";
  public static final String MODE_PARAVIRT = "paravirt";
  public static final String MODE_SMPSAFE = "smpsafe";
  
  public static final String PRESENT_YES = "yes";
  public static final String PRESENT_NO = "no";
  
	/**
	 * init declares the parsed element's namespaces here, and every output method reads its prefix
	 * and mappings from here. setup(source) does not copy it, so a copy keeps the fresh context it
	 * was constructed with.
	 */
	private RNSContext rNSContext_ =new RNSContext(this, "");
  private String name_;
  private String track_;
  private String tickpolicy_;
  /**
   * Kept as a Long rather than a long so that null can stand for an absent attribute, separate
   * from every real number.
   */
  private Long frequency_;
  private String mode_;
  private String present_;
  private DomainClockTimerCatchup domainClockTimerCatchup_;
  /**
   * Set by whichever node adopts this one. It is neither serialized to XML nor copied by
   * setup(source).
   */
  private IRNode parentRNode_;
  
  
  /**
   * Only name starts non-null, so a default-built timer writes a name attribute and no other
   * attributes.
   */
  public DomainClockTimer()
  {
  //attribute
    name_ = "";
  }
  
  public DomainClockTimer(DomainClockTimer source)
  {
    setup(source);
  }
  
  /**
   * Consumes the next element from the caller's stack, so the caller's position moves past this
   * timer.
   */
  public DomainClockTimer(RStack stack)
  {
    setup(stack);
  }
  
  
  public DomainClockTimer(Document doc)
  {
    setup(doc.getDocumentElement());
  }
  
  
  public DomainClockTimer(Element element)
  {
    setup(element);
  }
  
  
  public DomainClockTimer(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }
  
  public DomainClockTimer(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(uri);
  }
  
  public DomainClockTimer(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }
  
  public DomainClockTimer(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(in);
  }
  
  public DomainClockTimer(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }
  
  public DomainClockTimer(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }
  
  
  
  /**
   * Strings and the Long are shared, which is harmless because both are immutable. The catchup
   * child is cloned, and the setter reparents that clone to this timer, so the copy and the source
   * never share a child.
   */
  public void setup(DomainClockTimer source)
  {
    setName(source.getName());
    setTrack(source.getTrack());
    setTickpolicy(source.getTickpolicy());
    setFrequency(source.getFrequencyAsLong());
    setMode(source.getMode());
    setPresent(source.getPresent());
    if(source.domainClockTimerCatchup_ !=null){
      setDomainClockTimerCatchup((DomainClockTimerCatchup) (source.getDomainClockTimerCatchup().clone()));
    }
  }
  
  public void setup(Document doc)
  {
    setup(doc.getDocumentElement());
  }
  
  
  public void setup(Element element)
  {
    init(element);
  }
  
  
  public void setup(RStack stack)
  {
    Element element = stack.popElement();
    init(element);
  }
  
  
  /**
   * The optional catchup child is looked for on a new stack built from this element, not on any
   * stack the caller passed in.
   */
  private void init(Element element)
  {
    RStack stack=new RStack(element);
    //attribute
		rNSContext_.declareNamespace(element);
    name_=URelaxer.getAttributePropertyAsString(element, "name");
    track_=URelaxer.getAttributePropertyAsString(element, "track");
    tickpolicy_=URelaxer.getAttributePropertyAsString(element, "tickpolicy");
    // Frequency is the only attribute read as a number; the rest stay strings exactly as found.
    frequency_=URelaxer.getAttributePropertyAsLongObject(element, "frequency");
    mode_=URelaxer.getAttributePropertyAsString(element, "mode");
    present_=URelaxer.getAttributePropertyAsString(element, "present");
    //element
    if(DomainClockTimerCatchup.isMatch(stack)){
      setDomainClockTimerCatchup(new DomainClockTimerCatchup(stack));
    }
  }
  
  
  /**
   * Goes through the copy constructor, so the clone also gets its own copy of the catchup child.
   */
  public Object clone()
  {
    return new DomainClockTimer(this);
  }
  
  
  
  public void makeElement(Node parent)
  {
    Document doc;
    // A Document passed as parent owns itself, so it is used directly; for any other node the
    // owner document is used to create the element.
    if(parent instanceof Document){
      doc=(Document)parent; 
    } else {
      doc=parent.getOwnerDocument();
    }
    // Created with an empty namespace URI, the same namespace that isMatch accepts.
    Element element = doc.createElementNS("", "timer");
    rNSContext_.setupNamespace(element);
    //attribute
    if(name_ !=null){
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
    if(track_ !=null){
      URelaxer.setAttributePropertyByString(element, "track", track_);
    }
    if(tickpolicy_ !=null){
      URelaxer.setAttributePropertyByString(element, "tickpolicy", tickpolicy_);
    }
    if(frequency_ !=null){
      URelaxer.setAttributePropertyByLong(element, "frequency", frequency_);
    }
    if(mode_ !=null){
      URelaxer.setAttributePropertyByString(element, "mode", mode_);
    }
    if(present_ !=null){
      URelaxer.setAttributePropertyByString(element, "present", present_);
    }
    //element
    if(domainClockTimerCatchup_ !=null){
      // The child is built under the new element before that element is attached to the parent, so
      // it ends up nested inside the timer.
      domainClockTimerCatchup_.makeElement(element);
    }
    parent.appendChild(element);
  }
  
  
  public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(file.toURI().toURL());
  }
  
  public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    // All five parsing overloads reduce to setup(Document), so every source is read from its root
    // element.
    Document doc = UJAXP.getDocument(uri, 2);
    setup(doc);
  }
  
  public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(url, 2);
    setup(doc);
  }
  
  public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(in, 2);
    setup(doc);
  }
  
  public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(is, 2);
    setup(doc);
  }
  
  public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.getDocument(reader, 2);
    setup(doc);
  }
  
  
  /**
   * Builds a fresh document whose root element is this timer.
   */
  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
  {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }
	
	
	public final RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}
	
	/**
	 * Replacing the context changes the prefix and mappings used by all later text and DOM output.
	 */
	public final void rSetRNSContext(RNSContext rNSContext)
	{
		rNSContext_=rNSContext;
	}
  
  public final String getName()
  {
    return name_;
  }
  public final void setName(String name)
  {
    name_=name;
  }
  public final String getTrack()
  {
    return track_;
  }
  public final void setTrack(String track)
  {
    track_=track;
  }
  public final String getTickpolicy()
  {
    return tickpolicy_;
  }
  public final void setTickpolicy(String tickpolicy)
  {
    tickpolicy_=tickpolicy;
  }
  
  /**
   * Returns -1 when no frequency is set, so a stored -1 cannot be told apart from an absent
   * attribute; checkFrequency or getFrequencyAsLong can tell them apart.
   */
  public long getFrequency()
  {
    if(frequency_==null){
      return -1;
    }else{
      return frequency_.longValue();
    }
  }
  
  /**
   * Lets the caller choose the fallback: with no frequency set, getFrequency(1000) returns 1000,
   * and with 250 set it returns 250.
   */
  public long getFrequency(long frequency)
  {
    if(frequency_==null){
      return frequency;
    }else{
      return frequency_.longValue();
    }
  }
  
  public Long getFrequencyAsLong()
  {
    return frequency_;
  }
  
  public boolean checkFrequency()
  {
    return frequency_ !=null;
  }
  
  public void setFrequency(long frequency)
  {
    // Boxes the primitive, so after this call checkFrequency always returns true.
    frequency_=new Long(frequency);
  }
  
  public void setFrequency(Long frequency)
  {
    frequency_=frequency;
  }
  
  public final String getMode()
  {
    return mode_;
  }
  public final void setMode(String mode)
  {
    mode_=mode;
  }
  public final String getPresent()
  {
    return present_;
  }
  public final void setPresent(String present)
  {
    present_=present;
  }
  public final DomainClockTimerCatchup getDomainClockTimerCatchup()
  {
    return domainClockTimerCatchup_;
  }
  /**
   * Sets the child's back-link to this timer. Passing null clears the field and leaves the old
   * child's parent link as it was.
   */
  public final void setDomainClockTimerCatchup(DomainClockTimerCatchup domainClockTimerCatchup)
  {
    domainClockTimerCatchup_=domainClockTimerCatchup;
    if (domainClockTimerCatchup_!=null) {domainClockTimerCatchup_.rSetParentRNode(this);}
  }
  
  
  /**
   * Renders into an in-memory buffer and returns it as one string, with no XML declaration added
   * by this method.
   */
  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  
  
  
  /**
   * Attributes are written in a fixed order: name, track, tickpolicy, frequency, mode, present.
   * For example, with name "pit", tickpolicy "delay", no child, and a context giving no prefix and
   * no mappings, the output is <timer name="pit" tickpolicy="delay"></timer>.
   */
  public void makeTextElement(StringBuffer buffer)
  {
    String prefix=rNSContext_.getPrefixByUri("");
    buffer.append("<");
		URelaxer.makeQName(prefix, "timer", buffer);
    //attribute
		rNSContext_.makeNSMappings(buffer);
    if(name_ !=null){
      buffer.append(" ");
      buffer.append("name");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }
    if(track_ !=null){
      buffer.append(" ");
      buffer.append("track");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTrack())));
      buffer.append("\"");
    }
    if(tickpolicy_ !=null){
      buffer.append(" ");
      buffer.append("tickpolicy");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTickpolicy())));
      buffer.append("\"");
    }
    // Frequency skips escapeAttrQuot because its text comes from a number; every string attribute
    // goes through escapeAttrQuot.
    if(frequency_ !=null){
      buffer.append(" ");
      buffer.append("frequency");
      buffer.append("=\"");
      buffer.append(URelaxer.getString(getFrequency()));
      buffer.append("\"");
    }
    if(mode_ !=null){
      buffer.append(" ");
      buffer.append("mode");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
      buffer.append("\"");
    }
    if(present_ !=null){
      buffer.append(" ");
      buffer.append("present");
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPresent())));
      buffer.append("\"");
    }
    // Always closed with a separate end tag, even with no child, never as a self-closing tag.
    buffer.append(">");
    //element
    if(domainClockTimerCatchup_ !=null){
      domainClockTimerCatchup_.makeTextElement(buffer);
    }
    buffer.append("</");
		URelaxer.makeQName(prefix, "timer", buffer);
    buffer.append(">");
  }
  
  
  /**
   * Same output as the StringBuffer version. An IOException from the writer stops output midway
   * and leaves partial text in the writer.
   */
  public void makeTextElement(Writer buffer) throws java.io.IOException
  {
    String prefix=rNSContext_.getPrefixByUri("");
    buffer.write("<");
		URelaxer.makeQName(prefix, "timer", buffer);
    //attribute
		rNSContext_.makeNSMappings(buffer);
    if(name_ !=null){
      buffer.write(" ");
      buffer.write("name");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    if(track_ !=null){
      buffer.write(" ");
      buffer.write("track");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTrack())));
      buffer.write("\"");
    }
    if(tickpolicy_ !=null){
      buffer.write(" ");
      buffer.write("tickpolicy");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTickpolicy())));
      buffer.write("\"");
    }
    if(frequency_ !=null){
      buffer.write(" ");
      buffer.write("frequency");
      buffer.write("=\"");
      buffer.write(URelaxer.getString(getFrequency()));
      buffer.write("\"");
    }
    if(mode_ !=null){
      buffer.write(" ");
      buffer.write("mode");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
      buffer.write("\"");
    }
    if(present_ !=null){
      buffer.write(" ");
      buffer.write("present");
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPresent())));
      buffer.write("\"");
    }
    buffer.write(">");
    //element
    if(domainClockTimerCatchup_ !=null){
      domainClockTimerCatchup_.makeTextElement(buffer);
    }
    buffer.write("</");
		URelaxer.makeQName(prefix, "timer", buffer);
    buffer.write(">");
  }
  
  
  /**
   * Same output again. PrintWriter does not throw on write errors; it records them for checkError.
   */
  public void makeTextElement(PrintWriter buffer)
  {
    String prefix=rNSContext_.getPrefixByUri("");
    buffer.print("<");
		URelaxer.makeQName(prefix, "timer", buffer);
    //attribute
		rNSContext_.makeNSMappings(buffer);
    if(name_ !=null){
      buffer.print(" ");
      buffer.print("name");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    if(track_ !=null){
      buffer.print(" ");
      buffer.print("track");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTrack())));
      buffer.print("\"");
    }
    if(tickpolicy_ !=null){
      buffer.print(" ");
      buffer.print("tickpolicy");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTickpolicy())));
      buffer.print("\"");
    }
    if(frequency_ !=null){
      buffer.print(" ");
      buffer.print("frequency");
      buffer.print("=\"");
      buffer.print(URelaxer.getString(getFrequency()));
      buffer.print("\"");
    }
    if(mode_ !=null){
      buffer.print(" ");
      buffer.print("mode");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMode())));
      buffer.print("\"");
    }
    if(present_ !=null){
      buffer.print(" ");
      buffer.print("present");
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPresent())));
      buffer.print("\"");
    }
    buffer.print(">");
    //element
    if(domainClockTimerCatchup_ !=null){
      domainClockTimerCatchup_.makeTextElement(buffer);
    }
    buffer.print("</");
		URelaxer.makeQName(prefix, "timer", buffer);
    buffer.print(">");
  }
  
  
  /**
   * A timer adds no attribute text when rendered as an attribute, so all three overloads write
   * nothing.
   */
  public void makeTextAttribute(StringBuffer buffer)
  {
  }
  
  
  public void makeTextAttribute(Writer buffer) throws java.io.IOException
  {
  }
  
  
  public void makeTextAttribute(PrintWriter buffer)
  {
  }
  
  
  
  public String getNameAsString()
  {
    return URelaxer.getString(getName());
  }
  
  
  public String getTrackAsString()
  {
    return URelaxer.getString(getTrack());
  }
  
  
  public String getTickpolicyAsString()
  {
    return URelaxer.getString(getTickpolicy());
  }
  
  
  /**
   * Built from getFrequency, so with no frequency set the text comes from -1, not from null.
   */
  public String getFrequencyAsString()
  {
    return URelaxer.getString(getFrequency());
  }
  
  
  public String getModeAsString()
  {
    return URelaxer.getString(getMode());
  }
  
  
  public String getPresentAsString()
  {
    return URelaxer.getString(getPresent());
  }
  
  
  public void setNameByString(String string)
  {
    setName(string);
  }
  
  
  public void setTrackByString(String string)
  {
    setTrack(string);
  }
  
  
  public void setTickpolicyByString(String string)
  {
    setTickpolicy(string);
  }
  
  
  /**
   * Long.parseLong throws NumberFormatException for null, empty or non-numeric input, and in that
   * case the stored frequency is left unchanged.
   */
  public void setFrequencyByString(String string)
  {
    setFrequency(Long.parseLong(string));
  }
  
  
  public void setModeByString(String string)
  {
    setMode(string);
  }
  
  
  public void setPresentByString(String string)
  {
    setPresent(string);
  }
  
  /**
   * Any exception during rendering falls back to Object's default text, so toString never throws
   * because of the XML output.
   */
  public String toString()
  {
    try{
      return makeTextDocument();
    }catch(Exception e){
      return super.toString();
    }
  }
	
	public final IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
  
  public final void rSetParentRNode(IRNode parentRNode)
  {
    parentRNode_=parentRNode;
  }
  
  /**
   * The list holds the catchup child when one is set, so the returned array has length zero or
   * one.
   */
  public IRNode[] rGetRNodes()
  {
		List<IRNode> classNodes=new ArrayList<IRNode>();
		if(domainClockTimerCatchup_ !=null){classNodes.add(domainClockTimerCatchup_);}
    IRNode[] nodes=new IRNode[classNodes.size()];
    return classNodes.toArray(nodes);
  }
	
	
	/**
	 * Accepts only an element named timer in the empty namespace, as checked by URelaxer2.
	 */
	public static boolean isMatch(Element element)
	{
		if(!URelaxer2.isTargetElement(element, "", "timer")){return false;}
		return true;
	}
	
	/**
	 * Only peeks, so the stack is unchanged. It returns false when the stack has no element to
	 * peek at.
	 */
	public static boolean isMatch(RStack stack)
	{
		Element element=stack.peekElement();
		if(element==null){return false;}
		return isMatch(element);
	}
	
	/**
	 * Unlike isMatch, this pops the element on a match, so the caller moves past the timer without
	 * building an object from it.
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		Element element=stack.peekElement();
		if(element==null){return false;}
		if(isMatch(element)){
			stack.popElement();
			return true;
		}else{
			return false;
		}
	}
}
