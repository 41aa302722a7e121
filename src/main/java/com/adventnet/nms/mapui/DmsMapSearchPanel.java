/*
 * Implements a find dialog for the network map. It matches the typed text against the label of
 * each map symbol and the name of each link in the cached model of the current map, then selects
 * and scrolls to the hits one at a time. Button commands arrive in actionPerformed, which resolves
 * the current map, resets the search state when the text or options change, and calls find. find
 * runs doSearch once per map and then steps selectedSymbolIndex forward or backward, handing each
 * hit to showSelectedSymbol, which expands groups, selects the component and recentres a zoomed
 * view.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.AutoCompletion;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsUiAPI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultTreeModel;

/**
 * Acts as its own listener for buttons, keys and the Escape binding, and as the Runnable whose run
 * loads another map before searching it.
 */
public class DmsMapSearchPanel extends JDialog implements Runnable, ActionListener, KeyListener {

    private static final long serialVersionUID = -4116284051234917602L;
    private ButtonGroup _buttonGroup;
    private JButton _closeButton;
    private JRadioButton _downButton;
    private JButton _findNextButton;
    private JCheckBox _ignoreCaseCheckBox;
    private JLabel _symbolNameLabel;
    private JLabel _topbandLabel;
    private JPanel _mainPanel;
    private JPanel _caseAndMatchPanel;
    private JPanel _topbandPanel;
    private JPanel _labelPanel;
    private JPanel _symbolNameLabelPanel;
    private JPanel _actionButtonGroupPanel;
    private JPanel _searchConditionPanel;
    private JPanel _upAndDownButtonGroupPanel;
    private JCheckBox _matchWordCheckBox;
    private JButton _newSearchButton;
    private JComboBox _searchCriteria;
    private JLabel _status;
    private JPanel _statusPanel;

    private JRadioButton _upButton;
    /**
     * Search direction: true steps toward lower indexes in symbolsFound and nodes. Only the up and
     * down radio buttons set it, and they do not reset the search, so a change of direction
     * continues from the current hit.
     */
    boolean moveUp = false;
    /**
     * Starts true, and each ignoreCase command flips it, so ticking the box once makes
     * checkOneString compare lower-cased strings.
     */
    boolean matchCase = true;

    DefaultTreeModel treeModel;
    MapClientAPI mapClientApi;
    /**
     * Map names that searchInNextMap cycles through; elements are cast to String and indexed
     * modulo their count.
     */
    Vector nodes;
    /**
     * Hits of the last doSearch for the current map, with symbols first and links after; null
     * after a reset until the next search.
     */
    Vector symbolsFound;
    String selectedMap;

    MapApplet applet;
    MapApplet mapApplet;

    /**
     * Position in nodes; moving down it only grows, and it is reduced modulo nodes.size() when
     * read.
     */
    int selectedMapIndex;

    /**
     * Index of the hit shown last; find keeps it within 0..symbolsFound.size()-1 by undoing any
     * step that would leave that range.
     */
    int selectedSymbolIndex;
    
    boolean matchWholeWord = false;
    
	/**
	 * Text of the search in progress. It is static, so every instance of the dialog sees the same
	 * value, and it is compared with the editor text to tell a repeated Find Next from a new
	 * search.
	 */
	static String searchString = "";
	
	/**
	 * Set lazily by searchInNextMap and read by run to load a map, so run needs it non-null.
	 */
	MapClientAPI mapClientAPI;

	/**
	 * Set by the symbol and link search commands, which also change the field label.
	 */
	private boolean isSymbolSearch = true;

	/**
	 * Shared list from MapApplet. initCombo builds the combo items from it, and findNext adds each
	 * searched text through MapApplet.setSearchHistory.
	 */
	private Vector searchHistory = null;

	private boolean advPanelVisible = false;

	private boolean firstTime = true;

	/**
	 * UI delegate created once in initComponents and installed again on each combo box that
	 * initCombo builds.
	 */
	private ExtendedBasicComboBoxUI xCombo = null;
	
	/**
	 * Stays false until doSearch has run for the current map. Every reset clears it, so the next
	 * find searches again instead of stepping.
	 */
	private boolean searchedInCurrentMap = false;

	/**
	 * Builds the widgets first, because the Escape binding and default button below need the root
	 * pane and _findNextButton. Escape sends the command close to actionPerformed, and making Find
	 * Next the default button lets Enter trigger it.
	 */
	public DmsMapSearchPanel(String currentMapName, Frame parentWindow, MapApplet app) {
		super(parentWindow);
		selectedMap = currentMapName;
		mapApplet = app;
		initComponents();
		searchHistory = new Vector();
		searchHistory = MapApplet.getSearchHistory();
		addKeyListener(this);
		KeyStroke escStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		getRootPane().registerKeyboardAction(this, "close", escStroke,
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		_findNextButton.getRootPane().setDefaultButton(_findNextButton);
		searchedInCurrentMap = false;
	}
	
	/**
	 * Each time the dialog is shown, initCombo rebuilds the search combo and resets all search
	 * state before it is displayed.
	 */
	public void show() {
		initCombo(null);
		super.show();
	}
	
	public void keyPressed(KeyEvent e) {

	}

	/**
	 * Clears the editor and all search results, then picks the map to search: the given applet if
	 * there is one, else the stored one. When that applet has no model, the current tree node is
	 * used instead. Indexes and searchedInCurrentMap go back to zero and false so the next find
	 * starts afresh.
	 */
	public void initializeAll(DmsMapApplet mapApplet) {

		// Reset the text of the combo box editor
		JTextComponent editor = (JTextComponent)_searchCriteria.getEditor().getEditorComponent();
        editor.setText("");
		_searchCriteria.setEditable(true);
		_searchCriteria.requestFocus();
		
		treeModel = null;
		mapClientApi = null;
		nodes = null;
		symbolsFound = null;

		// A null argument keeps the applet already stored, which is what newSearch and show pass.
		if (mapApplet != null) {
			this.mapApplet = mapApplet;
		}

		DefaultMapModel dmm = this.mapApplet.model;
		if (dmm != null) {
			selectedMap = this.mapApplet.model.getMapName();
		} else {
			String nodeid = NmsUiAPI.getCurrentNodeId();
			// indexOf must be greater than zero, so an id that starts with .netmap counts as no
			// map.
			if (nodeid.indexOf(".netmap") > 0) {
				this.mapApplet = MapClientAPI.getInstance().getMapCanvas(nodeid);
				selectedMap = this.mapApplet.model.getMapName();
			} else {
				showFindStatus(
						NmsClientUtil.GetString(
								" Please select a Map in which Search must be done"), 1);
			}
		}

		selectedMapIndex = 0;
		selectedSymbolIndex = 0;
		searchedInCurrentMap = false;
		showFindStatus("");
	}
	
	/**
	 * Runs initializeAll, then swaps the combo box for a new one whose items are the shared search
	 * history. The Escape binding and default button are registered again here.
	 */
	public void initCombo(DmsMapApplet mapApplet) {
		
		initializeAll(mapApplet);
		KeyStroke escStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		getRootPane().registerKeyboardAction(this, "close", escStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		searchedInCurrentMap = false;
		_findNextButton.getRootPane().setDefaultButton(_findNextButton);
		//Start the Auto Completion Bit
		searchHistory = MapApplet.getSearchHistory();
		// The old box is removed first. Adding at index 1 places the new one after the name label
		// and before the condition panel, relying on the label staying at index 0.
		_symbolNameLabelPanel.remove(_searchCriteria);
        _searchCriteria = new JComboBox(searchHistory);
        _searchCriteria.setEditable(true);
        _searchCriteria.setFont(NmsClientUtil.getFont("DIALOG"));
        _searchCriteria.setPreferredSize(new Dimension(190, 20));
        _searchCriteria.setBorder(new EtchedBorder());
        _symbolNameLabelPanel.add(_searchCriteria, 1);
        _searchCriteria.setUI(xCombo);
        _symbolNameLabelPanel.updateUI();
        this.validate();
        // Auto completion is attached only when the history has entries; an empty history leaves a
        // plain editable box.
        if (searchHistory.size() <= 0) {
           return;
        }
		new AutoCompletion(_searchCriteria);
	}

	/**
	 * 
	 * This function handles the actions to be taken when the buttons are
	 * pressed.
	 * 
	 * 
	 * 
	 * @param e
	 *          ActionEvent
	 */
	public void actionPerformed(ActionEvent  e) {
		// Commands are compared as strings; a command that matches no branch is ignored.
		String command = e.getActionCommand();
		if (command.equals("findNext")){
			
			String nodeid = NmsUiAPI.getCurrentNodeId();

			// Find Next works only while the selected tree node is a map, meaning its id contains
			// .netmap past the first character.
			if (nodeid.indexOf(".netmap") <= 0) {
				showFindStatus(
						NmsClientUtil.GetString(
								" Please select a Map in which Search must be done"), 1);
				return;
			} else{
				MapApplet currentMapApplet = MapClientAPI.getInstance().getMapCanvas(nodeid);
				// Switching to another map applet discards the previous map's position, so find
				// runs doSearch on the new map.
				if(mapApplet != currentMapApplet){
					mapApplet = currentMapApplet;
					searchedInCurrentMap = false;
					selectedSymbolIndex = 0;
				}
			}

			selectedMap = mapApplet.model.getMapName();
			if (searchString == null) {
				return;
			}
			
			JTextComponent editor = (JTextComponent) _searchCriteria.getEditor().getEditorComponent();
			
			
			
			// Same text as before: continue stepping through the existing hits. New text: store it
			// and reset results and indexes, so find runs a fresh doSearch.
			if (searchString.equals(editor.getText())) {
				find(false);
			} else {
				searchString = editor.getText();
				initializeAtTheMiddle();
				find(false);
			}
			// The editor text is recorded in the shared history after every Find Next, whether or
			// not anything matched.
			MapApplet.setSearchHistory(editor.getText());
		} else if (command.equals("nextMap")){
			if (searchString == null) {
				return;
			}
			JTextComponent editor = (JTextComponent) _searchCriteria.getEditor().getEditorComponent();
			if (searchString.equals(editor.getText())) {
				find(true);
			} else {
				searchString = editor.getText();
				initializeAtTheMiddle();
				find(true);
			}
		} else if (command.equals("mapSymbolSearch")){
			isSymbolSearch = true;
			_symbolNameLabel.setText(NmsClientUtil.GetString("javaui.Search.MapSearch.SymbolName"));
		} else if (command.equals("mapLinkSearch")){
			isSymbolSearch = false;
			_symbolNameLabel.setText(NmsClientUtil.GetString("javaui.Search.MapSearch.LinkName")); 
		} else if (command.equals("close")){
			dispose();
		} else if (command.equals("newSearch")){
			// Does nothing while searchString is null. Otherwise initializeAll clears the editor,
			// results and position while keeping the current applet.
			if (searchString == null) {
				return;
			}
			initializeAll(null);
		} else if (command.equals("help")){
			NmsClientUtil.showHelpBasedOnKey("Map_Search");
		} else if (command.equals("options")){
			// Toggles the condition panel and resizes the dialog: 410x285 when it is shown,
			// 410x245 when it is hidden.
			if(!advPanelVisible) {
				_searchConditionPanel.setVisible(true);
				advPanelVisible = true;
				setSize(410,285);
				_mainPanel.updateUI();
			} else {
				_searchConditionPanel.setVisible(false);
				_mainPanel.setSize(new Dimension(410, 150));
				_mainPanel.updateUI();
				setSize(410,245);
				advPanelVisible = false;
			}
			this.validate();
		} else if (command.equals("up")){
			moveUp = true;
		} else if (command.equals("down")){
			moveUp = false;
		} else if (command.equals("wholeword")){
			// Both option toggles reset results and indexes, so the next Find Next reruns doSearch
			// under the new matching rules instead of stepping through hits found under the old
			// ones.
			if (!matchWholeWord) { 
				matchWholeWord = true;
			} else {
				matchWholeWord = false;
			}
			initializeAtTheMiddle();
		} else if (command.equals("ignoreCase")){
			if (!matchCase) { 
				matchCase = true;
			} else {
				matchCase = false;
			}
			initializeAtTheMiddle();
		}
	}

	/**
	 * Closes the Map Search Panel
	 */
	public void dispose() {
		super.dispose();

	}
	/**
	 * Drops results and positions but, unlike initializeAll, keeps the editor text and the chosen
	 * map. Setting searchedInCurrentMap to false makes the next find call doSearch.
	 */
	private void initializeAtTheMiddle(){
		treeModel = null;
		mapClientAPI = null;
		nodes = null;
		symbolsFound = null;
		selectedMapIndex = 0;
		selectedSymbolIndex = 0;
		searchedInCurrentMap = false;
	}

	/**
	 * Loads selectedMap through mapClientAPI, opens it in the first applet's window and searches
	 * it with the current searchString. Find Next is disabled and the wait cursor shown for the
	 * duration. searchInNextMap calls this directly, so it runs on the caller's thread.
	 */
	public void run() {
		_findNextButton.setEnabled(false);
		NmsClientUtil.busyCursor(this);
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		DefaultMapModel m = mapClientAPI.loadMap(selectedMap);
		MapApplet.firstInstance.openSubMapInSameWindow(selectedMap);
		// With several maps open, the applet registered for selectedMap becomes the one that
		// doSearch and showSelectedSymbol work on.
		if (MapApplet.openMultipleMaps) {
			if (MapApplet.mapAppletObjects.containsKey(selectedMap)) {
				mapApplet = (MapApplet)MapApplet.mapAppletObjects.get(selectedMap);
			}		
		}
		// loadMap may return null; the map is then searched without a relayout.
		if (m != null) {
			m.reLayoutMap();
		}
		startSearchingInNewMap(searchString);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		_findNextButton.setEnabled(true);
		NmsClientUtil.normalCursor(this);
	}

	
       /**
        * It returns the ImageIcon to be used 
        * @param image the image file name
        */
        public Icon getNmsIcon(String image){
		String imagePath=null;
                // getting the image path for two situations.
                // 1. if the the applet is beig used inside a browser
                // 2. If the application is as standalone client
                if( NmsClientUtil.applet.getDocumentBase() != null) {
                        imagePath =  NmsClientUtil.applet.getDocumentBase() + "../images/" + image;
                }
		else{
			imagePath = image;
		}
                try {
                   return  NmsClientUtil.getImageIcon( new URL( imagePath ) );
                } catch (Exception e ) {
                	System.out.println("Exception while loading the image file for the search panel");
                }
                return null;
	}

	private void showFindStatus(String message) {
		showFindStatus(message, 0);
	}

	private void showFindStatus(String message, int critical) {
		// critical > 0 --> error message
		// critical = 0 --> info message
		// critical < 0 --> success message
		_statusPanel.setOpaque(true);
		_status.setText(NmsClientUtil.GetString(message));
		if (critical < 0) {
			_statusPanel.setBackground(new Color(0,128,0));
		} else if (critical == 0) {
			_statusPanel.setBackground(new Color(0,0,128));
		} else {
			_statusPanel.setBackground(new Color(128,0,0));
			Toolkit.getDefaultToolkit().beep();
		}

	}

	/**
	 * The first call after a reset runs doSearch and shows the first hit, or the last one when
	 * moveUp is set. Later calls move selectedSymbolIndex by one in the chosen direction. At
	 * either end the step is undone and the buttons are re-enabled with no new selection, so the
	 * last hit shown stays displayed.
	 */
	public void find(boolean findInNextMap){
		// Null or blank text is rejected with an error status before any button is disabled.
		if (searchString == null) {
			showFindStatus(NmsClientUtil.GetString(" Please Specify the Search Criteria"), 1);
			_searchCriteria.requestFocus();

			return;
		}else if("".equals(searchString.trim())){
			showFindStatus(NmsClientUtil.GetString(" Please Specify the Search Criteria"), 1);
			_searchCriteria.requestFocus();
			return;
		}

		// The buttons stay disabled while work is pending; each branch below, or
		// showSelectedSymbol, enables them again.
		_findNextButton.setEnabled(false);
		_newSearchButton.setEnabled(false);
		
		
		
		if (!searchedInCurrentMap) {
			if (!findInNextMap) {
				symbolsFound = doSearch(searchString);
				if ((symbolsFound != null) && (symbolsFound.size() > 0)) {
					selectedSymbolIndex = moveUp ? symbolsFound.size() - 1 : 0;
					MapSymbolComponent mapobj = (MapSymbolComponent)symbolsFound.elementAt(selectedSymbolIndex);
					showSelectedSymbol(mapobj);
				} else {
					_findNextButton.setEnabled(true);
					_newSearchButton.setEnabled(true);
					showFindStatus(
							NmsClientUtil.GetString(" No Matching Symbol Found In ")
							+ removeDotNetmap(selectedMap), 1);
				}
				searchedInCurrentMap = true;
			} else {
				_findNextButton.setEnabled(true);
				_newSearchButton.setEnabled(true);
			}
		} else {
			if ((symbolsFound != null) && (symbolsFound.size() > 0)) {
				if (!findInNextMap) {
					if (!moveUp) {
						// Example: with three hits and selectedSymbolIndex 2 moving down, the
						// increment gives 3, which is beyond 2, so it is decremented back to 2 and
						// nothing new is selected.
						if (++selectedSymbolIndex > (symbolsFound.size() - 1)) {				
							_findNextButton.setEnabled(true);
							_newSearchButton.setEnabled(true);
							selectedSymbolIndex--;
						} else {
							MapSymbolComponent mapobj = (MapSymbolComponent) symbolsFound
							.elementAt(selectedSymbolIndex);
							showSelectedSymbol(mapobj);
						}
					} else {
						// Moving up from index 0, the decrement gives -1; it is restored to 0 and
						// the first hit stays shown.
						if (--selectedSymbolIndex < 0) {
							_findNextButton.setEnabled(true);
							_newSearchButton.setEnabled(true);
							selectedSymbolIndex++;
						} else {
							MapSymbolComponent mapobj = (MapSymbolComponent) symbolsFound
							.elementAt(selectedSymbolIndex);
							showSelectedSymbol(mapobj);
						}
					}
				} else {
					_findNextButton.setEnabled(true);
					_newSearchButton.setEnabled(true);
				}
			} else {
				_findNextButton.setEnabled(true);
				_newSearchButton.setEnabled(true);
			}
		}
	}

	/**
	 * Advances selectedMap through nodes in the direction of moveUp, wrapping at either end. A map
	 * whose applet is already open is searched in place; otherwise it is loaded through run, which
	 * first needs mapClientAPI.
	 */
	private void searchInNextMap(String searchString) {
		showFindStatus(NmsClientUtil.GetString(" Start searching in Next Map ......"));
		
		
		if (!moveUp) {
			
			// Example with three names and selectedMapIndex 2: the pre-increment gives 3, and 3 %
			// 3 selects the first name again.
			selectedMap = (String) nodes.elementAt(++selectedMapIndex
					% nodes.size());
					
					
		} else {
			
			// Moving up from index 0, the index is first set to nodes.size() so the pre-decrement
			// lands on the last name; with three names, 3 becomes 2.
			if ((selectedMapIndex - 1) < 0) {
				selectedMapIndex = nodes.size();
			}
			
			selectedMap = (String) nodes.elementAt(--selectedMapIndex
					% nodes.size());
					
					
		}
		
		if(MapApplet.mapAppletObjects.containsKey(selectedMap)){
		
			mapApplet = (MapApplet) MapApplet.mapAppletObjects.get(selectedMap);
			MapApplet.firstInstance.openSubMapInSameWindow(selectedMap);
			startSearchingInNewMap(searchString);	
		
		}else{
			showFindStatus(NmsClientUtil.GetString("Loading . . . . ") +removeDotNetmap(selectedMap));
			if (mapClientAPI == null) {
				mapClientAPI = MapClientAPI.getInstance();
				
			}
			run();
		}

	}

	/**
	 * Searches the newly shown map and displays its first hit, or its last when moveUp is set,
	 * leaving selectedSymbolIndex on that hit so find can step from it. With no hits the buttons
	 * are re-enabled and an error status asks whether to continue in the next map.
	 */
	private void startSearchingInNewMap(String searchString) {
		symbolsFound = doSearch(searchString);
		if ((symbolsFound != null) && (symbolsFound.size() > 0)) {
			MapSymbolComponent mapobj = null;
			if (!moveUp) {
				selectedSymbolIndex = 0;	
				mapobj = (MapSymbolComponent) symbolsFound
				.firstElement();
			} else {
				selectedSymbolIndex = symbolsFound.size() - 1;
				mapobj = (MapSymbolComponent) symbolsFound
				.lastElement();				
			}
			showSelectedSymbol(mapobj);
		} else {
			_findNextButton.setEnabled(true);
			_newSearchButton.setEnabled(true);
			showFindStatus(
					NmsClientUtil.GetString(" No Matching Symbol Found In ")
					+ removeDotNetmap(
							selectedMap)
							+ NmsClientUtil.GetString(" Continue In Next Map?"),
							1);

		}

	}

	/**
	 * Returns the matching components of the map shown in mapApplet, read from the cached model
	 * keyed by mapApplet.mapFile. Symbols are matched on their label property and links on their
	 * name property, with symbols first in the result. The result is an empty Vector, never null,
	 * when the map client is not connected or the model is not cached.
	 */
	private Vector doSearch(String searchText) {

		// Any earlier selection is cleared before searching, so only the hit chosen next is
		// highlighted.
		mapApplet.clearAllSelectedSymbols();
		mapApplet.containSymbols.removeAllElements();

		Vector returnVec = new Vector();
		if ((MapClientInitializer.masclient != null)
				&& MapClientInitializer.masclient.connected) {
			boolean foundGroup = false;
			DefaultMapModel mapModel = (DefaultMapModel) MapClientInitializer.cacheMapTable
			.get(mapApplet.mapFile);
			if (mapModel != null) {
				
				Vector mapSymbols = mapModel.getMapObjects(true,true,false);
				Vector grps = new Vector();
				int view = mapApplet.model.currentView;
				boolean open = false;
				if (mapSymbols != null) {
					for (int cnt = 0; cnt < mapSymbols.size(); cnt++) {
						view = mapApplet.model.currentView;
						MapSymbolComponent mapobj = 
							(MapSymbolComponent)mapSymbols.elementAt(cnt);
						// Symbols are matched on their label property
						if (mapobj.getProperty("label") != null
								&& checkOneString(searchText, mapobj.getProperty("label"))) {
						
							String grpName = mapobj.getGroupName();
							MapGroupComponent grp = 
								mapModel.getGroupByName(grpName);
						
							returnVec.addElement(mapobj);
							
						}
					}
					
					//For including Links also in the search result.
					Vector mapLinks = mapModel.getMapObjects(false,false,true);
					for (int cnt = 0; cnt < mapLinks.size(); cnt++) {
						MapSymbolComponent mapObj = (MapSymbolComponent) mapLinks.elementAt(cnt);
						if (mapObj.getProperty("name") != null && checkOneString(searchText, mapObj.getProperty("name"))) {
							returnVec.addElement(mapObj);
						}
					}
				}
			}
		}
		return returnVec;
	}

	/**
	 * Switches the given model to mixed view with no open group, mirrors that in the cached model
	 * of mapApplet.currentMapViewed, clears the selection and redraws. Returns the group when one
	 * is given, otherwise the symbol itself.
	 */
	private MapSymbolComponent changeViewAndReturnSymbol(
			DefaultMapModel mapModel, MapGroupComponent grp,
			MapSymbolComponent mapobj) {
		mapModel.setCurrentView(MapConstants.MIXED_VIEW);
		mapModel.setCurrentGroup(null);
		mapModel.layoutMap();
		((DefaultMapModel) (MapClientInitializer.cacheMapTable
				.get(mapApplet.currentMapViewed))).currentView = MapConstants.MIXED_VIEW;
		((DefaultMapModel) (MapClientInitializer.cacheMapTable
				.get(mapApplet.currentMapViewed))).currentGroup = null;
		mapApplet.clearAllSelectedSymbols();
		mapApplet.updateMenuBar();
		mapApplet.emap.basicMap.alterBuffer();
		return ((grp != null) ? (MapSymbolComponent) grp : mapobj);
	}

	

	/**
	 * A substring test. Without matchCase both strings are lower-cased, so Router matches
	 * core-router-1. With matchWholeWord the search text is wrapped in literal angle brackets, so
	 * abc matches only text containing <abc>.
	 */
	private boolean checkOneString(String searchText, String text) {
		if (!matchCase) { 
			searchText = searchText.toLowerCase();
			text = text.toLowerCase();
		} 
		if (matchWholeWord) {
			searchText = "<" + searchText + ">";
		}
		return text.contains(searchText);
	}

	
	/**
	 * Cuts the name at its first .netmap for display, so core.netmap becomes core. A name without
	 * it is returned unchanged, and null gives an empty string.
	 */
	private String removeDotNetmap(String mapName) {
		if(mapName == null) return "";
		int index = mapName.indexOf(".netmap");
		if(index!= -1) {
			return mapName.substring(0,index);
		} else {
			return mapName;
		}
	}
	/**
	 * Selects the given found symbol in the map and scrolls it into view.
	 */
	public void showSelectedSymbol(MapSymbolComponent mapobj) {
		// The buttons are re-enabled first, so even a null argument leaves the dialog usable.
		_findNextButton.setEnabled(true);
		_newSearchButton.setEnabled(true);
		if (mapobj == null) {
			return;
		}
		
		mapApplet.clearAllSelectedSymbols();
		mapApplet.emap.basicMap.alterBuffer();
		mapApplet.containSymbols.removeAllElements();
		// A group hit is selected as a whole, and the map is switched to group view unless it is
		// already there. selectedSymbols receives the component and selectedSymbols1 its key.
		if (mapobj instanceof MapGroupComponent) {
			showFindStatus(
					NmsClientUtil.GetString(" Symbol Found ") + "( "
					+ mapobj.getName() + " )", -1);
			mapobj.setSelected(true);
			if (mapApplet.model.currentView != MapConstants.GROUP_VIEW) {
				showGroupView();
			}
			mapApplet.selectedSymbols.addElement(mapobj);
			mapApplet.selectedSymbols1.addElement(mapobj.getKey());
		} else {
			int view = mapApplet.model.currentView;
			String grpName = mapobj.getGroupName();
			DefaultMapModel mapModel = (DefaultMapModel) MapClientInitializer.cacheMapTable
			.get(mapApplet.mapFile);
			MapGroupComponent grp = mapModel.getGroupByName(grpName);
			// A symbol inside a group needs that group expanded unless the map is already in
			// expanded view with this same group first in currentlyOpenGroupSymbols; the groups
			// are compared by reference.
			if (grp != null) { // If it is Located in Group
				if (view != MapConstants.EXPANDED_VIEW) { // and we are not in
					// expanded view
					expandGroupToSelectSymbol(mapobj, grp);
				} else { // if we are in expanded view, check whether this
					// group is the one that is open.
					if (grp != mapApplet.model.currentlyOpenGroupSymbols
							.elementAt(0)) { // its not this group

						expandGroupToSelectSymbol(mapobj, grp);
					} else {
						selectSymbolInCurrentMap(mapobj);
					}
				}
			} else { //Symbol is not in Group ,  // Link 
				// Symbols outside any group, and links, are selected without changing the view.
				if (grp == null || view == MapConstants.EXPANDED_VIEW) {
					selectSymbolInCurrentMap(mapobj);
				}
			}
		}
		// Update the DMS navigation
		if (mapApplet instanceof DmsMapApplet) {
			DmsMapApplet currentDmsMapApplet = (DmsMapApplet) mapApplet;
			currentDmsMapApplet.getNavigationChanger().changeNavigation(
					currentDmsMapApplet.getUpAction(), 
					currentDmsMapApplet.getCurrentNavigationPath());
		}
		
		/* Check if the window is zoomed or not.
		 * If it is not zoomed, then do not calculate the zoomX or zoomY
		 */
		boolean isZooming = (mapApplet.model.virtualWidth > mapApplet.model.viewWidth 
				|| mapApplet.model.virtualHeight > mapApplet.model.viewHeight);
		
		// A zero window size turns recentring off even when the virtual map is larger than the
		// view.
		if(mapApplet.model.windowHeight == 0 || mapApplet.model.windowWidth == 0) {
		 isZooming = false;
		}
		
		if(isZooming){
			// Aims to put the symbol's centre in the middle of the view, keeping zoomX no greater
			// than virtualWidth-viewWidth. Example: viewWidth 400, virtualWidth 1000 and a symbol
			// at x 900 with width 40 give zx 720, above 600, so zoomX becomes 600. When zx is
			// negative the view starts at the symbol's x instead, unless that would overrun:
			// virtualWidth 450 and x 100 give zoomX 50.
			int zx = mapobj.p.x + (mapobj.dim.width / 2) - (mapApplet.model.viewWidth / 2);
			if (zx < 0) {
				if (mapApplet.model.virtualWidth > (mapobj.p.x + mapApplet.model.viewWidth)) {
					mapApplet.model.zoomX = mapobj.p.x;
				} else {
					mapApplet.model.zoomX = mapobj.p.x
					- (mapobj.p.x + mapApplet.model.viewWidth - mapApplet.model.virtualWidth);
				}
			} else if (zx > (mapApplet.model.virtualWidth - mapApplet.model.viewWidth)) {
				mapApplet.model.zoomX = mapApplet.model.virtualWidth
				- mapApplet.model.viewWidth;
			} else {
				mapApplet.model.zoomX = zx;
			}
			
			// Applies the same rule on the vertical axis, using heights and zoomY.
			int zy = mapobj.p.y + (mapobj.dim.height / 2)
			- (mapApplet.model.viewHeight / 2);
			if (zy < 0) {
				if (mapApplet.model.virtualHeight > (mapobj.p.y + mapApplet.model.viewHeight)) {
					mapApplet.model.zoomY = mapobj.p.y;
				} else {
					mapApplet.model.zoomY = mapobj.p.y
					- (mapobj.p.y + mapApplet.model.viewHeight - mapApplet.model.virtualHeight);
				}
			} else if (zy > (mapApplet.model.virtualHeight - mapApplet.model.viewHeight)) {
				mapApplet.model.zoomY = mapApplet.model.virtualHeight
				- mapApplet.model.viewHeight;
			} else {
				mapApplet.model.zoomY = zy;
			}
			mapApplet.emap.setupScrollBars();
		}
		// Scrollbars and the buffer are refreshed whether or not the view moved, so the new
		// selection gets drawn.
		mapApplet.emap.setupScrollBars();
		mapApplet.emap.basicMap.alterBuffer();
		mapApplet.updateMenuBar();
		
	}

	/**
	 * Selects the symbol without changing the view, reports success and appends it to both
	 * selection lists.
	 */
	private void selectSymbolInCurrentMap(MapSymbolComponent mapobj) {
		showFindStatus(NmsClientUtil.GetString(" Symbol Found ") + "( "
				+ mapobj.getName() + " )", -1);
		mapobj.setSelected(true);
		mapApplet.selectedSymbols.addElement(mapobj);
		mapApplet.selectedSymbols1.addElement(mapobj.getKey());
	}

	/**
	 * The status names both the symbol and its group. The symbol is added to the selection lists
	 * only after expandGroup, because expandGroup clears all selected symbols.
	 */
	private void expandGroupToSelectSymbol(MapSymbolComponent mapobj,
			MapGroupComponent grp) {
		showFindStatus(NmsClientUtil.GetString(" Symbol Found ") + "( "
				+ mapobj.getName() + " )"
				+ NmsClientUtil.GetString(" in Group ") + "( " + grp.getName()
				+ " )", -1);
		grp.setSelected(true);
		expandGroup(grp);
		mapApplet.selectedSymbols.addElement(mapobj);
		mapApplet.selectedSymbols1.addElement(mapobj.getKey());

	}

	/**
	 * Opens exactly one group: it becomes the only entry of currentlyOpenGroupSymbols, its links
	 * become currentlyOpenGroupLinkSymbols, and the map switches to expanded view and is laid out.
	 * The same three values are copied into the cached model of currentMapViewed so that copy
	 * matches the live model; the current group is set last.
	 */
	private void expandGroup(MapGroupComponent selectedGroup) {
		Vector selectedSymbols = new Vector();
		selectedSymbols.add(selectedGroup);
		mapApplet.model.currentlyOpenGroupSymbols = selectedSymbols;
		mapApplet.clearAllSelectedSymbols();
		mapApplet.containSymbols.removeAllElements();
		Vector temp = new Vector();
		if (mapApplet.model.currentlyOpenGroupSymbols != null) {
			for (int i = 0; i < mapApplet.model.currentlyOpenGroupSymbols.size(); i++) {
				Vector gLinks = ((MapGroupComponent) mapApplet.model.currentlyOpenGroupSymbols
						.elementAt(i)).getLinks();
				for (int j = 0; j < gLinks.size(); j++) {
					temp.addElement(gLinks.elementAt(j));
				}
			}
		}
		mapApplet.model.currentlyOpenGroupLinkSymbols = temp;
		mapApplet.model.setCurrentView(MapConstants.EXPANDED_VIEW);
		mapApplet
		.unanchorGroupedSymbols(mapApplet.model.currentlyOpenGroupSymbols);
		mapApplet.model.layoutMap();
		((DefaultMapModel) (MapClientInitializer.cacheMapTable
				.get(mapApplet.currentMapViewed))).currentlyOpenGroupSymbols = mapApplet.model.currentlyOpenGroupSymbols;
		((DefaultMapModel) (MapClientInitializer.cacheMapTable
				.get(mapApplet.currentMapViewed))).currentlyOpenGroupLinkSymbols = mapApplet.model.currentlyOpenGroupLinkSymbols;
		((DefaultMapModel) (MapClientInitializer.cacheMapTable
				.get(mapApplet.currentMapViewed))).currentView = mapApplet.model.currentView;
		mapApplet.model.setCurrentGroup(selectedGroup);
	}

	/**
	 * Leaves any expanded group. Maps with groups go to group or mixed view with no current group;
	 * maps without groups go to the default view and are redrawn.
	 */
	private void showGroupView() {
		if (mapApplet.model.getGroupCount() > 0) {
			// Only an expanded view has a selection that must be dropped first.
			if (mapApplet.model.currentView == MapConstants.EXPANDED_VIEW) {
				mapApplet.clearAllSelectedSymbols();
				mapApplet.containSymbols.removeAllElements();
			}
			// Groups that hold symbols get group view, otherwise mixed view. The cached model
			// records the same view.
			if (mapApplet.model.getNoOfSymbolsInEachGroup() > 0) {
				mapApplet.model.setCurrentView(MapConstants.GROUP_VIEW);
			} else {
				mapApplet.model.setCurrentView(MapConstants.MIXED_VIEW);
			}
			mapApplet.model.setCurrentGroup(null);
			mapApplet.model.layoutMap();
			((DefaultMapModel) (MapClientInitializer.cacheMapTable
					.get(mapApplet.currentMapViewed))).currentView = mapApplet.model.currentView;
			((DefaultMapModel) (MapClientInitializer.cacheMapTable
					.get(mapApplet.currentMapViewed))).currentGroup = null;
		} else {
			mapApplet.model.setCurrentView(MapConstants.DEFAULT_VIEW);
			mapApplet.model.layoutMap();
			mapApplet.emap.basicMap.alterBuffer();
		}
	}

	/** Invoked when a component gains the keyboard focus. */
	public void focusGained(FocusEvent e) {
	}
	/** Invoked when a component loses the keyboard focus. */
	public void focusLost(FocusEvent e) {
	}
	
	public void keyTyped(KeyEvent e) {
    }
    public void keyReleased(KeyEvent e) {
    }

	/**
	 * The argument is not used; this closes the dialog exactly as dispose() does.
	 */
	public void dispose(JDialog jd) {
		super.dispose();
	}

	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		// Layout from top to bottom: a top band image, a bordered panel holding the name label,
		// the search combo and the direction panel, a row with Find Next, New Search and Close,
		// and a one-line status bar. pack sizes the dialog from these preferred sizes.
		GridBagConstraints gridBagConstraints = null;

		_buttonGroup = new ButtonGroup();
		_mainPanel = new JPanel();
		_topbandPanel = new JPanel();
		_topbandLabel = new JLabel();
		_labelPanel = new JPanel();
		_symbolNameLabelPanel = new JPanel();
		_symbolNameLabel = new JLabel();
		_searchCriteria = new JComboBox();
		_searchConditionPanel = new JPanel();
		_upAndDownButtonGroupPanel = new JPanel();
		_upButton = new JRadioButton();
		_downButton = new JRadioButton();
		_caseAndMatchPanel = new JPanel();
		_ignoreCaseCheckBox = new JCheckBox();
		_matchWordCheckBox = new JCheckBox();
		_actionButtonGroupPanel = new JPanel();
		_findNextButton = new JButton();
		_newSearchButton = new JButton();
		_closeButton = new JButton();
		_statusPanel = new JPanel();
		_status = new JLabel();
		// Closing the window disposes it, the same as the close command.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(NmsClientUtil.GetString("javaui.Search.MapSearch.title"));
		_mainPanel.setMaximumSize(
			new java.awt.Dimension(400, 200));
		_mainPanel.setPreferredSize(new Dimension(400,190));
		_mainPanel.addKeyListener(this);
		_topbandPanel.setLayout(
			new java.awt.BorderLayout());
		_topbandPanel.setPreferredSize(
			new java.awt.Dimension(400, 30));
		_topbandLabel.setPreferredSize(
			new java.awt.Dimension(400, 30));
		_topbandLabel.setIcon(getNmsIcon("map_search_topband.png"));
		_topbandPanel.add(
			_topbandLabel,
			"Center");
		_mainPanel.add(_topbandPanel);
		_labelPanel.setBorder(
			new EtchedBorder());
		_labelPanel.setPreferredSize(
			new java.awt.Dimension(400, 90));
		_symbolNameLabelPanel.setPreferredSize(
			new java.awt.Dimension(390, 80));
		_symbolNameLabel.setFont(
			NmsClientUtil.getFont("DIALOG"));
		_symbolNameLabel.setText(
			NmsClientUtil.GetString("javaui.Search.MapSearch.SymbolName"));
		_symbolNameLabel.setPreferredSize(new Dimension(175, 20));
		_symbolNameLabelPanel.add(_symbolNameLabel);
		_searchCriteria.setBackground(UIManager.getDefaults().getColor("InternalFrame.borderLight"));
   		_searchCriteria.setEditable(true);
   		_searchCriteria.setFont(NmsClientUtil.getFont("DIALOG"));
		_searchCriteria.setBorder(new EtchedBorder());		
   		_searchCriteria.setPreferredSize(new Dimension(200,20));
   		// The UI delegate is kept in xCombo so initCombo can install it on the combo it builds
   		// later.
   		xCombo = new ExtendedBasicComboBoxUI();
   		_searchCriteria.setUI(xCombo);
   		_searchCriteria.addKeyListener(this);
   		_symbolNameLabelPanel.add(_searchCriteria);
		_searchConditionPanel.setLayout(new GridBagLayout());
		_searchConditionPanel.setBorder(
			new BevelBorder(
				BevelBorder.LOWERED));
		_searchConditionPanel.setPreferredSize(
			new java.awt.Dimension(390, 40));
		_upAndDownButtonGroupPanel.setPreferredSize(
			new java.awt.Dimension(107, 30));
			_upAndDownButtonGroupPanel.setLayout(new GridBagLayout());
		_buttonGroup.add(_upButton);
		_upButton.setFont(
			NmsClientUtil.getFont("DIALOG"));
		_upButton.setMnemonic('U');
		_upButton.setText(
			NmsClientUtil.GetString("javaui.Search.MapSearch.Up"));
		_upButton.setActionCommand("up");
		_upButton.addActionListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0,3,0,0);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		_upAndDownButtonGroupPanel.add(_upButton,gridBagConstraints);
		_buttonGroup.add(_downButton);
		_downButton.setFont(
			NmsClientUtil.getFont("DIALOG"));
		_downButton.setMnemonic('D');
		// Down is preselected to match the initial moveUp value of false.
		_downButton.setSelected(true);
		_downButton.setText(
			NmsClientUtil.GetString("javaui.Search.MapSearch.Down"));
		_downButton.setActionCommand("down");
		_downButton.addActionListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0,10,0,0);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		_upAndDownButtonGroupPanel.add(_downButton,gridBagConstraints);
		_searchConditionPanel.add(
			_upAndDownButtonGroupPanel,
			new GridBagConstraints());
		_caseAndMatchPanel.setBorder(
			new EmptyBorder(
			new java.awt.Insets(1, 1, 1, 1)));
		_caseAndMatchPanel.setMaximumSize(null);
		_caseAndMatchPanel.setMinimumSize(null);
		_ignoreCaseCheckBox.setFont(
			NmsClientUtil.getFont("DIALOG"));
		_ignoreCaseCheckBox.setMnemonic('I');
		_ignoreCaseCheckBox.setText(
			NmsClientUtil.GetString("javaui.Search.MapSearch.IgnoreCase"));
		// actionPerformed flips matchCase and matchWholeWord on each command rather than reading
		// the box state.
		_ignoreCaseCheckBox.setActionCommand("ignoreCase");
		_ignoreCaseCheckBox.addActionListener(this);
		_caseAndMatchPanel.add(_ignoreCaseCheckBox);
		_matchWordCheckBox.setFont(
			NmsClientUtil.getFont("DIALOG"));
		_matchWordCheckBox.setMnemonic('W');
		_matchWordCheckBox.setText(
			NmsClientUtil.GetString("javaui.Search.MapSearch.WholeWord"));
		_matchWordCheckBox.setActionCommand("wholeword");
		_matchWordCheckBox.addActionListener(this);
		_caseAndMatchPanel.add(_matchWordCheckBox);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0,18,0,0);
		_symbolNameLabelPanel.add(_searchConditionPanel);
		_labelPanel.add(_symbolNameLabelPanel);
		_mainPanel.add(_labelPanel);
		_actionButtonGroupPanel.setLayout(new GridBagLayout());
		_actionButtonGroupPanel.setFont(
			new Font("Dialog", Font.PLAIN, 10));
		_actionButtonGroupPanel.setPreferredSize(
			new java.awt.Dimension(390, 35));
		_findNextButton.setFont(
			NmsClientUtil.getFont("DIALOG"));
		_findNextButton.setMnemonic('n');
		_findNextButton.setText(
			NmsClientUtil.GetString("javaui.Search.MapSearch.FindNext"));
		// findNext is the command that the default button, and therefore Enter, fires.
		_findNextButton.setActionCommand("findNext");
		_findNextButton.addActionListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		_actionButtonGroupPanel.add(_findNextButton,gridBagConstraints);
		_newSearchButton.setFont(
			NmsClientUtil.getFont("DIALOG"));
		_newSearchButton.setText(
			NmsClientUtil.GetString("javaui.Search.MapSearch.NewSearch"));
		_newSearchButton.setActionCommand("newSearch");
		_newSearchButton.addActionListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(0,3,0,0);
		_actionButtonGroupPanel.add(_newSearchButton,gridBagConstraints);
		_closeButton.setFont(
			NmsClientUtil.getFont("DIALOG"));
		_closeButton.setText(
			NmsClientUtil.GetString("javaui.Search.MapSearch.Close"));
		_closeButton.setActionCommand("close");
		_closeButton.addActionListener(this);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0,3,0,0);
		_actionButtonGroupPanel.add(_closeButton,gridBagConstraints);
		_mainPanel.add(_actionButtonGroupPanel);
		_statusPanel.setLayout(new BorderLayout());
		_statusPanel.setPreferredSize(new Dimension(400,15));
		_status.setBackground(new java.awt.Color(0, 255, 204));
		_status.setFont(new Font("Dialog", Font.PLAIN, 10));
		_status.setForeground(new java.awt.Color(255, 255, 255));
		_status.setText(NmsClientUtil.GetString("javaui.Search.MapSearch.Ready"));
		_status.setPreferredSize(
			new java.awt.Dimension(400, 15));
		_statusPanel.add(
			_status,
			java.awt.BorderLayout.CENTER);
		_mainPanel.add(_statusPanel);
		getContentPane().add(_mainPanel,"Center");
		
		pack();
	}

	private void downButtonActionPerformed(ActionEvent evt) {
	}

}
