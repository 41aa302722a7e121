/*
 * Stand-in for the framework bean com.adventnet.beans.probeans.ProIpAddressComponent: a field for
 * an IPv4 address; it takes digits and dots only.
 */
package com.adventnet.beans.probeans;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class ProIpAddressComponent extends JTextField
{
	private static final long serialVersionUID = 1L;

	public ProIpAddressComponent()
	{
		super(15);
		((AbstractDocument)getDocument()).setDocumentFilter(new DocumentFilter()
		{
			public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
			{
				if (text != null && text.matches("[0-9.]*"))
					super.insertString(fb, offset, text, attr);
			}

			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
			{
				if (text == null || text.matches("[0-9.]*"))
					super.replace(fb, offset, length, text, attrs);
			}
		});
	}
}
