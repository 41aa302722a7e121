package com.adventnet.nms.mapui;

import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.bar.NavigationBar;
import com.solverex.client.common.beans.bar.NavigationChanger;
import com.solverex.client.common.beans.bar.ToolBar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameEvent;

public class DmsMapApplet extends MapApplet {
	private static final long serialVersionUID = -5243866500506348083L;

	/**
	 * Creates UI at the Navigation bar ( <i>NORTH</i> ) location with the Tool Bar and the Navigation bar for the <code>EditableMap</code>. 
	 * Adds a listener for the respective actions. 
	 * <li><code>JTextField</code> mapSymbCount read through java-reflection from the field declared in <code>MapToolBar</code>.
	 * @param emap - EditableMap instance
	 **/
	public void constructUI(EditableMap emap) {
		MapToolBar mapToolbar = emap.toolbar;
		JTextField mapSymbCount = null;
		// The symbol-count field is private in MapToolBar, so it is read by reflection. On any
		// failure mapSymbCount stays null and no toolbar entry gets the spare width.
		try {
			Field field=MapToolBar.class.getDeclaredField("mapSymbCount");
			field.setAccessible(true);
			mapSymbCount = (JTextField)field.get(mapToolbar);
		} catch (SecurityException e) {
		} catch (NoSuchFieldException e1) {
		} catch (IllegalArgumentException ie) {
		} catch (IllegalAccessException ae) {
		}
		Component toolbar = createToolBar(mapSymbCount, mapToolbar.getComponents());
		// This must run before the listener is added, because it sets navigationChanger and
		// upAction, which every action handler uses.
		Component navigationBar = createNavigationBar();
		JPanel mapBar = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 5, 2, 5);   //top, left, bottom, right
		mapBar.add(toolbar, gbc);
		gbc.gridy++;
		mapBar.add(navigationBar, gbc);
		emap.remove(toolbar);
		emap.add(mapBar, BorderLayout.NORTH);
		emap.addActionListener(new MyListener());
		super.constructUI(emap);
	}

	/**
	 * <i>DmsMapApplet</i> - redefines this method to update the Navigation bar. 
	 * @param grp - MapGroupComponent instance
	 */
	void openGroup(MapGroupComponent grp) {
		super.openGroup(grp);
		// mouseClicked turns anchoring off before a double-click opens a group. Anchoring is put
		// back here once the group is open.
		navigationChanger.changeNavigation(upAction, getCurrentNavigationPath());
		if(oldAnchored != null) {
			model.setAnchored(oldAnchored);
			oldAnchored = null;
		}
	}
	
	/**
	 * <i>DmsMapApplet</i> - returns String Array to construct a current navigation path.
	 * <li>if current group is not <code>null</code>, the parent name and the group name are added.
	 * <li>else, <code>mapTitle</code> or the map label is added. 
	 * @return String[] - returns String Array
	 */
	public String[] getCurrentNavigationPath(){
		MapGroupComponent currentGrp =  model.getCurrentGroup();
		String navigationPath[] = null;
		if(currentGrp !=null){
			MapContainerComponent parent = (MapContainerComponent)currentGrp.getParent();
			// A group with no parent shows the map title as its first path element, so the path
			// always has two elements.
			navigationPath = new String[]{parent==null?model.mapTitle:parent.getLabel(),currentGrp.getLabel()};	
		} else{
			String mapLabel = getLabelForMap(key());
			// A null or blank map title falls back to the map's label.
			String path = (model.mapTitle == null || model.mapTitle.trim().length() == 0) ? mapLabel : model.mapTitle;
			navigationPath = new String[]{path};	
		}
		return navigationPath;
	}
    
     /**
	  * <i>UpAction</i> - helper class for Navigation Bar. Goes back to the group view and updates the path.
	 */
	public class UpAction extends AbstractAction{
		private static final long serialVersionUID = 4691602040201738927L;

		public void actionPerformed(ActionEvent e) {
			goBackToGroupView();
			navigationChanger.changeNavigation(upAction, getCurrentNavigationPath());
		}
	}
	
	/**
	 * <i>MyListener</i> - ActionListener - Methods to be called on ActionEvent
	 */
	public class MyListener implements ActionListener {
		public void actionPerformed(ActionEvent ae) {
			String actionComm = ae.getActionCommand();
			String mapName = NmsUiAPI.getCurrentNodeId();
			MapClientAPI mapclientapi = MapClientAPI.getInstance();
			DefaultMapModel defaultmapmodel = mapclientapi.getMapModel( mapName );
			// This test comes first, so any command containing "orderby", in any letter case, is
			// taken as a sort.
			if (actionComm.toLowerCase().contains("orderby")) {
				// This takes the text after the first underscore, so "orderBy_status" gives
				// "status". With no underscore indexOf is -1 and the whole command is used as the
				// property.
				final String actionValue = actionComm.substring((actionComm.indexOf("_")+1));
				orderByPropertyAction(defaultmapmodel, actionValue);
			} else if(actionComm.equalsIgnoreCase("Show Group View")) {
				goBackToGroupView();
				navigationChanger.changeNavigation(upAction, getCurrentNavigationPath());
			}else if(actionComm.equalsIgnoreCase("Show All Symbols")) {
				showAllSymbolsAction(defaultmapmodel);
				navigationChanger.changeNavigation(upAction, getCurrentNavigationPath());
			}else if (actionComm.equalsIgnoreCase("search")) {
				searchSymbolAction(defaultmapmodel);
				
			}
		}
	}
	
	/**
	 * <i>searchSymbolAction</i> - method to open the search window for searching symbol available in the selected map
	 * @param defaultmapmodel - DefaultMapModel instance.
	 */
	private void searchSymbolAction(DefaultMapModel defaultmapmodel) {
		// Without a connected map client the search does nothing.
		if(MapClientInitializer.masclient == null || !MapClientInitializer.masclient.connected) {
			return;
		}
		
		// The search panel is built only once; later searches just refresh its combo and show it
		// again.
		if(firstTimeToSearch) {
			newFindPane = new DmsMapSearchPanel(defaultmapmodel.getMapName(), NmsClientUtil.getFrame(this), this);
			NmsClientUtil.centerWindow(newFindPane);
			newFindPane.setResizable(false);
			newFindPane.show();
			firstTimeToSearch = false;
		} else {
			newFindPane.initCombo(this);
			newFindPane.setVisible(true);
		}
	}
	
	/**
	 * <i>findSymbol</i> - method to search map for symbol and group.
	 * @param mapName - String, Name of the map to search. 
	 * @param symbolName - String, Name of the symbol to search. 
	 * @param isGroup - boolean, whether the searched symbol is a group.
	 * @return MapSymbolComponent - the symbol found, or <code>null</code>.
	 */
	public MapSymbolComponent findSymbol(String mapName, String symbolName, boolean isGroup) {
		// The current model is searched first, then the cached model for mapName. The result is
		// null when neither holds the name.
		MapSymbolComponent mapSymbol = isGroup ?  model.getGroupByName(symbolName) : model.getSymbolByName(symbolName);
		if(mapSymbol == null) {
			DefaultMapModel model = (DefaultMapModel) MapClientInitializer.cacheMapTable.get(mapName);
			if(model != null) {
				mapSymbol = isGroup ? model.getGroupByName(symbolName) : model.getSymbolByName(symbolName);
			} else {
				System.err.println("Can not find map model by name "+mapName);
			}
		}
		if(mapSymbol == null) {
			System.err.println("Can not find map symbol by name "+symbolName);
		}
		return mapSymbol;
	}
	
	/**
	 * <i>selectSymbol</i> - method to load the searched symbol in current view.
	 * @param mapSymbol - MapSymbolComponent instance. 
	 */
	public void selectSymbol(MapSymbolComponent mapSymbol){
		// This replaces the kept search panel, so a later search shows this new one.
		newFindPane = new DmsMapSearchPanel(model.getMapName(), NmsClientUtil.getFrame(this), this);
		newFindPane.showSelectedSymbol(mapSymbol);
		
	}

	/**
	 * <i>showAllSymbolsAction</i> - helper method to load all the map symbol. 
	 * @param defaultmapmodel - DefaultMapModel instance.
	 **/
	private void showAllSymbolsAction(DefaultMapModel defaultmapmodel) {
		//no need to save state
		if(model.anchored) {
			// Anchoring is switched off for the relayout and restored at the end.
			oldAnchored = model.anchored;
			model.setAnchored(false);
		}
		clearAllSelectedSymbols();
		containSymbols.removeAllElements();
		defaultmapmodel.setCurrentView(MapConstants.DEFAULT_VIEW);
		model.setCurrentGroup(null);
		defaultmapmodel.layoutMap();
		((DefaultMapModel)MapClientInitializer.cacheMapTable.get(this.currentMapViewed)).currentView = defaultmapmodel.currentView;
		callRepaint(this.model.name,true);
		if(oldAnchored != null) {
			model.setAnchored(oldAnchored);
			oldAnchored = null;
		}
	}
	
	/**
	 * <i>createToolBar</i> - method to create tool bar at the top of the map.
	 * @param mapSymbCount - JTextField instance.(includes the count total number of devices in selected map)
	 * @param toolBarComponents - Component Array instance. (includes the list of element that has be added to the tool bar.) 
	 * @return Component - Tool bar holding the given components.
	 * <li>If Component is a separator <code>JButton</code> then tool bar object will have a separator object.
	 * <li>Otherwise the tool bar object will have the component itself.
	 **/
	private Component createToolBar(JTextField mapSymbCount, Component[] toolBarComponents) {
        ToolBar toolbar = new ToolBar();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.VERTICAL;
        for(Component c : toolBarComponents){
        	// the component just before the symbol count takes the spare width
        	gbc.weightx = (gbc.gridx < toolBarComponents.length - 1 && toolBarComponents[gbc.gridx + 1] == mapSymbCount) ? 1 : 0;
        	// Separator buttons are replaced by the toolbar's own separator rather than added
        	// themselves.
        	if(c instanceof JButton && ((ToolBar.isSeparator((JButton) c)))){
        		toolbar.addSeparator(gbc);     		
    		}
        	else{
        		toolbar.addComponent(c, gbc);
        	}
        	// gridx is also the index into toolBarComponents, and the weight test above relies on
        	// that.
        	gbc.gridx++;
        }
        return toolbar;
    }
	
	 /**
	  * <i>createNavigationBar</i> - helper method to create navigation bar at the top of the map.
	  * <li>empty border for the navigation bar object.
	  * @return Component - Navigation bar.
	  **/
	private Component createNavigationBar() {
		NavigationBar navigationBar = new NavigationBar(true);
		navigationBar.setBorder(BorderFactory.createEmptyBorder());
		navigationChanger = navigationBar;
		upAction = new UpAction();
		return navigationBar;
	}
	        
	/**
	 * <i>orderByPropertyAction</i> - method to sort the symbols of the map by the given property.
	 * @param model - DefaultMapModel instance.
	 * @param prop - String, property for sorting
	 **/
	private void orderByPropertyAction(DefaultMapModel model, String prop){
		Vector v = model.getSymbols();
		if ( v == null ) {
			return;
		}
		// This is an exchange sort done in place on the vector returned by getSymbols. A vector
		// with fewer than two entries is left unchanged.
		for(int i=0; i < (v.size() - 1); i++) {
			for(int j =i+1; j < v.size(); j++) {
				// Status values are parsed as integers. If either value in a pair is not a number,
				// the parse throws and the pair keeps its order.
				if(prop.trim().equalsIgnoreCase("status")){
					try{
						int n1 = Integer.parseInt(((MapSymbolComponent)v.elementAt(i)).getProperty(prop));
						int n2 = Integer.parseInt(((MapSymbolComponent)v.elementAt(j)).getProperty(prop));
						// If either value has no criticality, the pair is ordered by raw number,
						// smaller first. Otherwise a swap puts first the value that
						// SeverityInfo.compare ranks greater.
						if(SeverityInfo.getInstance().isNoCriticality(n1) || SeverityInfo.getInstance().isNoCriticality(n2)){
							if(n1 > n2){
								Object obj = v.elementAt(i);
								v.setElementAt(v.elementAt(j), i);
								v.setElementAt(obj, j);
							}
						}
						else if(SeverityInfo.getInstance().compare(n1,n2) < 0){
							Object obj = v.elementAt(i);
							v.setElementAt(v.elementAt(j), i);
							v.setElementAt(obj, j);
						}
					}
					catch(Exception ex){
						// do nothing....
					}
				}
				else{
					String name1 = ((MapSymbolComponent)v.elementAt(i)).getProperty(prop);
					String name2 = ((MapSymbolComponent)v.elementAt(j)).getProperty(prop);
					// Pairs with a missing property keep their places. compareTo is
					// case-sensitive, so "Zeta" sorts before "alpha".
					if(name1 != null && name2 != null){
						if (name1.compareTo(name2) > 0 ){
							Object obj = v.elementAt(i);
							v.setElementAt(v.elementAt(j), i);
							v.setElementAt(obj, j);
						}
					}
				}
			}
		}
		
		// v, now reordered, is copied into the structure that matches the current view.
		setSymbols(model, v);
		callRepaint(model.name, true);
	}
	
	/**
	 * <i>setSymbols</i> - method to store the ordered symbols in the model based on the current view (GROUP_VIEW, EXPANDED_VIEW, MIXED_VIEW).
	 * @param model - DefaultMapModel instance.
	 * @param v - Vector instance.
	 **/
	private void setSymbols(DefaultMapModel model, Vector v) {
		// In DEFAULT_VIEW no branch applies and nothing is stored.
		if(model.currentView == MapConstants.GROUP_VIEW){
			model.groups = v;
		}
		else if(model.currentView == MapConstants.EXPANDED_VIEW){
			for(int i = 0 ; i < model.currentlyOpenGroupSymbols.size(); i++){
				Vector<MapGroupComponent> groupSymbols = ((MapGroupComponent)model.currentlyOpenGroupSymbols.elementAt(i)).getSymbols();
				// Empty groups, and groups with any symbol not in v, keep their old list.
				if(groupSymbols.size() != 0){
					if(v.containsAll(groupSymbols)){
						Vector<MapSymbolComponent> symbols = new Vector<MapSymbolComponent>();
						// The list is rebuilt by walking v, so the group's symbols take v's order.
						for(int j = 0 ;j < v.size(); j++){
							if(groupSymbols.contains(v.elementAt(j))){
								symbols.add((MapSymbolComponent)v.elementAt(j));
							}
						}
						((MapGroupComponent)model.currentlyOpenGroupSymbols.elementAt(i)).symbols = symbols;
					}
				}
			}
		}
		else if(model.currentView == MapConstants.MIXED_VIEW){
			Vector vgroups = new Vector();
			Vector vsymbols = new Vector();
			for(int i = 0; i < v.size(); i++){
				Object obj = v.elementAt(i);
				// Groups are tested first, so a group never lands in vsymbols.
				if(obj instanceof MapGroupComponent){
					vgroups.add((MapGroupComponent)obj); 
				}
				else if(obj instanceof MapSymbolComponent){
					vsymbols.add((MapSymbolComponent)obj);
				}
			}
			model.groups = vgroups;
			if(vsymbols.size()>0){
				// Only the slots already holding sorted symbols are refilled, in sorted order; all
				// other entries stay put. For example, symbols [c, k, a] with vsymbols [a, c]
				// become [a, k, c].
				int orderedSymbolIndex = 0;
				for(int i = 0; i < model.symbols.size(); i++){
					MapSymbolComponent symbolObj = (MapSymbolComponent)model.symbols.elementAt(i);
					if(vsymbols.contains(symbolObj)){
						model.symbols.setElementAt((MapSymbolComponent)vsymbols.elementAt(orderedSymbolIndex), i);
						orderedSymbolIndex++;
					}
				}
			}
		}
	}
	
	/**
	 * <i>mouseClicked</i> - overridden method.
	 * <i>super.mouseClicked(e)</i> - performed when a symbol is selected or a group is open
	 * <i>model.anchored</i> - stores the <code>boolean</code> value of the map.
	 * <i>setPopupMenuParamEventOfGroupMemberView</i> - the open group is selected when nothing else is
	 * @param e - MouseEvent instance.
	 **/
	public void mouseClicked(MouseEvent e) {
		// A double-click whose menu item text ends with "opengroup" on an anchored map turns
		// anchoring off; openGroup restores it.
		if (e.getClickCount() == 2) {
			MapMenu menu = null;
			if(currentMenu != null) {
				if(currentMenu instanceof MapMenu) {
					menu = (MapMenu)currentMenu;
				}
			}
			if(menu != null && menu.doubleClickMenuItem != null) {
				if(menu.doubleClickMenuItem.getText().endsWith("opengroup") && model.anchored) {
					oldAnchored = model.anchored;
					model.setAnchored(false);					
				}
			}
		}
		MapGroupComponent currentGrp =  model.getCurrentGroup();
		// A click with nothing selected and no open group is ignored and never reaches super.
		if(selectedSymbols.size()==0 && currentGrp == null)//Didnt do a single selection.
			return;
		else if(selectedSymbols.size()==0 && currentGrp != null){
			// Inside an open group, a click with nothing selected selects the group itself, so its
			// menu applies.
			setPopupMenuParamEventOfGroupMemberView(currentGrp);
		}
		
		super.mouseClicked(e);
	}

	/**
	 * <i>getNavigationChanger</i> - getter method for navigationChanger.
	 * @return NavigationChanger - navigationChanger
	 **/
	public NavigationChanger getNavigationChanger(){
		return this.navigationChanger;
	}
	
	/**
	 * <i>getUpAction</i> - getter method for upAction.
	 * @return UpAction - upAction
	 **/
	public UpAction getUpAction(){
		return upAction;
	}
	
	/**
	 * <i>setPopupMenuParamEventOfGroupMemberView</i> - a group symbol is made to appear with its menu context
	 * @param currentGrp - the currently open group
	 **/
	private void setPopupMenuParamEventOfGroupMemberView(MapGroupComponent currentGrp){
		String menuString = currentGrp.getMenuName();
		// The group is selected only when its menu name is neither null nor the text "null".
		if ((menuString != null) && (!menuString.equals("null"))) {
			selectedSymbols.clear();
			selectedSymbols.add(currentGrp);
		}
	}
			
	public String panelkey="DmsMapApplet";
	private NavigationChanger navigationChanger;
	private UpAction upAction;
	private DmsMapSearchPanel newFindPane = null;
	private boolean firstTimeToSearch = true;
	/**
	 * This holds the anchoring state to restore after a group opens or all symbols are shown. It
	 * is null when nothing is pending.
	 */
	private Boolean oldAnchored;
	/**
	 * <i>internalFrameActivated</i> - goes back to the group view if a group is open and shows the
	 * navigation bar only for maps of managed objects of type "Host Cluster".
	 * @param e - InternalFrameEvent instance.
	 **/
	public void internalFrameActivated(InternalFrameEvent e){
		super.internalFrameActivated(e);
		MapGroupComponent currentGrp =  model.getCurrentGroup();
		if(currentGrp != null){
			goBackToGroupView();
		}
		// key() must contain a '.', or substring throws. The part before the first dot is the
		// managed-object name.
		String mapName = key().substring(0, key().indexOf("."));
		Properties moProps = MapClientAPI.getInstance().getManagedObjectProperties(mapName);
		// The navigation bar is shown only for managed objects whose type is "Host Cluster"; for
		// all others it is hidden.
		if(moProps != null && "Host Cluster".equals(moProps.get("type"))) {
			navigationChanger.changeNavigation(upAction, getCurrentNavigationPath());
			((JComponent)navigationChanger).setVisible(true);
			return;
		}
        ((JComponent)navigationChanger).setVisible(false);
    }

	/**
	 * <i>goBackToGroupView</i> - helper method for back track to group view of the map.
	 * <li><i>model.setCurrentView(...)</i> - sets the group view, or the mixed view when the groups have no symbols.
	 * <li>Without groups the default view is set.
	 **/
	private void goBackToGroupView() {
		if(model.getGroupCount() > 0) {
			if (model.currentView == MapConstants.EXPANDED_VIEW) {
				// Leaving the expanded view clears the selection and containSymbols.
				clearAllSelectedSymbols();
				containSymbols.removeAllElements();
			}
			if(model.getNoOfSymbolsInEachGroup() > 0){
				model.setCurrentView(MapConstants.GROUP_VIEW);
			}
			else{
				model.setCurrentView(MapConstants.MIXED_VIEW);
			}
			model.setCurrentGroup(null);
			model.layoutMap();
			((DefaultMapModel)MapClientInitializer.cacheMapTable.get(this.currentMapViewed)).currentView = model.currentView;
			((DefaultMapModel)MapClientInitializer.cacheMapTable.get(this.currentMapViewed)).currentGroup = null;
		}
		else {
			model.setCurrentView(MapConstants.DEFAULT_VIEW);
			model.layoutMap();
		}
		// The buffer is altered on both paths, with or without groups.
		this.emap.basicMap.alterBuffer();
	}
}
