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
 * Java class for spicePolicy complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spicePolicy", propOrder = {"filter", "devices", "enableAll", "enableSsl", "enableClipboard"})
public class SpicePolicy extends Policy implements Serializable {

  // propOrder lists only the fields declared in this class; fields inherited from Policy are not
  // part of it.
  private final static long serialVersionUID = 1L;
  protected String filter;
  // Because of nillable, a null entry in devices is written as an element marked xsi:nil instead
  // of being dropped.
  @XmlElement(nillable = true)
  protected List<UsbDevice> devices;
  // The three flags are primitive booleans, so each one reads as false when its element is absent.
  protected boolean enableAll;
  protected boolean enableSsl;
  protected boolean enableClipboard;

  /**
   * Gets the value of the filter property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getFilter() {
    return filter;
  }

  /**
   * Sets the value of the filter property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setFilter(String value) {
    this.filter = value;
  }

  /**
   * Gets the value of the devices property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the devices property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getDevices().add(newItem);
   * </pre>
   *
   *
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link UsbDevice }
   *
   *
   */
  public List<UsbDevice> getDevices() {
    // Created on first access so the getter never returns null; the list can still hold null
    // entries after unmarshalling nil elements.
    if (devices == null) {
      devices = new ArrayList<UsbDevice>();
    }
    return this.devices;
  }

  /**
   * Gets the value of the enableAll property.
   *
   */
  public boolean isEnableAll() {
    return enableAll;
  }

  /**
   * Sets the value of the enableAll property.
   *
   */
  public void setEnableAll(boolean value) {
    this.enableAll = value;
  }

  /**
   * Gets the value of the enableSsl property.
   *
   */
  public boolean isEnableSsl() {
    return enableSsl;
  }

  /**
   * Sets the value of the enableSsl property.
   *
   */
  public void setEnableSsl(boolean value) {
    this.enableSsl = value;
  }

  /**
   * Gets the value of the enableClipboard property.
   *
   */
  public boolean isEnableClipboard() {
    return enableClipboard;
  }

  /**
   * Sets the value of the enableClipboard property.
   *
   */
  public void setEnableClipboard(boolean value) {
    this.enableClipboard = value;
  }
}
