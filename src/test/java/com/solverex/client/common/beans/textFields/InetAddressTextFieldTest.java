/*
 * Checks the address field and the ranged number fields by feeding them input on the event thread.
 * It covers a key press that moves focus, refused signs, and digits typed one at a time, with a
 * listener recording the validity events.
 */
package com.solverex.client.common.beans.textFields;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The IP address field: Tab or Space in its last quadrant moves the focus on; a sign is no digit.
 * The ranged number field tells its listeners whether its text is valid; the ranged double field
 * takes a value above a lower bound of ten digit by digit, and a refused digit leaves it valid.
 */
public class InetAddressTextFieldTest
{
	@Test
	public void spaceInTheLastQuadrantMovesTheFocusToTheNextField() throws Exception
	{
		InetAddressTextField address = new InetAddressTextField("192.168.1.10");
		JTextField next = new JTextField(10);
		JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			frame.getContentPane().setLayout(new BoxLayout(frame.getContentPane(), BoxLayout.Y_AXIS));
			frame.getContentPane().add(address);
			frame.getContentPane().add(next);
			frame.pack();
			frame.setVisible(true);
			address.requestFocusInWindow();
		});
		try
		{
			// Waits up to 50 times 100 ms for the requested focus to land, since focus changes
			// arrive asynchronously.
			for (int i = 0; i < 50 && !address.isFocusOwner(); i++)
				Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				address.setCaretPosition(13);
				// Space is sent as a bare KEY_PRESSED straight to the field with the caret at 13;
				// no typed or released event follows.
				address.dispatchEvent(new KeyEvent(address, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, ' '));
			});
			for (int i = 0; i < 50 && !next.isFocusOwner(); i++)
				Thread.sleep(100);
			assertSame(next, KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
		}
		finally
		{
			// Disposing in finally keeps a failed assertion from leaving the frame open.
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	public void aSignTypedBeforeAQuadrantsDigitIsRefused() throws Exception
	{
		InetAddressTextField address = new InetAddressTextField(" 1.2.3.4");
		SwingUtilities.invokeAndWait(() -> {
			for (String sign : new String[] {"-", "+"})
			{
				address.setCaretPosition(0);
				address.replaceSelection(sign);
				// The text is checked after each sign, so + is tried on whatever the - attempt
				// left.
				assertEquals("1.2.3.4", address.getText());
			}
		});
	}

	@Test
	public void aValueAboveALowerBoundOfTenIsTypedDigitByDigit() throws Exception
	{
		RangedDoubleNumberTextField field = new RangedDoubleNumberTextField(10, 100);
		List<Integer> states = new ArrayList<Integer>();
		field.addValidityChangeListener(e -> states.add(e.getNewState()));
		SwingUtilities.invokeAndWait(() -> {
			field.replaceSelection("5");
			field.replaceSelection("0");
			// 5 is below the lower bound of 10, 50 is in range, and 500 is above 100 and refused,
			// leaving 50. The listener gets exactly one event, a valid one.
			field.replaceSelection("0");
		});
		assertEquals("50", field.getText());
		assertTrue(field.isValueValid());
		assertEquals(List.of(ValidityChangeEvent.STATE_VALID), states);
	}

	@Test
	public void aRefusedKeystrokeLeavesTheFieldValidForItsListeners() throws Exception
	{
		RangedNumberTextField field = new RangedNumberTextField(0, 50);
		List<Integer> states = new ArrayList<Integer>();
		field.addValidityChangeListener(e -> states.add(e.getNewState()));
		SwingUtilities.invokeAndWait(() -> {
			field.replaceSelection("5");
			field.replaceSelection("7");
			// 57 is above 50 and refused, so the text stays 5 and the last digit makes 50; the
			// refused 7 must not report the field invalid to the listener.
			field.replaceSelection("0");
		});
		assertEquals("50", field.getText());
		assertTrue(field.isValueValid());
		assertEquals(List.of(ValidityChangeEvent.STATE_VALID), states);
	}
}
