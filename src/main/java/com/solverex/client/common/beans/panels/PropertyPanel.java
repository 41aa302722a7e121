/*
 * Lays out a label and a widget for each property ROW of one GROUP element. It keeps a
 * name-to-widget map that updateXML uses to write values back into the same DOM elements.
 * Subclasses react through itemStateChanged and setComponentState, both empty here, using the
 * protected group and map.
 */
package com.solverex.client.common.beans.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One tab of a PropertyDialog: a label and a widget for each property ROW of a GROUP element.
 * ROW attributes: name, displayName, currentValue, component (textfield, checkbox, combobox with
 * comma-separated possibleValues, list), isEditable.
 */
public class PropertyPanel extends JPanel implements ItemListener
{
	private static final long serialVersionUID = 1L;

	public PropertyPanel(Element group)
	{
		super(new GridBagLayout());
		this.group = group;
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(4, 8, 4, 8);
		c.anchor = GridBagConstraints.WEST;
		NodeList rows = group.getElementsByTagName("ROW");
		for (int i = 0; i < rows.getLength(); i++)
		{
			Element row = (Element) rows.item(i);
			// getAttribute yields "" for a missing type, so rows without a type attribute are
			// skipped too.
			if (!row.getAttribute("type").equalsIgnoreCase("property"))
				continue;
			JComponent component = createComponent(row);
			// A duplicate name replaces the earlier widget in the map, though both stay on screen.
			// updateXML then writes the later widget's value into both rows.
			propertyVsComponent.put(row.getAttribute("name"), component);
			String label = row.getAttribute("displayName");
			// The row's index in the full ROW list is used. Skipped rows therefore leave empty
			// grid rows, which GridBagLayout gives no height.
			c.gridy = i;
			c.gridx = 0;
			c.weightx = 0;
			c.fill = GridBagConstraints.NONE;
			add(new JLabel(label.isEmpty() ? row.getAttribute("name") : label), c);
			c.gridx = 1;
			c.weightx = 1;
			c.fill = GridBagConstraints.HORIZONTAL;
			add(component instanceof JList ? new JScrollPane(component) : component, c);
		}
		// A blank label in the row after the last one takes all extra height (weighty 1), which
		// keeps the properties at the top.
		c.gridy = rows.getLength();
		c.weighty = 1;
		add(new JLabel(), c);
	}

	private JComponent createComponent(Element row)
	{
		String value = row.getAttribute("currentValue");
		// Anything but "false" in any case, including a missing attribute, leaves the widget
		// editable.
		boolean editable = !row.getAttribute("isEditable").equalsIgnoreCase("false");
		String type = row.getAttribute("component");
		JComponent component;
		if (type.equalsIgnoreCase("checkbox"))
		{
			JCheckBox checkBox = new JCheckBox();
			// parseBoolean is true only for "true" ignoring case; any other value leaves the box
			// cleared.
			checkBox.setSelected(Boolean.parseBoolean(value));
			checkBox.addItemListener(this);
			component = checkBox;
		}
		else if (type.equalsIgnoreCase("combobox"))
		{
			JComboBox<String> comboBox = new JComboBox<String>(row.getAttribute("possibleValues").split(","));
			// The split does not trim, so "a, b" yields " b". A currentValue not among the items
			// leaves the first item selected, since a non-editable combo box ignores unknown
			// items.
			comboBox.setSelectedItem(value);
			comboBox.addItemListener(this);
			component = comboBox;
		}
		else if (type.equalsIgnoreCase("list"))
		{
			component = new JList<String>(value.split(","));
			// Lists are always disabled and are never written back by updateXML.
			editable = false;
		}
		else
		{
			JTextField textField = new JTextField(value, 20);
			textField.setEditable(editable);
			// Returns before setEnabled, so a read-only text field stays enabled but cannot be
			// edited.
			return textField;
		}
		component.setEnabled(editable);
		return component;
	}

	/**
	 * Writes the widgets' values back into the currentValue of their ROW elements.
	 */
	public void updateXML()
	{
		NodeList rows = group.getElementsByTagName("ROW");
		for (int i = 0; i < rows.getLength(); i++)
		{
			Element row = (Element) rows.item(i);
			JComponent component = propertyVsComponent.get(row.getAttribute("name"));
			// Rows with no widget, such as non-property rows, match none of the branches and keep
			// their currentValue.
			if (component instanceof JTextField)
				row.setAttribute("currentValue", ((JTextField) component).getText());
			else if (component instanceof JCheckBox)
				row.setAttribute("currentValue", String.valueOf(((JCheckBox) component).isSelected()));
			else if (component instanceof JComboBox)
				row.setAttribute("currentValue", String.valueOf(((JComboBox<?>) component).getSelectedItem()));
		}
	}

	public void itemStateChanged(ItemEvent e)
	{
	}

	/**
	 * Called once the panel is built, to bring dependent widgets in line with the values shown.
	 */
	public void setComponentState()
	{
	}

	protected Element group;

	protected Map<String, JComponent> propertyVsComponent = new HashMap<String, JComponent>();
}
