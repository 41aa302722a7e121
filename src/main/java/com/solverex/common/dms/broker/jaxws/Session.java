package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for session complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "session", propOrder = {"userId", "poolId", "hostId", "hostName", "hostIp", "desktopId", "desktopName", "desktopIp", "clientId", "clientName", "clientIp", "displayProtocol", "startTime", "status"})
public class Session implements Serializable {

  // Fields map to the fourteen propOrder entries; a field added here must also be listed in
  // propOrder, or JAXB rejects the class when it builds the context.
  private final static long serialVersionUID = 1L;
  // Every String field is null when its element is missing from the XML.
  protected String userId;
  protected String poolId;
  protected String hostId;
  protected String hostName;
  protected String hostIp;
  protected String desktopId;
  protected String desktopName;
  protected String desktopIp;
  protected String clientId;
  protected String clientName;
  protected String clientIp;
  // This field is null when no displayProtocol element is present; no default is filled in.
  protected DisplayProtocol displayProtocol;
  // This is a boxed Long rather than a long, so a missing startTime stays null instead of becoming
  // 0, and unboxing it without a null check throws NullPointerException.
  protected Long startTime;
  // Holds ASSIGNED, UNKNOWN, DISCONNECTED or CONNECTED, or null when the element is absent.
  protected SessionStatus status;

  /**
   * Gets the value of the userId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getUserId() {
    return userId;
  }

  /**
   * Sets the value of the userId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setUserId(String value) {
    // Stored as given; null and empty strings are accepted without checks.
    this.userId = value;
  }

  /**
   * Gets the value of the poolId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getPoolId() {
    return poolId;
  }

  /**
   * Sets the value of the poolId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setPoolId(String value) {
    this.poolId = value;
  }

  /**
   * Gets the value of the hostId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getHostId() {
    return hostId;
  }

  /**
   * Sets the value of the hostId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setHostId(String value) {
    this.hostId = value;
  }

  /**
   * Gets the value of the hostName property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getHostName() {
    return hostName;
  }

  /**
   * Sets the value of the hostName property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setHostName(String value) {
    this.hostName = value;
  }

  /**
   * Gets the value of the hostIp property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getHostIp() {
    return hostIp;
  }

  /**
   * Sets the value of the hostIp property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setHostIp(String value) {
    this.hostIp = value;
  }

  /**
   * Gets the value of the desktopId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getDesktopId() {
    return desktopId;
  }

  /**
   * Sets the value of the desktopId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setDesktopId(String value) {
    // Stored as given; nothing ties this id to desktopName or desktopIp.
    this.desktopId = value;
  }

  /**
   * Gets the value of the desktopName property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getDesktopName() {
    return desktopName;
  }

  /**
   * Sets the value of the desktopName property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setDesktopName(String value) {
    this.desktopName = value;
  }

  /**
   * Gets the value of the desktopIp property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getDesktopIp() {
    return desktopIp;
  }

  /**
   * Sets the value of the desktopIp property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setDesktopIp(String value) {
    this.desktopIp = value;
  }

  /**
   * Gets the value of the clientId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getClientId() {
    return clientId;
  }

  /**
   * Sets the value of the clientId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setClientId(String value) {
    this.clientId = value;
  }

  /**
   * Gets the value of the clientName property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getClientName() {
    return clientName;
  }

  /**
   * Sets the value of the clientName property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setClientName(String value) {
    this.clientName = value;
  }

  /**
   * Gets the value of the clientIp property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getClientIp() {
    return clientIp;
  }

  /**
   * Sets the value of the clientIp property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setClientIp(String value) {
    this.clientIp = value;
  }

  /**
   * Gets the value of the displayProtocol property.
   *
   * @return possible object is {@link DisplayProtocol }
   *
   */
  public DisplayProtocol getDisplayProtocol() {
    // Can return null; no default protocol is supplied.
    return displayProtocol;
  }

  /**
   * Sets the value of the displayProtocol property.
   *
   * @param value allowed object is {@link DisplayProtocol }
   *
   */
  public void setDisplayProtocol(DisplayProtocol value) {
    this.displayProtocol = value;
  }

  /**
   * Gets the value of the startTime property.
   *
   * @return possible object is {@link Long }
   *
   */
  public Long getStartTime() {
    return startTime;
  }

  /**
   * Sets the value of the startTime property.
   *
   * @param value allowed object is {@link Long }
   *
   */
  public void setStartTime(Long value) {
    // Passing null leaves startTime out of the marshalled XML.
    this.startTime = value;
  }

  /**
   * Gets the value of the status property.
   *
   * @return possible object is {@link SessionStatus }
   *
   */
  public SessionStatus getStatus() {
    // Can return null, and a switch on a null enum throws NullPointerException, so guard before
    // switching.
    return status;
  }

  /**
   * Sets the value of the status property.
   *
   * @param value allowed object is {@link SessionStatus }
   *
   */
  public void setStatus(SessionStatus value) {
    this.status = value;
  }

}
