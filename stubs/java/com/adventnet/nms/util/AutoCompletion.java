/*
 * Stand-in for the framework class com.adventnet.nms.util.AutoCompletion: completes what is typed
 * into an editable combo box with the first of its items that starts with it.
 */
package com.adventnet.nms.util;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

public class AutoCompletion
{
	public AutoCompletion(final JComboBox comboBox)
	{
		final JTextComponent editor = (JTextComponent)comboBox.getEditor().getEditorComponent();
		editor.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				if (e.getKeyChar() == KeyEvent.CHAR_UNDEFINED || Character.isISOControl(e.getKeyChar()))
					return;
				String typed = editor.getText().substring(0, editor.getCaretPosition());
				for (int i = 0; i < comboBox.getItemCount(); i++)
				{
					String item = String.valueOf(comboBox.getItemAt(i));
					if (typed.length() > 0 && item.toLowerCase().startsWith(typed.toLowerCase()))
					{
						editor.setText(typed + item.substring(typed.length()));
						editor.select(typed.length(), item.length());
						return;
					}
				}
			}
		});
	}
}
