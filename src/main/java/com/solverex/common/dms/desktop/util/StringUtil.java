/*
 * Renders broker web-service objects as bracketed key=value text, with a null object shown as
 * NULL. The generic list method uses reflection to find the typed toString overload matching the
 * class of the list's first element. It applies that overload to every element, and falls back to
 * each element's own toString when no overload matches.
 */
package com.solverex.common.dms.desktop.util;

import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolPolicy;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSetting;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSource;
import com.solverex.common.dms.broker.jaxws.EventCriteria;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;
import com.solverex.common.dms.broker.jaxws.Session;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class StringUtil {
	private static final String _NULL = "NULL";
	
	/**
	 * Returns null for a null list and "[]" for an empty one; otherwise elements are joined with
	 * ", " inside brackets, e.g. two DesktopPool objects give "[[id=..., ...], [id=..., ...]]".
	 */
	public static final <E> String toString(List<E> list) {
		if (list == null) return null;
		Iterator<E> i = list.iterator();
		if (! i.hasNext()) return "[]";
		Method method = null;
		try {
			// getMethod needs the exact runtime class of element 0, so a subclass, or a null first
			// element (getClass throws, caught here), leaves method null and every element uses
			// its own toString.
			method = StringUtil.class.getMethod("toString",new Class[]{list.get(0).getClass()});			
		} catch (Exception e) {}
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		// The loop exits only through the return after the last element, so the separator is
		// appended only between elements.
		for (;;) {
			E e = i.next();
			// Null elements print as NULL without invoking any overload.
			if (e == null) {
				sb.append(_NULL); 
			} else if (method != null) {
				try {
					// The overloads are static, so the receiver is null; nulls never reach them
					// from here because they were handled above.
					String returnString = (String) method.invoke(null, new Object[]{e});
					sb.append(returnString);
				} catch (Exception ex) {
					// An invocation failure, such as an element whose class differs from element
					// 0's, prints the stack trace and contributes no text for that element,
					// leaving only its separator.
					ex.printStackTrace();
				}
			} else {
				sb.append(e.toString());
			}
			if (! i.hasNext())
				return sb.append(']').toString();
			sb.append(", ");
		}
	}
	
	/**
	 * Each typed overload returns NULL for a null argument and otherwise appends getter values in
	 * a fixed order; a null getter value appears as "null" through StringBuilder.
	 */
	public static final String toString(DesktopPoolSource source) {
		if (source == null) return _NULL;
		StringBuilder sb = new StringBuilder("[").append("id=")
				.append(source.getId())
				.append(", name=").append(source.getName())
				.append(", ipAddress=").append(source.getIpAddress())
				.append(", poolId=").append(source.getDesktopPoolId())
				.append(", os=").append(source.getOs())
				.append(", status=").append(source.getStatus())
				.append(']');		
		return sb.toString();
	}

	public static final String toString(DesktopPool pool) {
		if (pool == null) return _NULL;
		// The value of getMode is printed under the label persistent.
		StringBuilder sb = new StringBuilder(256).append('[')
				.append("id=").append(pool.getId())
				.append(", type=").append(pool.getType())
				.append(", persistent=").append(pool.getMode())
				.append(", displayName=").append(pool.getDisplayName())
				.append(", state=").append(pool.getState())
				.append(", numOfSources=").append(pool.getNumOfSources())
				.append(", desc=").append(pool.getDescription())
				.append(']');
		return sb.toString();
	}
	
	public static final String toString(DesktopPoolSetting setting) {
		if (setting== null) return _NULL;
		StringBuilder sb = new StringBuilder(128)
				.append("[poolId=").append(setting.getDesktopPoolId())
				.append(", protocol=").append(setting.getDefaultDisplayProtocol())
				.append(']');
		return sb.toString();
	}
	
	public static final String toString(ConnectionBroker broker) {
		if (broker == null) return _NULL;
		StringBuilder sb = new StringBuilder(256)
				.append("[clusterId=").append(broker.getClusterId())
				.append(", clusterName=").append(broker.getClusterName())
				.append(", id=").append(broker.getId())
				.append(", ip=").append(broker.getIp())
				.append(", name=").append(broker.getName())
				.append(", displayName=").append(broker.getDisplayName())
				.append(", desc=").append(broker.getDescription())
				.append(", role=")
				;
		return sb.toString();
	}
	
	public static final String toString(HostCluster cluster) {
		if (cluster == null) return _NULL;
		return "";
	}

	public static final String toString(DesktopPoolPolicy poolPolicy) {
		if (poolPolicy == null) return _NULL;
		StringBuilder sb = new StringBuilder(128)
				.append("[poolId=").append(poolPolicy.getDesktopPoolId())
				.append(", audioRedirection=").append(poolPolicy.isAudioRedirection())
				.append(", usbRedirection=").append(poolPolicy.isUsbRedirection())
				.append(", useGlobalPolicy=").append(poolPolicy.isUseGlobalPolicy())
				.append(']');
		return sb.toString();
	}
	
	public static final String toString(Role role) {
		if (role == null) return _NULL;
		StringBuilder sb = new StringBuilder(256)
				.append("[id=").append(role.getId())
				.append(", name=").append(role.getName())
				.append(", domain=").append(role.getDomain())
				.append(", type=").append(role.getType())
				.append(", displayName=").append(role.getDisplayName())
				.append(", phone=").append(role.getPhone())
				.append(", email=").append(role.getEmail())
				.append(", desc=").append(role.getDescription())
				.append(']');
		return sb.toString();
	}
	
	public static final String toString(RoleQueryAttribute attribute) {
		if (attribute == null) return _NULL;
		StringBuilder sb = new StringBuilder(128)
				.append("[attrName=").append(attribute.getRoleAttrName())
				.append(", operator=").append(attribute.getOperator())
				.append(", operand=").append(attribute.getOperand())
				.append(']');
		return sb.toString();
	}

	public static final String toString(EventCriteria criteria) {
		if (criteria == null) return _NULL;
		StringBuilder sb = new StringBuilder(128)
				.append("[after=").append(criteria.getAfter())
				.append(", type=").append(criteria.getType())
				.append(", contains=").append(criteria.getContains())
				.append(']');
		return sb.toString();
	}
	
	/**
	 * getStartTime() must be non-null, because it is unboxed through longValue() into a Date; the
	 * start time therefore appears twice, once as the raw number and once as a date.
	 */
	public static final String toString(Session session) {
		if (session == null) return _NULL;
		StringBuilder sb = new StringBuilder(256)
				.append("[poolId=").append(session.getPoolId())
				.append(", desktopId=").append(session.getDesktopId())
				.append(", desktopName=").append(session.getDesktopName())
				.append(", userId=").append(session.getUserId())
				.append(", protocol=").append(session.getDisplayProtocol())
				.append(", start=").append(session.getStartTime())
				.append(", start=").append(new Date(session.getStartTime().longValue()))
				.append(", status=").append(session.getStatus())
				.append(']');
		return sb.toString();
	}
}
