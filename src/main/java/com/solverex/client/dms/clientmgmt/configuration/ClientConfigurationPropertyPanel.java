/*
 * A property panel for one group element that adds enable rules on top of PropertyPanel. The
 * enableSSL row's component starts disabled. In the group named
 * javaclient.propform.zeroclient.tab1, a selected enableDHCP check box disables the component of
 * every other ROW, and a cleared one enables them again. Components are looked up in
 * propertyVsComponent by each ROW's name attribute.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.beans.panels.PropertyPanel;

import java.awt.event.ItemEvent;

import javax.swing.JCheckBox;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ClientConfigurationPropertyPanel extends PropertyPanel {
	private static final long serialVersionUID = 5024396537056879520L;

	public ClientConfigurationPropertyPanel(Element group) {
		super(group);
		
		// Called only with false, so nothing here enables the SSL component again.
		enableSSLCompoments(false);
	}
	
	@Override
	public void itemStateChanged(ItemEvent e) {
		// The superclass handling runs first, then the DHCP rule.
		super.itemStateChanged(e);
		
		Object source = e.getSource();
		
		if (source == propertyVsComponent.get("enableDHCP") && group.getAttribute("name").equals("javaclient.propform.zeroclient.tab1")) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				enableDHCPCompoments(false);
			} else {
				enableDHCPCompoments(true);
			}
		}
	}

	/**
	 * Skips the enableDHCP row itself, so the check box stays usable to undo the change.
	 */
	private void enableDHCPCompoments(boolean b) {
		NodeList rowList = group.getElementsByTagName("ROW");
		
		int rowLength = rowList.getLength();
		
		for(int j = 0; j < rowLength; j++) {			
			Element row = (Element)rowList.item(j);
			
			String propName = row.getAttribute("name");
			if (!propName.equals("enableDHCP")) {
				propertyVsComponent.get(propName).setEnabled(b);
			}
		}
	}
	
	private void enableSSLCompoments(boolean b) {
		NodeList rowList = group.getElementsByTagName("ROW");
		
		int rowLength = rowList.getLength();
		
		for(int j = 0; j < rowLength; j++) {			
			Element row = (Element)rowList.item(j);
			
			String propName = row.getAttribute("name");
			if (propName.equals("enableSSL")) {
				propertyVsComponent.get(propName).setEnabled(b);
			}
		}
	}
	
	@Override
	public void setComponentState() {
		if (group.getAttribute("name").equals("javaclient.propform.zeroclient.tab1")) {
			JCheckBox _enableDHCP = (JCheckBox)propertyVsComponent.get("enableDHCP");
			if (_enableDHCP.isSelected()) {
				enableDHCPCompoments(false);
			} else {
				enableDHCPCompoments(true);
			}
		}
	}
}
