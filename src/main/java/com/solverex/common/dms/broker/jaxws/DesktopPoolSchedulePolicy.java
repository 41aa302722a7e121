package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopPoolSchedulePolicy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="desktopPoolSchedulePolicy">
 *   &lt;complexContent>
 *     &lt;extension base="policy">
 *       &lt;sequence>
 *         &lt;element name="scheduleType" type="vmScheduleStartTimeType" minOccurs="0"/>
 *         &lt;element name="directStart" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="planDays" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="activeTime" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="scheduledTime" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="locked" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="brokerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startInterval" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="forceShutDown" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopPoolSchedulePolicy", propOrder = { "scheduleType", "directStart", "planDays", "activeTime",
		"scheduledTime", "startTime", "locked", "brokerId", "startInterval", "forceShutDown" })
public class DesktopPoolSchedulePolicy extends Policy implements Serializable {

	// Elements from the Policy base class are written before these, in the base class's own order.
	// propOrder here covers only this class's fields.
	private final static long serialVersionUID = 1L;
	// scheduleType is optional and may be null. The required elements below fall back to false or
	// 0 when missing.
	protected VmScheduleStartTimeType scheduleType;
	protected boolean directStart;
	// planDays is a free string, and no format is checked when it is set or read.
	protected String planDays;
	// activeTime, scheduledTime, startTime and startInterval are longs with no unit fixed here. 0
	// is both the default and a possible sent value.
	protected long activeTime;
	protected long scheduledTime;
	protected long startTime;
	// locked is only a stored flag. Setting it takes no lock and does not stop other setters from
	// changing this object.
	protected boolean locked;
	// brokerId is optional and may be null.
	protected String brokerId;
	protected long startInterval;
	// forceShutDown reads as false when the element is missing.
	protected boolean forceShutDown;

	/**
	 * Gets the value of the scheduleType property.
	 * 
	 * @return possible object is {@link VmScheduleStartTimeType }
	 * 
	 */
	public VmScheduleStartTimeType getScheduleType() {
		// May be null. Guard before switching on it.
		return scheduleType;
	}

	/**
	 * Sets the value of the scheduleType property.
	 * 
	 * @param value
	 *            allowed object is {@link VmScheduleStartTimeType }
	 * 
	 */
	public void setScheduleType(VmScheduleStartTimeType value) {
		this.scheduleType = value;
	}

	/**
	 * Gets the value of the directStart property.
	 * 
	 */
	public boolean isDirectStart() {
		return directStart;
	}

	/**
	 * Sets the value of the directStart property.
	 * 
	 */
	public void setDirectStart(boolean value) {
		this.directStart = value;
	}

	/**
	 * Gets the value of the planDays property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPlanDays() {
		return planDays;
	}

	/**
	 * Sets the value of the planDays property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPlanDays(String value) {
		this.planDays = value;
	}

	/**
	 * Gets the value of the activeTime property.
	 * 
	 */
	public long getActiveTime() {
		return activeTime;
	}

	/**
	 * Sets the value of the activeTime property.
	 * 
	 */
	public void setActiveTime(long value) {
		this.activeTime = value;
	}

	/**
	 * Gets the value of the scheduledTime property.
	 * 
	 */
	public long getScheduledTime() {
		return scheduledTime;
	}

	/**
	 * Sets the value of the scheduledTime property.
	 * 
	 */
	public void setScheduledTime(long value) {
		this.scheduledTime = value;
	}

	/**
	 * Gets the value of the startTime property.
	 * 
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * Sets the value of the startTime property.
	 * 
	 */
	public void setStartTime(long value) {
		this.startTime = value;
	}

	/**
	 * Gets the value of the locked property.
	 * 
	 */
	public boolean isLocked() {
		return locked;
	}

	/**
	 * Sets the value of the locked property.
	 * 
	 */
	public void setLocked(boolean value) {
		this.locked = value;
	}

	/**
	 * Gets the value of the brokerId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBrokerId() {
		return brokerId;
	}

	/**
	 * Sets the value of the brokerId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBrokerId(String value) {
		this.brokerId = value;
	}

	/**
	 * Gets the value of the startInterval property.
	 * 
	 */
	public long getStartInterval() {
		return startInterval;
	}

	/**
	 * Sets the value of the startInterval property.
	 * 
	 */
	public void setStartInterval(long value) {
		// Zero and negative intervals are stored as given.
		this.startInterval = value;
	}

	/**
	 * Gets the value of the forceShutDown property.
	 * 
	 */
	public boolean isForceShutDown() {
		return forceShutDown;
	}

	/**
	 * Sets the value of the forceShutDown property.
	 * 
	 */
	public void setForceShutDown(boolean value) {
		this.forceShutDown = value;
	}

}
