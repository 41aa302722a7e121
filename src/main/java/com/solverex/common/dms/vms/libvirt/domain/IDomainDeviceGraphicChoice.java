/*
 * Contract for node types that can fill this position: besides the IRNode links, each writes
 * itself to DOM or text, loads from an RStack, clones itself, exposes its namespace context and
 * carries a type value readable and settable directly or in string form.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import org.w3c.dom.Node;

public interface IDomainDeviceGraphicChoice extends IRNode {
  
  public void makeElement(final Node parent);
  
  public void makeTextElement(final StringBuffer buffer);
  
  public void makeTextElement(final java.io.Writer buffer) throws java.io.IOException;
  
  public void makeTextElement(final java.io.PrintWriter buffer);
  
  public void makeTextAttribute(final StringBuffer buffer);
  
  public void makeTextAttribute(final java.io.Writer buffer) throws java.io.IOException;
  
  public void makeTextAttribute(final java.io.PrintWriter buffer);
  
  public void setup(final RStack stack);
  
  public Object clone();
  
  public RNSContext rGetRNSContext();
  
  public void rSetRNSContext(final RNSContext rNSContext);
  
  public String getType();
  
  public void setType(final String type);
  
  public String makeTextDocument();
  
  public String getTypeAsString();
  
  public void setTypeByString(final String string);
  
  public String toString();
  
}
