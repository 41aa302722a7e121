package com.adventnet.nms.mapui;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsMenu;
import com.adventnet.nms.util.PropComponent;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameListener;

/**
* This MapApplet class displays the Map to be viewed.
 */
public class MapApplet extends AbstractBaseNmsPanel implements PropComponent,WindowListener,MouseListener,PropertyChangeListener,MapListener, InternalFrameListener,MapModelListener,ChangeListener{
	//Instance Variables
	EditableMap emap;
	DefaultMapModel model = new DefaultMapModel();
	Hashtable menus = new Hashtable();
	public Vector selectedSymbols = new Vector();
	public String currentMapViewed;
	static Hashtable mapNameVsLabel = new Hashtable(25);
	private boolean mapBeingLoaded=false;
	JMenu currentMenu;
	public String webNMS = "";
	public String groupName = "";
	private boolean disable=false;
	private boolean firsttime=true;
	private String tempTopo = "grid";
	

	/**
	 * The click is handed back to the Swing event thread, so handleMouseClick always runs there,
	 * after events already queued.
	 */
	private class ActionThread extends Thread{
		MouseEvent mE = null;
		public ActionThread(MouseEvent e){
			mE = e;
		}
		public void run(){
			if(mE == null)
				return;
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					handleMouseClick(mE);
				}
			});
		}
	} 
	
	void setParameter(String paramName, String value) {
		setParameter(model, paramName, value);
	}

	private void setParameter(DefaultMapModel model, String paramName, String value) {
		if (paramName == null || value == null) {
			return;
		}

		// Blank text and the word "null", with or without spaces, both become null, so " null " is
		// treated as no value.
		if (value.trim().equals("")) {
			value = null;
		} else if (value.trim().equals("null")) {
			value = null;
		} else {
			value = value.trim();
		}

		if (paramName.equals("name")) {
			model.name = value;
		} else if (paramName.equals("label")) {
			String mapname = model.getMapName();
			// A missing label falls back to the map name without ".netmap", so "core.netmap" gives
			// "core".
			if (value == null) {
				String mapName=model.getMapName();
				int index=mapName.indexOf(".netmap");
				if (index!=-1) {
					mapName=mapName.substring(0,index);
				}
				value=mapName;
			}
			
			// A map not yet in the tree takes its label directly; an existing one is relabelled
			// only when the new label differs from its title.
			if (!MapApplet.doesTheMapExist(model.getMapName())) {
				changeLabel(mapname,value);
				model.setTitle(value);
			}
			if ((model.getTitle() == null) || (model.getTitle().equals(""))) {
				model.setTitle(value);
			} else if (!model.getTitle().equals(value)) {
				if (MapApplet.doesTheMapExist(mapname)) {
					String parentMap = getParentMapName(model);
					MapApplet.mapNameVsLabel.remove(mapname);
					MapApplet.mapNameVsLabel.put(mapname, value);
					modifyTreeLabel(mapname, parentMap, value);
					model.setTitle(value);
				}
			}
		} else if (paramName.equals("treeIconFileName")) {
			
			String mapname = model.getMapName();
			// A new map takes the icon as given; an existing map changes its icon only for a
			// non-null, different file name.
			if (!MapApplet.doesTheMapExist(mapname)) {
				changeTreeIcon(model.getMapName(), value);
				model.setTreeIconFileName(value);
			} else if ((value != null) && !value.equals(model.treeIconFileName)) {
				changeTreeIconFileName(mapname, "Maps", value);
			}
		} else if (paramName.equals("helpDoc")) {
			model.helpDoc = value;
		} else if (paramName.equals("menuName")) {
			model.menuName = value;
		} else if (paramName.equals("imageName")) {
			model.backgroundImage = value;
		} else if (paramName.equals("groupName")) {
			groupName = value;
		} else if (paramName.equals("webNMS")) {
			webNMS = value;
		} else if (paramName.equals("autoPlacement")) {
			model.autoPlacement = getBool(value);
		} else if (paramName.equals("currentTopology")) {
			
			String oldLayout = model.layout;  
			
			if (value != null) {
				// Leading "$" marks are stripped and only the text before the first comma is kept,
				// so "$$tree,x" gives "tree".
				while( value.startsWith("$") && value.startsWith("$")) {
					value = value.substring(1);
				}
				int index = value.indexOf(",");
				if (index != -1) {
					value = value.substring(0, index);
				}
			} else if (tempTopo != null) {
				while( tempTopo.startsWith("$") && tempTopo.startsWith("$")) {
					tempTopo = tempTopo.substring(1);
				}
				int index = tempTopo.indexOf(",");
				if (index != -1) {
					tempTopo = tempTopo.substring(0, index);
				}
				if ((tempTopo.indexOf("(") != -1) && (tempTopo.indexOf(")") != -1) ) {
					tempTopo = tempTopo.substring(0 , tempTopo.indexOf("("));
				}	
				value = tempTopo;
			} else {
				value = "grid";
			}
			// A name registered in mapLayouts is replaced by that layout's own name; any other
			// name is kept as given.
			AutoLayout layout = (AutoLayout) MapClientInitializer.mapLayouts.get(value);
			if (layout != null) {
				model.layout = layout.getName();
			} else {
				model.layout = value;
			}
			// The map is set up again only when the layout actually changed, so repeating the same
			// topology does no work.
			if ((model.layout != null) && !model.layout.equals(oldLayout)) { 
				setupMap(model, true);
			}
		} else if (paramName.equals("topology")) {
			model.topology = value;
		} else if (paramName.equals("mapSymbolRenderer")) {
			if (value == null || value.equals("null")) {
				value = "com.adventnet.nms.mapui.MapSymbolRendererImpl";
			}
			// A value of the form "Cls(props)" is split, so "a.B(x=1)" loads class "a.B" and
			// passes "x=1" as renderer properties.
			if( value.indexOf("(") > -1 && value.indexOf(")") > -1){
				String renderProps = value.substring(value.indexOf("(") +1 , value.indexOf(")"));
				value = value.substring(0 , value.indexOf("("));
				model.setSymbolRendererProps(renderProps);
			}else{
				model.setSymbolRendererProps(null); 
			}
			
			// When the current renderer already has the requested class name, the method returns
			// with the renderer left unchanged.
			if (model.mapSymbolRenderer != null) {
				if (model.mapSymbolRenderer.getClass().getName().equals(value))
					return;
				// A class that fails to load or cast is only logged, and the built-in
				// implementation is tried in its place.
				try {
					model.mapSymbolRenderer = (MapSymbolRendererInterface) Class.forName(value).newInstance();
				} catch (Exception e) {
					System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapSymbolRenderer : ") + value + " " + e);
					value = "com.adventnet.nms.mapui.MapSymbolRendererImpl";
					try {
						model.mapSymbolRenderer = (MapSymbolRendererInterface) Class.forName(value).newInstance();
					} catch (Exception e2) {
						System.err.println(NmsClientUtil.GetString("Error occurred while trying to set default MapSymbolRenderer : ") + value + " " + e2);
					}
				}
			} else {
				try {
					model.mapSymbolRenderer = (MapSymbolRendererInterface) Class.forName(value).newInstance();
				} catch (Exception e) {
					System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapSymbolRenderer : ") + value + " " + e);
					value = "com.adventnet.nms.mapui.MapSymbolRendererImpl";
					
					if( value.indexOf("(") > -1 && value.indexOf(")") > -1){
						String renderProps = value.substring(value.indexOf("(") +1 , value.indexOf(")"));
						value = value.substring(0 , value.indexOf("("));
						model.setLinkRendererProps(renderProps);
					}else{
						model.setLinkRendererProps(null); 
					}
					try {
						model.mapSymbolRenderer = (MapSymbolRendererInterface) Class.forName(value).newInstance();
					} catch (Exception e2) {
						System.err.println(NmsClientUtil.GetString("Error occurred while trying to set default MapSymbolRenderer : ") + value + " " + e2);
					}
				}
			}
		} else if (paramName.equals("mapLinkRenderer")) {
			if (value == null || value.equals("null")) {
				value = "com.adventnet.nms.mapui.MapLinkRendererImpl";
			}
			if (model.mapLinkRenderer != null) {
				if (model.mapLinkRenderer.getClass().getName().equals(value))
					return;
				try {
					model.mapLinkRenderer = (MapLinkRendererInterface) Class.forName(value).newInstance();
				} catch (Exception e) {
					System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapLinkRenderer : ") + value + " " + e);
					value = "com.adventnet.nms.mapui.MapLinkRendererImpl";
					try {
						model.mapLinkRenderer = (MapLinkRendererInterface) Class.forName(value).newInstance();
					} catch (Exception e2) {
						System.err.println(NmsClientUtil.GetString("Error occurred while trying to set default MapLinkRenderer : ") + value + " " + e2);
					}
				}
			} else {
				try {
					model.mapLinkRenderer = (MapLinkRendererInterface) Class.forName(value).newInstance();
				} catch (Exception e) {
					System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapLinkRenderer : ") + value + " " + e);
					value = "com.adventnet.nms.mapui.MapLinkRendererImpl";
					try {
						model.mapLinkRenderer = (MapLinkRendererInterface) Class.forName(value).newInstance();
					} catch (Exception e2) {
						System.err.println(NmsClientUtil.GetString("Error occurred while trying to set default MapLinkRenderer : ") + value + " " + e2);
					}
				}
			}
		} else if (paramName.equals("mapListener")) {
			if (value == null || value.trim().equals("null")) {
				return;
			}
			value = value.trim();
			try {
				MapListener listener = (MapListener) Class.forName(value).newInstance();
				model.addMapListener(listener);
			} catch (Exception e) {
				System.err.println(NmsClientUtil.GetString("Error occurred while trying to instantiate MapListener : ") + value + " " + e);
			}
		} else if (paramName.equals("anchored")) {
			model.anchored = getBool(value);
		}else if (paramName.equals("tabPanels")) {
			model.tabPanels = validateTabPanelsProperty(value);
		} else if (paramName.equals("flash")) {
			// Only the exact text "true" turns flashing on; unlike getBool, "TRUE" turns it off.
			if (value != null && value.equals("true")) {
				model.flash = true;
				setFlashForCurrentMapApplet(this);
			} else {
				model.flash = false;
				setFlashForCurrentMapApplet(this);
			}
		}
	}
	/**
	 * A repeated tab name shows an error and reverts to the model's current tabPanels, so "a,b,a"
	 * keeps the old value; the dialog appears once per repeat.
	 */
	String validateTabPanelsProperty(String value){
		if(value != null && !value.trim().equals("null")){
			int firstIndex = 0;
			int lastIndex = 0;
			String[] arr = value.split(",");
			Vector checkVal = new Vector();
			for(int i =0;i<arr.length;i++){
				String tabname = arr[i];
				if(!checkVal.contains(tabname)){
					checkVal.addElement(tabname);
				}
				else{
					JOptionPane.showMessageDialog(null,
							NmsClientUtil.GetString("javaui.tabview.existingCustomView"),
							NmsClientUtil.GetString("javaui.tabview.alert.title"),
							JOptionPane.ERROR_MESSAGE);
					value = model.tabPanels;
				}
			}
			
		}
		return value;
	}		

	/**
	 * Null or anything other than "true", ignoring case and spaces, gives false.
	 */
	boolean getBool(String text) {
		return (text != null && text.trim().equalsIgnoreCase("true"));
	}

	public void mouseExited(MouseEvent e){
		
	}
	/**
	* <code>mouseEntered</code>
	* This method  is for mouse enterance.
	* @param e - The MouseEvent object.
	*/
	public void mouseEntered(MouseEvent e){
	}

	public void mousePressed(MouseEvent e){
		// Selection is pushed to the cached model only while double-click handling is enabled and
		// a cached model exists for the shown map.
		if(!emap.isDoubleClick)return;
		if(currentMapViewed==null)return;
		DefaultMapModel cachemap =(DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
		if(cachemap==null)return;
		// The cached model gets this panel's own selection vector, so later selection changes show
		// up there as well.
		cachemap.selectedSymbols=selectedSymbols;
		updateMenuBar();
	}
	public void mouseReleased(MouseEvent e){
		if (!emap.isDoubleClick)return;
		if(currentMapViewed==null)return;
		DefaultMapModel cachemap =(DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
		if(cachemap==null)return;
		cachemap.selectedSymbols=selectedSymbols;
		// The menus are rebuilt on release only when something is selected.
		if(getNumOfSelectedSymbols()<=0)return;
		//update the menus
		updateMenuBar();
	}

	/**
	* <code>mouseClicked</code>
	* This method is for mouse click.
	* @param e - The MouseEvent object.
	*/
	public void mouseClicked(MouseEvent e){
		// Clicks are ignored while a map is loading.
		if(mapBeingLoaded)return;
		if(!emap.isDoubleClick)return;
		
		ActionThread aT = new ActionThread(e);
		aT.start();
	}
	
	/**
	* <code>handleMouseClick</code>
	* This method is to handle mouse click.
	* @param e - The MouseEvent object.
	*/
	private void handleMouseClick(MouseEvent e){
		NmsClientUtil.busyCursor(this);
		boolean isItMapSpecificMenu=false;
		// A double-click on empty space uses the map-specific menu, when there is one, as the
		// current menu.
		if (e.getClickCount() == 2) { //double-click
			if(selectedSymbols.size()==0){
				JMenu mapmenu[]=updateMapSpecificMenu();
				if(mapmenu!=null){
					isItMapSpecificMenu=true;
					currentMenu=mapmenu[0];
				}
			}
			MapMenu menu=null;
			if((currentMenu!=null)&&(currentMenu instanceof MapMenu)){
				menu=(MapMenu)currentMenu;
			}
			if(menu!=null){
				MapSymbolComponent symsel=null;
				if(selectedSymbols.size()==1)symsel=(MapSymbolComponent)selectedSymbols.firstElement();
				// Without a double-click item, a single symbol with no menu name opens its
				// properties; otherwise the menu's first item runs.
				if(menu.doubleClickMenuItem!=null)menu.doubleClickMenuItem.actions(symsel);
				else{
					if(symsel!=null && symsel.getMenuName() == null){
						MapMenuItem myMapMenuItem=new MapMenuItem(this,null);
						Vector type=new Vector();
						type.addElement("function");
						Vector value=new Vector();
						value.addElement("properties");
						myMapMenuItem.types=type;
						myMapMenuItem.values=value;
						myMapMenuItem.actions(symsel);
					}
					else if((menu.items!=null)&&(isItMapSpecificMenu||(selectedSymbols.size()!=0))){
						if(menu.getItemCount() > 0) {
							((MapMenuItem)menu.items.firstElement()).actions(symsel);
						}
					}
				}
			}
		} else if ((e.getModifiers() & 4) == 4) {
			// The cursor is restored here so the early return below does not leave it busy.
			NmsClientUtil.normalCursor(this);
			String menuname[] = null;
			String menuString = null;
			boolean multipleSelection = false; 
			int selectedSymbolSize = selectedSymbols.size();
			// No selection uses the map's menu, one symbol uses its own menu, and several use the
			// menus they share.
			switch(selectedSymbolSize){				
				case 0:
					menuString = model.menuName;
					break;
				case 1:
					multipleSelection = false;
					menuString = getCommonObjectMenu(selectedSymbolSize); 
				break;

				default: 
					
					multipleSelection = true;
					menuString = getCommonObjectMenu(selectedSymbolSize);
									
			}				

			if(menuString != null && !menuString.equals("null")){
				final CustomPopupMenu popup =new CustomPopupMenu();
				StringTokenizer st=new StringTokenizer(menuString,",");
				int countTokens = st.countTokens();
				int count = 0;
				JMenu temp = null;
				MapMenu mapMenu=null;
				String token;
				JMenu[] tempMenu = new JMenu[countTokens];
				
				while(st.hasMoreTokens()){
					token=st.nextToken();
					// Menus are cached by name and built on first use, so each name maps to a
					// single MapMenu.
					tempMenu[count] = (JMenu) menus.get(token);
					if(tempMenu[count] == null){
						mapMenu=new MapMenu(token,this);
						menus.put(token,mapMenu);
						tempMenu[count] = mapMenu;
					}
					count++;
				}
				tempMenu = cloneAndGiveValidMenus(tempMenu , multipleSelection);
				if(tempMenu == null || tempMenu.length == 0)
					return;
				

				temp = tempMenu[0];
				if (temp instanceof NmsMenu && ((NmsMenu)temp).getAppendObjectMenu()) {
					updateDefaultMenuItems(temp, temp.getText());
				}		

				// A single menu has its items placed directly in the popup rather than as one
				// nested submenu.
				boolean singleton = (tempMenu.length == 1);

				for(int j=0;j<tempMenu.length;j++ )	{
					if(! singleton ){
						popup.add(tempMenu[j]);
						if(st.hasMoreTokens()) {
							popup.addSeparator();
						}
					}else{
						Component  l_children[] = tempMenu[j].getMenuComponents();			
						for(int i=0;i<l_children.length;i++){						
							popup.add(l_children[i]);					
						}
					}
				}
				
					
				int x = e.getX();
				int y = e.getY();
				final Component c = e.getComponent();
				Runnable run = new Runnable() {
					public void run() {
						popup.show(c, x, y);
					}
				};
				SwingUtilities.invokeLater(run);
			}
		} 
		NmsClientUtil.normalCursor(this);
	}

	/**
	 * For several symbols, returns "objectmenu" if any symbol lacks a menu name; otherwise the
	 * first menu name shared by all, ignoring any ".suffix" and case. For "a.x,b" and "b,c" the
	 * shared name is "b" and the result is "b,".
	 */
	private String getCommonObjectMenu(int selectedSymbolSize){
		String menuString = "";

		if(selectedSymbolSize > 1){					
				
			MapSymbolComponent mapsymb = (MapSymbolComponent)selectedSymbols.elementAt(0);
			String symbolMenuName = mapsymb.getMenuName();
			if (symbolMenuName == null || symbolMenuName.trim().equals("") || symbolMenuName.trim().equals("null")){
				return "objectmenu";
			}				

			
			
			StringTokenizer tempMenus = new StringTokenizer(symbolMenuName , ",");
								
			Vector tempVec = new Vector();
			while(tempMenus.hasMoreTokens()){						
				String temp = tempMenus.nextToken();
				int index = temp.indexOf(".");
				if(index != -1){
					temp = temp.substring(0 , index); 
				}
				tempVec.addElement(temp) ;
				
			}							
			for(int i=1; i<selectedSymbolSize; i++ ){
				mapsymb = (MapSymbolComponent)selectedSymbols.elementAt(i);
				symbolMenuName = mapsymb.getMenuName();

				if (symbolMenuName == null || symbolMenuName.trim().equals("") || symbolMenuName.trim().equals("null")){
					menuString = "objectmenu";
					break;
				}
				
				StringTokenizer tempMenus2 = new StringTokenizer(symbolMenuName , ",");						
									
				Vector tempVec2 = new Vector();						
				while(tempMenus2.hasMoreTokens()){						
							String temp2 = tempMenus2.nextToken();
							int index = temp2.indexOf(".");
							if(index != -1){
								temp2 = temp2.substring(0 , index); 
							}
							tempVec2.addElement(temp2) ;
				}
				
				for(int j=0; j<tempVec.size(); j++	){
					boolean isCommon = getCommonMenu((String)tempVec.elementAt(j) , tempVec2);
					if(!isCommon){
						tempVec.removeElementAt(j);
						j--;								
					}
										
				}					
					
			}
			// Only the first shared name is taken, because the loop stops once menuString is no
			// longer empty.
			while( menuString.equals("") && tempVec.size() > 0 ){
				if(tempVec.size() > 0){
					menuString = menuString + tempVec.remove(0) + ",";
				}
			}
			if(menuString.equals("")){
				menuString = "objectmenu";
			}
		} else if (selectedSymbolSize == 1){		
				MapSymbolComponent mapsymb = (MapSymbolComponent)selectedSymbols.firstElement();
				menuString = mapsymb.getMenuName();
		}
		return menuString;
	}
			
	/**
	 * Names are compared ignoring case.
	 */
	private boolean getCommonMenu(String menuName, Vector menuNames){

		for(int i=0; i<menuNames.size(); i++){
			if(menuName.equalsIgnoreCase((String)menuNames.elementAt(i))){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The disable and firsttime flags are reset before each top-level clone so that state from an
	 * earlier clone does not carry over.
	 */
	private JMenu cloneMenu(JMenu menu,boolean multipleSelection){
		firsttime=true;
		disable=false;
		return cloneMenu(menu,disable,firsttime,multipleSelection);
	}
	
	/**
	 * Same as above, treated as a single selection.
	 */
	private JMenu cloneMenu(JMenu menu){
		firsttime=true;
		disable=false;
		return cloneMenu(menu,disable,firsttime,false);
	}

}
