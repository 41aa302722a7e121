/*
 * Paging bar for a table-like view: it keeps a 1-based inclusive row range from _beginRow to
 * _endRow over _total items, and the page length chosen in the combo box caps how long that range
 * can be. Callers change the item count through increaseTotal, decreaseTotal or clear, and a new
 * combo-box selection reaches contentsChanged through the model listener. Each of these paths
 * adjusts the range, calls initializeComponents to refresh the fields and button states, and then
 * fireRangeChanged to tell registered listeners. The navigation buttons and text fields are public
 * and carry action commands; this class only sets their text and enabled state.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.tables.PageRangeChangedListener;
import com.solverex.client.common.beans.textFields.LengthConstrainedTextField;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import javax.swing.JTextField;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class PagePanel extends JPanel implements ListDataListener{

    /**
     * Sets the starting range before the UI is built, because initializeComponents reads it. For
     * example, with 300 items and a page length of 25 the range starts as 1 to 25; with zero items
     * both ends stay 0.
     */
    public PagePanel(String title, Icon titleIcon, int totalDocuments)
    {
        _title = title;
        _titleIcon = titleIcon;
        _total = totalDocuments;
        if (totalDocuments>0){
            _beginRow = 1;
            _endRow = Math.min(totalDocuments, _pageLength);
        }
        // jbInit has to run first: it fills the combo box and lays out the components, and
        // initializeComponents then writes text into them.
        jbInit();
        initializeComponents();
    }
    
    /**
     * Increases total item number.
     * @param plus Number increased.
     */
    public void increaseTotal(int plus){
        // Zero or negative amounts are ignored. The range grows only when the current page is not
        // full and either the list was empty or the last rows are on screen. Otherwise only the
        // total and the next/last buttons change.
        if (plus<=0){
            return;
        }
        // Number of rows shown now. This is 0 when the list is empty, because both ends are 0
        // then.
        int unAlterDocs = (_total==0 ? 0 : _endRow-_beginRow +1);
        int oldend = _endRow;
        int newend = oldend;
        if (unAlterDocs<_pageLength){
            // Starting from empty, the page begins at row 1; for example, plus 7 with a page
            // length of 25 gives 1 to 7.
            if (_total==0){
                _beginRow = 1;
                newend = Math.min(plus, _pageLength);
            }else{
                // The page is extended only when the last rows are on screen. For example, with a
                // page length of 25, a range of 1 to 10 of 10 and plus 20, the end becomes min(30,
                // 25) = 25.
                if (_endRow==_total){
                    newend = Math.min(_endRow+plus, _beginRow+_pageLength-1);
                }
            }
        }
        _total +=plus;
        
        oldend = _endRow;
        _endRow = newend;
        initializeComponents();
        // Listeners are told only if the end row moved. Adding rows beyond a full page just
        // updates the total and the buttons.
        if (newend!=oldend){
            fireRangeChanged();
        }
    
    }
    
    /**
     * Decreases total item number.
     * @param minus Number decreased.
     */
    public void decreaseTotal(int minus){
        // A zero, negative or larger-than-total decrease is ignored, so _total cannot drop below
        // 0.
        if (minus<=0||minus>_total){
            return;
        }
        _total -= minus;
        int newend = Math.min(_endRow, _total);
       
        // When nothing is left, both ends go back to 0, which is the empty state the other methods
        // expect.
        if (newend<=0){
            newend = 0;
            _beginRow = 0;
        }else{
            // If the whole visible page has gone, the range becomes the last full page that ends
            // at the new end. For example, with a page length of 25, a range of 51 to 60 of 60 and
            // minus 15, the total becomes 45 and the range 21 to 45.
            if (_beginRow>newend){
                _beginRow = Math.max(1, newend-_pageLength+1);
            }
        }
        int oldend = _endRow;
        _endRow = newend;
        initializeComponents();
        // The begin row moves only when the end row also moves, so this single test covers both.
        if (newend!=oldend){
            fireRangeChanged();
        }
    }
    

    /**
     * Empties the panel and notifies listeners every time, even when the panel was already empty.
     */
    public void clear(){
        _total = 0;
        _beginRow = 0;
        _endRow = 0;
        
        initializeComponents();
        fireRangeChanged();
    }
    
    /**
     * Returns a new {begin, end} array on each call, so callers can keep or change it without
     * affecting the panel.
     */
    public int[] getRange(){
        return new int[] {_beginRow, _endRow};
    }
    
    /**
     * Writes only the displayed total; _total stays the same, and the next initializeComponents
     * call overwrites this text.
     */
    public void setTotal(int sum) {
    	this.totalTextField.setText(sum + "");
    }
    
		/**
		 * Adding or removing combo-box items is not acted on; only selection changes are.
		 */
		public void intervalAdded(ListDataEvent e) {
		}
		
		public void intervalRemoved(ListDataEvent e) {
		}
	
		/**
		 * The combo-box model calls this when its selection changes. The begin row stays and the
		 * end row is recomputed; for example, begin 26, a new length of 50 and a total of 60 give
		 * an end of min(60, 75) = 60.
		 */
		public void contentsChanged(ListDataEvent e) {
			int newLength = 0;
			try{
				newLength =Integer.parseInt(pageLengthComboBox.getSelectedItem
						().toString().trim());
				if (_pageLength!=newLength){
					_pageLength = newLength;
					_endRow = Math.min(_total, _beginRow+_pageLength-1);
					initializeComponents();
					fireRangeChanged();
				}
			}
			catch (NumberFormatException x){
				// Puts the previous length back. That fires contentsChanged again, which parses
				// the old value, finds it unchanged and returns.
				pageLengthComboBox.setSelectedItem(String.valueOf(_pageLength));
			}
		}
		
		private void fireRangeChanged(){
			// Listeners are called on a copy taken under the lock, so a listener can add or remove
			// listeners during its callback without upsetting the loop.
			Collection listenersColle = null;
		synchronized(_rangeListeners){
			listenersColle = (Collection)_rangeListeners.clone();
		}
		Iterator listenerIter = listenersColle.iterator();
		while (listenerIter.hasNext()){
			((PageRangeChangedListener)listenerIter.next()).rangeChanged(_beginRow, _endRow);
		}
		// Focus returns to the combo box after each notification.
		pageLengthComboBox.requestFocus();
	}
	
	
	public void addPageRangeChangedListener(PageRangeChangedListener prclistener){
		synchronized(_rangeListeners){
			_rangeListeners.add(prclistener);
		}
	}
	
	public void removePageRangeChangedListener(PageRangeChangedListener prclistener){
		synchronized(_rangeListeners){
			_rangeListeners.remove(prclistener);
		}
	}
	
	/**
	 * Builds a single GridBagLayout row with the title, total, from, begin, to, end and page
	 * length fields, then the four navigation buttons, in columns 0 to 12. The text fields and the
	 * combo box share the extra width through weight 0.5.
	 */
	private void jbInit() {
    this.setLayout(new GridBagLayout());
    _iconLabel.setText(_title);
    _iconLabel.setIcon(_titleIcon);
     _totalLabel.setText(_RESOURCES.getString("TOTAL_LABEL_TEXT"));
   
   
    totalTextField.setPreferredSize(new Dimension(100, 28));
    // The total field is only for display.
    totalTextField.setEnabled(false);
    _displayingLabel.setText(_RESOURCES.getString("FROM_LABEL_TEXT"));

    _toLabel.setText(_RESOURCES.getString("TO_LABEL_TEXT"));
    beginTextField.setPreferredSize(new Dimension(100, 28));
    beginTextField.setActionCommand("begin");
    endTextField.setPreferredSize(new Dimension(100, 28));
    endTextField.setActionCommand("end");
    _pageLengthLabel.setText(_RESOURCES.getString("PAGE_LENGTH_LABEL_TEXT"));
    pageLengthComboBox.setPreferredSize(new Dimension(70, 28));
    // Page lengths are stored as strings, so selecting and parsing in contentsChanged work on
    // text.
    for (int i=0;i<_defaultPageLengthList.length;i++){
    	pageLengthComboBox.addItem(String.valueOf(_defaultPageLengthList[i]));
    }
    pageLengthComboBox.setSelectedItem(String.valueOf(_pageLength));
    DefaultComboBoxModel pageLengthComboBoxModel = (DefaultComboBoxModel)pageLengthComboBox.getModel();
    // The listener is added only after the items are filled in and the default is selected, so
    // setting up the box does not call contentsChanged.
    pageLengthComboBoxModel.addListDataListener(this);

    // Each navigation button is drawn without a border and sized to its icon.
    firstButton.setBorderPainted(false);
    firstButton.setIcon(_FIRST_ICON);
    firstButton.setPreferredSize(
    	new Dimension(_FIRST_ICON.getIconWidth(), _FIRST_ICON.getIconHeight())
    );
    firstButton.setActionCommand("first");
    backButton.setBorderPainted(false);
    backButton.setIcon(_BACK_ICON);
    backButton.setPreferredSize(
    	new Dimension(_BACK_ICON.getIconWidth(), _BACK_ICON.getIconHeight())
    );
    backButton.setActionCommand("back");
    nextButton.setBorderPainted(false);
    nextButton.setIcon(_NEXT_ICON);
    nextButton.setPreferredSize(
    	new Dimension(_NEXT_ICON.getIconWidth(), _NEXT_ICON.getIconHeight())
    );
    nextButton.setActionCommand("next");
    lastButton.setBorderPainted(false);
    lastButton.setIcon(_LAST_ICON);
    lastButton.setPreferredSize(
    	new Dimension(_LAST_ICON.getIconWidth(), _LAST_ICON.getIconHeight())
    );
    lastButton.setActionCommand("last");
    this.add(_iconLabel, new GridBagConstraints(
    		0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.NONE, new Insets(3, -1, 0, 0),
    		0, 0
    ));
    this.add(_totalLabel, new GridBagConstraints(
    		1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.NONE, new Insets(3, 20, 0, 5),
    		0, 4
    ));
    this.add(totalTextField, new GridBagConstraints(
    		2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.HORIZONTAL, new Insets(3, 0, 0, 0),
    		0, 0
    ));
    this.add(_displayingLabel, new GridBagConstraints(
    		3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.NONE, new Insets(3, 5, 0, 5),
    		4, 4
    ));
    this.add(beginTextField, new GridBagConstraints(
    		4, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.HORIZONTAL, new Insets(3, 2, 0, 0),
    		0, 0
    ));
    this.add(_toLabel, new GridBagConstraints(
    		5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.NONE, new Insets(3, 5, 0, 1),
    		7, 0
    ));
    this.add(endTextField, new GridBagConstraints(
    		6, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.HORIZONTAL, new Insets(3, 0, 0, 0),
    		0, 0
    ));
    this.add(_pageLengthLabel, new GridBagConstraints(
    		7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.HORIZONTAL, new Insets(3, 5, 0, 0),
    		4, 4
    ));
    this.add(pageLengthComboBox, new GridBagConstraints(
    		8, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.HORIZONTAL, new Insets(3, 2, 0, 0),
    		0, 0
    ));
    
    this.add(firstButton, new GridBagConstraints(
    		9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
    		GridBagConstraints.NONE, new Insets(3, 11, 0, 0),
    		0, 0
    ));
    this.add(backButton, new GridBagConstraints(
    		10, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
    		GridBagConstraints.NONE, new Insets(3, 5, 0, 0),
    		0, 0
    ));
    this.add(nextButton, new GridBagConstraints(
    		11, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
    		GridBagConstraints.NONE, new Insets(3, 5, 0, 0),
    		0, 0
    ));
    this.add(lastButton, new GridBagConstraints(
    		12, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
    		GridBagConstraints.NONE, new Insets(3, 5, 0, 11),
    		0, 0
    ));
  }
  
  /**
   * Copies the range into the text fields and sets the button states. First and back are enabled
   * only when begin is above 1, and next and last only while rows remain past the end, so with
   * zero items all four are disabled.
   */
  private void initializeComponents(){
  	totalTextField.setText(String.valueOf(_total));
  	beginTextField.setText(String.valueOf(_beginRow));
  	endTextField.setText(String.valueOf(_endRow));
 

  	if (_beginRow<=1){
  		firstButton.setEnabled(false);
  		backButton.setEnabled(false);
  	}
  	else{
  		firstButton.setEnabled(true);	
  		backButton.setEnabled(true);
  	}
  	
  	if (_endRow<_total){
  		nextButton.setEnabled(true);
  		lastButton.setEnabled(true);
  	}
  	else{
  		nextButton.setEnabled(false);
		lastButton.setEnabled(false);
  	}
  } 
	 private JLabel _iconLabel = new JLabel();
  private JLabel _totalLabel = new JLabel();
  private JLabel _displayingLabel = new JLabel();
  private JLabel _toLabel = new JLabel();  
  private JLabel _pageLengthLabel = new JLabel();
  public LengthConstrainedTextField totalTextField = new LengthConstrainedTextField(5);
  public JTextField beginTextField = new RangedNumberTextField();
  public JTextField endTextField = new RangedNumberTextField();
  public JComboBox pageLengthComboBox = new JComboBox();
  public JButton firstButton = new JButton();
  public JButton backButton = new JButton();
  public JButton lastButton = new JButton();
  public JButton nextButton = new JButton();
  
  private static final long serialVersionUID = 5454273582517858037L;
  private String _title;
  private Icon _titleIcon;
  /**
   * The starting page length comes from the resource bundle. The static _RESOURCES is set up when
   * the class loads, before this instance initializer runs.
   */
  private int _pageLength = _RESOURCES.getInt("DEFAULT_PAGE_ROW_COUNT");
  private int _beginRow = 0;
  private int _endRow = 0;
  private int _total;
  
  /**
   * Choices offered in the page-length combo box.
   */
  private int[] _defaultPageLengthList= {25, 50, 100, 250, 500, 1000};
  /**
   * Opens the panel in a frame with 300 items so it can be looked at by hand.
   */
  public static void main(String[] args){
     String label =  "Tape Media Label Inventory";
     Icon icon = new ImageIcon("images/tape.png");
	  JFrame frame = new JFrame();
	  PagePanel mainPanel = new PagePanel (label, icon, 300);
	  frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  
	  frame.getContentPane().setLayout(new BorderLayout());
	  frame.getContentPane().add(mainPanel,  BorderLayout.CENTER);
	  frame.pack();
	  frame.setVisible(true);
   }
   
   /**
    * Guarded by its own monitor in the add, remove and fire methods.
    */
   private ArrayList<PageRangeChangedListener> _rangeListeners = new
	  ArrayList<PageRangeChangedListener>();
   /**
    * Supplies the label texts, the default page length and the button icons.
    */
   private static final SolveRexResourceBundle _RESOURCES = new 
	  SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.PagePanelResources");
   private static final Icon _FIRST_ICON = _RESOURCES.getIcon(PagePanel.class, "FIRST_ICON");
   private static final Icon _NEXT_ICON = _RESOURCES.getIcon(PagePanel.class, "NEXT_ICON");
   private static final Icon _BACK_ICON = _RESOURCES.getIcon(PagePanel.class, "BACK_ICON");
   private static final Icon _LAST_ICON = _RESOURCES.getIcon(PagePanel.class, "LAST_ICON");
}
