package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setHostPriority complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setHostPriority", propOrder = {"hostPriorities"})
public class SetHostPriority implements Serializable {

  // The only property is a list, written as one hostPriorities element per entry in list order.
  private final static long serialVersionUID = 1L;
  protected List<HostPriority> hostPriorities;

  /**
   * Gets the value of the hostPriorities property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the hostPriorities property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getHostPriorities().add(newItem);
   * </pre>
   *
   *
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link HostPriority }
   *
   *
   */
  public List<HostPriority> getHostPriorities() {
    // Created on demand so the getter never returns null, even after unmarshalling XML with no
    // hostPriorities elements.
    if (hostPriorities == null) {
      hostPriorities = new ArrayList<HostPriority>();
    }
    return this.hostPriorities;
  }
}
