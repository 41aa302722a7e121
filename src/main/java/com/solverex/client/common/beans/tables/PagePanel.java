/*
 * Swing toolbar that tracks a one-based inclusive row window, _beginRow to _endRow, over _total
 * rows, and lets the user move it with first, back, next and last buttons, typed begin and end
 * values, or a page-length combo box. Each state change goes through initializeComponents, which
 * rewrites the fields, their allowed bounds and the button enablement. Most changes then call
 * fireRangeChanged, which passes the new bounds to each registered PageRangeChangedListener. The
 * owner of the data adjusts the count with increaseTotal, decreaseTotal or clear. An empty panel
 * shows 0 to 0.
 */
package com.solverex.client.common.beans.tables;

import com.solverex.client.common.beans.textFields.LengthConstrainedTextField;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * PagePanel is designed to display the current page range indicator.
 */
public class PagePanel extends JPanel implements ActionListener,
		ListDataListener {
	private static final long serialVersionUID = 5454273582517858037L;

	/**
	 * 
	 * @param title
	 *            the title text that should be displayed
	 * @param icon
	 *            the icon should be displayed at the begin of the widget
	 * @param total
	 *            the total count of rows that would be displayed page by
	 *            page
	 */
	public PagePanel(String title, Icon icon, int total) {
		// Field initializers have already run, so _pageLength holds the resource default here. For
		// example, a total of 30 with a page length of 25 opens on rows 1 to 25.
		_title = title;
		_titleIcon = icon;
		_total = total;
		if (total > 0) {
			_beginRow = 1;
			_endRow = Math.min(total, _pageLength);
		}
		// jbInit builds the widgets and layout before initializeComponents fills in their values
		// and bounds.
		jbInit();
		initializeComponents();
	}

	/**
	 * 
	 * @param numberAdded
	 *            increased total number
	 */
	public void increaseTotal(int numberAdded) {
		if (numberAdded <= 0) {
			return;
		} else {
			// The window grows only when it is shorter than a page and either the table was empty
			// or the window ends on the last row. Begin 1, end 10, total 10 and page length 25
			// with 30 added gives min(40, 25) = 25 as the new end.
			int range = (_total == 0) ? 0 : _endRow - _beginRow + 1;
			int newEndRow = _endRow;
			if (range < _pageLength) {
				if (_total == 0) {
					_beginRow = 1;
					newEndRow = Math.min(numberAdded, _pageLength);
				} else if (_endRow == _total) {
					newEndRow = Math.min(_endRow + numberAdded, _beginRow + _pageLength - 1);
				}
			}

			_total += numberAdded;
			int oldEndRow = _endRow;
			_endRow = newEndRow;
			initializeComponents();
			// Listeners hear about it only when the end row moved, not when only the total grew.
			if (newEndRow != oldEndRow) {
				fireRangeChanged();
			}
		}
	}

	/**
	 * 
	 * @param numberSubed
	 *            decreased total number
	 */
	public void decreaseTotal(int numberSubed) {
		// Removing more rows than exist is ignored. With begin 26, end 30, total 30 and page
		// length 25, removing 10 gives total 20 and end 20. Since 26 > 20, begin becomes max(1,
		// 20-25+1) = 1.
		if (numberSubed <= 0 || numberSubed > _total) {
			return;
		} else {
			_total -= numberSubed;
			int newEndRow = Math.min(_endRow, _total);
			if (newEndRow <= 0) {
				newEndRow = 0;
				_beginRow = 0;
			} else if (_beginRow > newEndRow) {
				_beginRow = Math.max(1, newEndRow - _pageLength + 1);
			}
			int oldEndRow = _endRow;
			_endRow = newEndRow;
			initializeComponents();
			if (newEndRow != oldEndRow) {
				fireRangeChanged();
			}
		}
	}

	/**
	 * Fires even if the panel was already empty, so listeners always reset.
	 */
	public void clear() {
		_total = 0;
		_beginRow = 0;
		_endRow = 0;
		this.initializeComponents();
		this.fireRangeChanged();
	}

	/**
	 * 
	 * @return current page range
	 */
	public int[] getRange() {
		return new int[] { _beginRow, _endRow };
	}

	public void setTotal(int sum) {
		// Only the shown text changes. _total stays the same, and the next initializeComponents
		// call writes _total back into the field.
		_totalTextField.setText(sum + "");
	}

	/*************************************************************************
	 * 
	 * The followings are all listeners' methods implement
	 * 
	 *************************************************************************/
	public void actionPerformed(ActionEvent event) {
		String actionCommand = event.getActionCommand();
		// Typing a begin row also reads the end field, then makes the typed range the new page
		// length. Begin 1 and end 25 with begin retyped as 11 gives a page length of 15, which
		// initComboBoxItems adds to the combo box.
		if (actionCommand.equals("begin")) {
			int newBeginRow = 0;
			try {
				newBeginRow = Integer.parseInt(_beginTextField.getText().trim());
				_endRow = Integer.parseInt(_endTextField.getText().trim());
			} catch (NumberFormatException ex) {
				_beginTextField.setText(String.valueOf(_beginRow));
				return;
			}
			if (newBeginRow != _beginRow) {
				_beginRow = newBeginRow;
				// If the new begin passes the end, a full page is taken from the new begin, capped
				// at the total.
				if (_endRow < _beginRow) {
					_endRow = Math.min(_total, (_beginRow + _pageLength - 1));
				}
				_pageLength = _endRow - _beginRow + 1;
				initializeComponents();
				initComboBoxItems();
				fireRangeChanged();
			}
		} else if (actionCommand.equals("end")) {
			int newEndRow = 0;
			try {
				_beginRow = Integer
						.parseInt(_beginTextField.getText().trim());
				newEndRow = Integer.parseInt(_endTextField.getText().trim());
			} catch (NumberFormatException ex) {
				_endTextField.setText(String.valueOf(_endRow));
				return;
			}
			if (newEndRow != _endRow) {
				_endRow = newEndRow;
				if (_endRow < _beginRow) {
					_beginRow = Math.max(1, (_endRow - _pageLength + 1));
				}
				_pageLength = _endRow - _beginRow + 1;
				initializeComponents();
				initComboBoxItems();
				fireRangeChanged();
			}
		} else if (actionCommand.equals("first")) {
			// The end is capped at the row before the old begin so the first page never overlaps
			// the window just left. Begin 11 with page length 25 gives 1 to 10, and begin 31 gives
			// 1 to 25.
			_endRow = Math.min(_beginRow - 1, _pageLength);
			_beginRow = 1;
			initializeComponents();
			fireRangeChanged();
		} else if (actionCommand.equals("back")) {
			// Steps one page back, ending just before the current begin. Begin 26 with page length
			// 25 gives 1 to 25.
			_endRow = _beginRow - 1;
			_beginRow = Math.max(1, (_endRow - _pageLength + 1));
			initializeComponents();
			fireRangeChanged();
		} else if (actionCommand.equals("next")) {
			// Starts right after the current end and is capped at the total. End 25, page length
			// 25 and total 30 give 26 to 30.
			_beginRow = _endRow + 1;
			_endRow = Math.min(_total, (_beginRow + _pageLength - 1));
			initializeComponents();
			fireRangeChanged();
		} else if (actionCommand.equals("last")) {
			// Ends on the last row. A total of 30 with page length 25 gives 6 to 30.
			_endRow = _total;
			_beginRow = Math.max(1, (_endRow - _pageLength + 1));
			initializeComponents();
			fireRangeChanged();
		}
	}

	/**
	 * Items added to or removed from the combo model need no action. Only a selection change,
	 * reported through contentsChanged, changes the page.
	 */
	public void intervalAdded(ListDataEvent e) {
	}

	public void intervalRemoved(ListDataEvent e) {
	}

	public void contentsChanged(ListDataEvent e) {
		// Begin stays where it is, and only the end moves to fit the chosen length within the
		// total. Begin 26, total 30 and a new length of 50 give 26 to 30.
		int newPageLength = 0;
		try {
			newPageLength = Integer.parseInt(_pageLengthComboBox
					.getSelectedItem().toString().trim());
			if (_pageLength != newPageLength) {
				_pageLength = newPageLength;
				_endRow = Math.min(_total, (_beginRow + _pageLength - 1));
				initializeComponents();
				fireRangeChanged();
			}
		} catch (NumberFormatException ex) {
			// A selection that is not a number is put back to the current length.
			_pageLengthComboBox.setSelectedItem(String.valueOf(_pageLength));
			return;
		}
	}

	/*************************************************************************
	 * 
	 * The followings are the internal methods.
	 * 
	 *************************************************************************/
	private void initComboBoxItems() {
		DefaultComboBoxModel model = (DefaultComboBoxModel) _pageLengthComboBox.getModel();
		// The current length is inserted at the top only if the list lacks it. Selecting it fires
		// contentsChanged, which finds the length unchanged and so fires no second range event.
		if (model.getIndexOf(String.valueOf(_pageLength)) == -1) {
			String itemSelected = String.valueOf(_pageLength);
			// A model larger than the default list already holds one custom entry at index 0, so
			// the new entry takes index 0 and the old one, now at 1, is removed. At most one
			// custom length is ever listed.
			if (model.getSize() > _defaultPageLengthList.length) {
				model.insertElementAt(itemSelected, 0);
				model.setSelectedItem(itemSelected);
				model.removeElementAt(1);
			} else {
				model.insertElementAt(itemSelected, 0);
				model.setSelectedItem(itemSelected);
			}
		} else {
			_pageLengthComboBox.setSelectedItem(String.valueOf(_pageLength));
		}
	}

	private void fireRangeChanged() {
		Collection listeners = null;
		synchronized (_rangeListeners) {
			// Listeners are notified from a copy taken under the lock, so a listener can add or
			// remove listeners during notification without breaking the loop.
			listeners = (Collection) _rangeListeners.clone();
		}
		
		Iterator listenerIterator = listeners.iterator();
		
		while (listenerIterator.hasNext()) {
			((PageRangeChangedListener) listenerIterator.next()).rangeChanged(_beginRow, _endRow);
		}
		// Focus then moves to the page-length combo box after each range change.
		_pageLengthComboBox.requestFocus();
	}

	/*************************************************************************
	 * 
	 * The followings are listener methods for outer invoking.
	 * 
	 *************************************************************************/
	public void addPageRangeChangedListener(PageRangeChangedListener listener) {
		synchronized (_rangeListeners) {
			_rangeListeners.add(listener);
		}
	}

	public void removePageRangeChangedListener(PageRangeChangedListener listener) {
		synchronized (_rangeListeners) {
			_rangeListeners.remove(listener);
		}

	}

	/****************************************************************************
	 * 
	 * The followings are all the method for swing design.
	 * 
	 ***************************************************************************/
	private void jbInit() {
		this.setLayout(new GridBagLayout());
		_iconLabel.setText(this._title);
		_iconLabel.setIcon(this._titleIcon);
		_totalLabel.setText(_RESOURCES.getString("TOTAL_LABEL_TEXT"));
		_totalTextField.setPreferredSize(new Dimension(100, 21));
		_totalTextField.setEnabled(false);
		_displayingLabel.setText(_RESOURCES.getString("FROM_LABEL_TEXT"));
		_toLabel.setText(_RESOURCES.getString("TO_LABEL_TEXT"));
		_beginTextField.setPreferredSize(new Dimension(100, 21));
		_beginTextField.setActionCommand("begin");
		_beginTextField.addActionListener(this);
		_endTextField.setPreferredSize(new Dimension(100, 21));
		_endTextField.setActionCommand("end");
		_endTextField.addActionListener(this);
		_pageLengthLabel.setText(_RESOURCES.getString("PAGE_LENGTH_LABEL_TEXT"));
		_pageLengthComboBox.setPreferredSize(new Dimension(70, 21));
		for (int i = 0; i < _defaultPageLengthList.length; i++) {
			_pageLengthComboBox.addItem(String.valueOf(_defaultPageLengthList[i]));
		}
		// The listener is registered only after the default items are added, so filling the list
		// fires no page-length change.
		DefaultComboBoxModel model = (DefaultComboBoxModel) _pageLengthComboBox.getModel();
		model.addListDataListener(this);
		_firstButton.setBorderPainted(false);
		_firstButton.setIcon(_FIRST_ICON);
		_firstButton.setPreferredSize(new Dimension(_FIRST_ICON.getIconWidth(), _FIRST_ICON.getIconHeight()));
		_firstButton.setActionCommand("first");
		_firstButton.addActionListener(this);
		_backButton.setBorderPainted(false);
		_backButton.setIcon(_BACK_ICON);
		_backButton.setPreferredSize(new Dimension(_BACK_ICON.getIconWidth(), _BACK_ICON.getIconHeight()));
		_backButton.setActionCommand("back");
		_backButton.addActionListener(this);
		_nextButton.setBorderPainted(false);
		_nextButton.setIcon(_NEXT_ICON);
		_nextButton.setPreferredSize(new Dimension(_NEXT_ICON.getIconWidth(), _NEXT_ICON.getIconHeight()));
		_nextButton.setActionCommand("next");
		_nextButton.addActionListener(this);
		_lastButton.setBorderPainted(false);
		_lastButton.setIcon(_LAST_ICON);
		_lastButton.setPreferredSize(new Dimension(_LAST_ICON.getIconWidth(), _LAST_ICON.getIconHeight()));
		_lastButton.setActionCommand("last");
		_lastButton.addActionListener(this);
		// add _iconLabel to this container;
		this.add(
				_iconLabel,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, -1, 0, 0), 0, 0));
		// add _totalLabel to this container;
		this.add(
				_totalLabel,
				new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 20, 0, 5), 0, 4));
		// add _totalTextField to this container;
		this.add(
				_totalTextField,
				new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 0, 0), 0, 0));
		// add displayingLabel to this container;
		this.add(
				_displayingLabel,
				new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 5, 0, 5), 4, 4));
		// add beginTextField to this container;
		this.add(
				_beginTextField,
				new GridBagConstraints(4, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 2, 0, 0), 0, 0));
		// add _toLabel to this container;
		this.add(
				_toLabel,
				new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 5, 0, 1), 7, 0));
		// add _endTextField to this container;
		this.add(
				_endTextField,
				new GridBagConstraints(6, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 0, 0), 0, 0));
		// add _pageLengthLabel to this container;
		this.add(
				_pageLengthLabel,
				new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 5, 0, 0), 4, 4));
		// add _pageLengthComboBox to this container;
		this.add(
				_pageLengthComboBox,
				new GridBagConstraints(8, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 2, 0, 0), 0, 0));
		// add _firstButton to this container;
		this.add(_firstButton, new GridBagConstraints(9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(3, 11, 0, 0), 0, 0));
		// add _backButton to this container;
		this.add(_backButton, new GridBagConstraints(10, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(3, 5, 0, 0), 0, 0));
		// add _nextButton to this container;
		this.add(_nextButton, new GridBagConstraints(11, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(3, 5, 0, 0), 0, 0));
		// add _lastButton to this container;
		this.add(_lastButton, new GridBagConstraints(12, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(3, 5, 0, 11), 0, 0));
	}

	/**
	 * Field bounds are 1 to total, or 0 to 0 when empty. First and back are disabled when the
	 * window starts at row 1 or below, and next and last only when the window ends at the total.
	 */
	private void initializeComponents() {
		_totalTextField.setText(String.valueOf(_total));
		if (_total > 0) {
			_beginTextField.setLowerBoundary(1L);
			_beginTextField.setUpperBoundary(_total);
			_endTextField.setLowerBoundary(1L);
			_endTextField.setUpperBoundary(_total);
		} else {
			_beginTextField.setLowerBoundary(0L);
			_beginTextField.setUpperBoundary(0L);
			_endTextField.setLowerBoundary(0L);
			_endTextField.setUpperBoundary(0L);
		}
		_beginTextField.setText(String.valueOf(_beginRow));
		_endTextField.setText(String.valueOf(_endRow));
		if (_beginRow <= 1) {
			_firstButton.setEnabled(false);
			_backButton.setEnabled(false);
		} else {
			_firstButton.setEnabled(true);
			_backButton.setEnabled(true);
		}
		if (_endRow < _total) {
			_nextButton.setEnabled(true);
			_lastButton.setEnabled(true);
		} else {
			_nextButton.setEnabled(false);
			_lastButton.setEnabled(false);
		}
	}

	/*************************************************************************
	 * 
	 * The followings are all the attributes for this panel.
	 * 
	 *************************************************************************/
	private JLabel _iconLabel = new JLabel();
	private JLabel _totalLabel = new JLabel();
	private JLabel _displayingLabel = new JLabel();
	private JLabel _toLabel = new JLabel();
	private JLabel _pageLengthLabel = new JLabel();
	private LengthConstrainedTextField _totalTextField = new LengthConstrainedTextField(5);
	private RangedNumberTextField _beginTextField = new RangedNumberTextField();
	private RangedNumberTextField _endTextField = new RangedNumberTextField();
	private JComboBox _pageLengthComboBox = new JComboBox();
	private JButton _firstButton = new JButton();
	private JButton _backButton = new JButton();
	private JButton _lastButton = new JButton();
	private JButton _nextButton = new JButton();
	private String _title;
	private Icon _titleIcon;
	/**
	 * The starting page length comes from the resource bundle, not from the combo list.
	 */
	private int _pageLength = _RESOURCES.getInt("DEFAULT_PAGE_ROW_COUNT");
	/**
	 * Begin and end are both 0 while there are no rows.
	 */
	private int _beginRow = 0;
	private int _endRow = 0;
	private int _total;
	/**
	 * These are the page lengths always offered, and initComboBoxItems counts them to spot a
	 * custom entry.
	 */
	private int[] _defaultPageLengthList = new int[] { 25, 50, 100, 250, 500, 1000 };

	/**
	 * Stand-alone demo showing the panel over 30 rows.
	 */
	public static void main(String[] args) {
		String title = "Tape Media Label Inventory";
		Icon icon = new ImageIcon("images/tape.png");
		JFrame frame = new JFrame();
		PagePanel pagePanel = new PagePanel(title, icon, 30);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(new BorderLayout());
		frame.getContentPane().add(pagePanel, BorderLayout.CENTER);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Guarded by synchronizing on the list itself, and only read through a clone.
	 */
	private ArrayList<PageRangeChangedListener> _rangeListeners = new ArrayList<PageRangeChangedListener>();

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.common.beans.tables.resources.PagePanelResources");

	private static final Icon _FIRST_ICON = _RESOURCES.getIcon(PagePanel.class, "FIRST_ICON");

	private static final Icon _NEXT_ICON = _RESOURCES.getIcon(PagePanel.class, "NEXT_ICON");

	private static final Icon _BACK_ICON = _RESOURCES.getIcon(PagePanel.class, "BACK_ICON");

	private static final Icon _LAST_ICON = _RESOURCES.getIcon(PagePanel.class, "LAST_ICON");
}
