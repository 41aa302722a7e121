package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ryxPagePoolDesktopsResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxPagePoolDesktopsResponse", propOrder = {"_return"})
public class RyxPagePoolDesktopsResponse implements Serializable {

  private final static long serialVersionUID = 1L;
  // The XML element is named return, which is a Java keyword, so the field takes a leading
  // underscore and the element name is mapped back here.
  @XmlElement(name = "return")
  protected List<VirtualMachine> _return;

  /**
   * Gets the value of the return property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the return property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getReturn().add(newItem);
   * </pre>
   *
   *
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link VirtualMachine }
   *
   *
   */
  public List<VirtualMachine> getReturn() {
    // Created on first access so callers never get null; an untouched list and an empty list both
    // marshal to no return elements.
    if (_return == null) {
      _return = new ArrayList<VirtualMachine>();
    }
    return this._return;
  }
}
