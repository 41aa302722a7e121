/*
 * A property dialog whose panels are ClientConfigurationPropertyPanel instances: each group
 * element it is given in initPropertyPanel is wrapped in that panel type.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.beans.dialogs.PropertyDialog;
import com.solverex.client.common.beans.panels.PropertyPanel;

import java.awt.event.ActionListener;

import javax.swing.JFrame;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ClientConfigurationDialog extends PropertyDialog{
	private static final long serialVersionUID = -1069168342429238491L;

	public ClientConfigurationDialog(JFrame parant, ActionListener actionListener, Document doc){
		super(parant, actionListener, doc);
	}

	public PropertyPanel initPropertyPanel(Element group){
		return new ClientConfigurationPropertyPanel(group);
	}
}
