package com.solverex.common.dms.clientmgmt.configuration;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of one client session: its type and status, the peer's name, OS and IP, the
 * begin time and the duration. Every field is set through a plain setter with no validation.
 */
public class ClientSession implements Serializable {

	private static final long serialVersionUID = -678659080042003896L;

	private Long id;

	/**
	 * These enum fields hold SessionType and SessionStatus constants, whose numeric codes map back
	 * to constants through each enum's fromValue.
	 */
	private SessionType sessionType;

	private SessionStatus sessionStatus;

	private String peerName;

	private String peerOS;

	private String peerIP;

	/**
	 * The getter and setter pass the same mutable Date instance, so changing it outside this
	 * object also changes this session's begin time.
	 */
	private Date beginTime;

	private Long durationTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public SessionType getSessionType() {
		return sessionType;
	}

	public void setSessionType(SessionType sessionType) {
		this.sessionType = sessionType;
	}

	public SessionStatus getSessionStatus() {
		return sessionStatus;
	}

	public void setSessionStatus(SessionStatus sessionStatus) {
		this.sessionStatus = sessionStatus;
	}

	public String getPeerName() {
		return peerName;
	}

	public void setPeerName(String peerName) {
		this.peerName = peerName;
	}

	public String getPeerOS() {
		return peerOS;
	}

	public void setPeerOS(String peerOS) {
		this.peerOS = peerOS;
	}

	public String getPeerIP() {
		return peerIP;
	}

	public void setPeerIP(String peerIP) {
		this.peerIP = peerIP;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Long getDurationTime() {
		return durationTime;
	}

	public void setDurationTime(Long durationTime) {
		this.durationTime = durationTime;
	}

}
