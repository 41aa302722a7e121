/*
 * A table cell editor for a whole-number size. On focus loss it commits the value and checks it
 * against a range, falling back to a default value when the input is not a number or falls outside
 * the range.
 */
package com.solverex.client.dms.template.table;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.NumberFormatter;

public class ImageSizeCellEditor extends DefaultCellEditor {
	private static final long serialVersionUID = -6191321378198584679L;

	private long defaultValue;
	private long min;
	private long max;
	private JFormattedTextField editor;

	public ImageSizeCellEditor(long defaultValue) {
		// Without a given range, the bounds are 0 and Long.MAX_VALUE.
		this(defaultValue, 0);
	}

	public ImageSizeCellEditor(long defaultValue, long min) {
		this(defaultValue, min, Long.MAX_VALUE);
	}

	public ImageSizeCellEditor(long defaultValue, long min, long max) {
		super(createImageSizeField());

		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;

		// The component is the JFormattedTextField built by createImageSizeField, so this cast
		// holds.
		editor = (JFormattedTextField)getComponent();
		editor.addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				// Ends editing when focus leaves, so a value typed before clicking elsewhere is
				// kept.
				stopEditing();
			}

			public void focusGained(FocusEvent e) {
				
			}
			
		});
	}

	@Override
	public Object getCellEditorValue() {
		try {
			// A ParseException is ignored, which leaves the last valid value in place.
			editor.commitEdit();
		} catch (ParseException e) {
			
		}
		Object raw = editor.getValue();
		// Also covers a null value, for example an empty field with nothing committed.
		if (!(raw instanceof Number)) {
			return defaultValue;
		}
		// Any fraction is dropped. With a default of 1024 and a range of 0 to 2048, "10.7" gives
		// 10, and "-5" gives 1024.
		long value = ((Number)raw).longValue();
		// out-of-range values fall back to the default
		return value >= min && value <= max ? value : defaultValue;
	}
	
	private void stopEditing() {
		stopCellEditing();
	}

	private static JTextField createImageSizeField() {
		// NumberFormat.getInstance() follows the default locale, so grouping and decimal signs
		// follow the user's settings.
		NumberFormatter formatter = new NumberFormatter(NumberFormat.getInstance());
		return new JFormattedTextField(formatter);
	}
}
