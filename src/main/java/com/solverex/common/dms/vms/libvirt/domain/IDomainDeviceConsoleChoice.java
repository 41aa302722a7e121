/*
 * Contract for interchangeable node types at one position: each writes itself to a DOM node or as
 * element or attribute text, loads from an RStack, clones itself and exposes its namespace
 * context, in addition to the IRNode parent and child links.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import org.w3c.dom.Node;

public interface IDomainDeviceConsoleChoice extends IRNode {
  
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
  
  public String makeTextDocument();
  
  public String toString();
  
}
