package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setSecurityGateways complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setSecurityGateways", propOrder = {"gateways"})
public class SetSecurityGateways implements Serializable {

  private final static long serialVersionUID = 1L;
  // Each SecurityGateway becomes one gateways element, in list order.
  protected List<SecurityGateway> gateways;

  /**
   * Gets the value of the gateways property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the gateways property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getGateways().add(newItem);
   * </pre>
   *
   *
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link SecurityGateway }
   *
   *
   */
  public List<SecurityGateway> getGateways() {
    // Lazily created so the getter never returns null; an empty list marshals with no gateways
    // elements at all.
    if (gateways == null) {
      gateways = new ArrayList<SecurityGateway>();
    }
    return this.gateways;
  }
}
