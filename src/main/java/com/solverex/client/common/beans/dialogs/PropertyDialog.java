/*
 * Builds a modal dialog with one tab per GROUP element, asking the subclass for each tab's
 * PropertyPanel. The panels edit the DOM elements in place, so the document is the shared state.
 * Modify does not call updateXML itself, so the listener must call it before reading the document.
 * Close disposes the dialog and writes nothing back.
 */
package com.solverex.client.common.beans.dialogs;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.panels.PropertyPanel;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Modal property form built from an XML document: one tab per GROUP element of the root, each a
 * PropertyPanel made by the subclass. Modify hands an ActionEvent to the given listener, which
 * reads the edited values after updateXML.
 */
public abstract class PropertyDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	public PropertyDialog(JFrame parent, final ActionListener actionListener, Document doc)
	{
		// Instance fields are initialised when this super call returns and before the rest of the
		// body, so _panels and the buttons declared below already exist here.
		super(parent, true);
		setTitle(_RESOURCES.getString("PROPERTY_DIALOG_TITLE"));
		JTabbedPane tabs = new JTabbedPane();
		// getElementsByTagName matches GROUP elements at any depth under the root, in document
		// order, not only direct children.
		NodeList groups = doc.getDocumentElement().getElementsByTagName("GROUP");
		for (int i = 0; i < groups.getLength(); i++)
		{
			Element group = (Element) groups.item(i);
			// Runs while this constructor is still executing, so a subclass's own field
			// initialisers have not yet run when initPropertyPanel is called.
			PropertyPanel panel = initPropertyPanel(group);
			panel.setComponentState();
			_panels.add(panel);
			String title = group.getAttribute("displayName");
			// getAttribute returns "" for a missing attribute, so a group without displayName is
			// titled by its name.
			tabs.addTab(title.isEmpty() ? group.getAttribute("name") : title, panel);
		}
		_modifyButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The new event's source is this dialog, so the listener can cast it and call
				// updateXML on it.
				actionListener.actionPerformed(new ActionEvent(PropertyDialog.this, ActionEvent.ACTION_PERFORMED, "MODIFY"));
			}
		});
		_closeButton.addActionListener(e -> dispose());
		_buttonPanel.add(_modifyButton);
		_buttonPanel.add(_closeButton);
		getContentPane().add(tabs, BorderLayout.CENTER);
		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
		pack();
		SwingUtils.centerOnScreen(this);
	}

	public abstract PropertyPanel initPropertyPanel(Element group);

	/**
	 * Writes every tab's values back into the document's ROW elements.
	 */
	public void updateXML()
	{
		for (PropertyPanel panel : _panels)
			panel.updateXML();
	}

	public void setButtonVisible(boolean visible)
	{
		_buttonPanel.setVisible(visible);
	}

	private final List<PropertyPanel> _panels = new ArrayList<PropertyPanel>();
	private final JPanel _buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	private final JButton _modifyButton = new JButton(_RESOURCES.getString("MODIFY"));
	private final JButton _closeButton = new JButton(_RESOURCES.getString("CLOSE"));

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.common.beans.dialogs.resources.PropertyDialogResources");
}
