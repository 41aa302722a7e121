package com.adventnet.nms.mapui;

import com.adventnet.nms.alertui.AlertClientSession;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.util.ConsumeKnownEvents;
import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.DataFormCustomizer;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsPanelEvent;
import com.adventnet.nms.util.PropComponent;
import java.awt.Event;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JApplet;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameListener;

/**
 * This class provides the applet that represents a map file.
 */
public class MapApplet extends AbstractBaseNmsPanel 
implements PropComponent, WindowListener, MouseListener,  PropertyChangeListener ,MapListener, InternalFrameListener, MapModelListener, ChangeListener
{
    /**
      * Editable map shown by this applet.
      */
    EditableMap emap;

    /**
      * Default model.
      */
    DefaultMapModel model=new DefaultMapModel();

    static JApplet applet;
    public static MapClientInitializer mapClientInitializer = null;
    boolean isMapPresentOnTree = true;

    /** vector of selected symbols */
    public Vector selectedSymbols=new Vector();

    public Vector selectedSymbols1=new Vector();
    public Vector containSymbols = new Vector();

    /**
      * Name of the map currently viewed.
      */
    public String currentMapViewed;

    static Hashtable mapAppletObjects = new Hashtable(25);
    private static FixedSizeVector  mapsToBeRemembered = null;
    private Vector symbolsWhenGettingTheMoName = null;
    MapMenuItem dummyMapMenuItem = new MapMenuItem(this, editMenu);

    /**
     * Sends one clear or delete request for the selected managed objects. Fields in order: an
     * action code, the count of names, then one UTF string per name.
     */
    private void clearOrDeleteAlerts(String actioncommand)
    {	
		Vector v = getSelectedManagedObjectNames(NmsClientUtil.GetString("Clear or Delete Alerts")); 
		// The names helper puts "cancel" in the vector only when the user backed out of the group
		// dialog, so nothing is sent in that case.
		if (v.removeElement("cancel"))  //user might have cancelled while trying to resolve the group issue
			return;
		Properties[] p = null;
		// This vector was filled in step with v, so p[i] holds the properties of the symbol that
		// gave name i.
		if (symbolsWhenGettingTheMoName != null) {
			p = new Properties[symbolsWhenGettingTheMoName.size()];
			for (int i = 0; i < symbolsWhenGettingTheMoName.size() ; i++) {
				MapSymbolComponent ms = (MapSymbolComponent)symbolsWhenGettingTheMoName.elementAt(i);
				p[i] = ms.getProperties();
			}
		}

		if ((v==null)||(v.size()==0))
		{
		   NmsClientUtil.showError(NmsClientUtil.getFrame(this), 
					NmsClientUtil.GetString("No Object Selected."));
		}
		else 
		{
			ByteArrayOutputStream byteStream;
			DataOutputStream outp;
			byteStream = new ByteArrayOutputStream();
			outp = new DataOutputStream(byteStream);

                	byte[] bytes=null;
                	
       		   	try 
			   	{
					
					if(actioncommand.equals("Clear Alerts"))
					{
						outp.writeInt(35);
					}
					else if(actioncommand.equals("Delete Alerts"))
					{
						outp.writeInt(36);
					}
					outp.writeInt(v.size());
					for(int i=0;i<v.size();i++) 
					{
						String entityname = null;
						// A non-empty owner is joined to the name with a tab, for example
						// "router1\tadmin". Otherwise the bare name is sent.
						if ((p[i].getProperty("ownerName") != null) && !p[i].getProperty("ownerName").equals(""))
							entityname = v.elementAt(i).toString() + "\t" + p[i].getProperty("ownerName");
						else
							entityname = (String)v.elementAt(i);
						outp.writeUTF(entityname);                        	
					}            
					// Cleared so a later call cannot read symbols left over from this selection.
					symbolsWhenGettingTheMoName =null; //to reset it to null so that when the method getSelectedManagedObjectName is called again then it should not access the old pointers
					outp.flush();
					bytes = byteStream.toByteArray();
					byteStream.reset();
					byteStream.close();
					outp.close();

					AlertClientSession.getInstance().send(bytes);
			   	}//end of try
            	catch(Exception ioe)
            	{
                	NmsClientUtil.err(NmsClientUtil.getFrame(applet),NmsClientUtil.GetString("Communication error with Alert Server:")+ioe);
            	}//end of catch
				finally
				{	
					// Reset and close run again here so the streams are released on the error path
					// too. Closing an in-memory byte stream a second time has no effect.
					try
					{
						byteStream.reset();
						byteStream.close();
						outp.close();
					}
					catch(IOException ioe)
					{
						NmsClientUtil.err(NmsClientUtil.GetString("Error in resetting IO streams:")+ioe);
					}
				}
		}//end of else
    }//end of clearOrDeleteAlerts method

	public void invokeUserClass(String command) {
	   NmsClientUtil.busyCursor(this);
       // The command is split on ':', ',' and '?'. The first token is skipped and the second is
       // the class to load, so "x:com.Foo?a=b" loads com.Foo.
       StringTokenizer st = new StringTokenizer (command,":,?");
       st.nextToken();
       String customClass = st.nextToken();
       // This local hides the field, but getSelectedSymbols returns that same field vector.
       Vector selectedSymbols = getSelectedSymbols();
       Properties p[] = null;
	   // Drops a fixed 13-character prefix. The trimmed command must be at least that long, or
	   // substring throws.
	   String userCommand = command.trim().substring(13);

       if ( (selectedSymbols != null) && (selectedSymbols.size() > 0) ) {
           p = new Properties[selectedSymbols.size()];
           // Managed object properties for the whole selection are fetched in one call and looked
           // up by objName below.
           Properties mprops = getSelectedManagedObjectProperties();
           for (int propCount = 0; propCount < selectedSymbols.size(); propCount++) {
                MapSymbolComponent ms = (MapSymbolComponent)selectedSymbols.elementAt(propCount);
                Properties mapSymbolProperties = ms.getProperties();
		String objName = mapSymbolProperties.getProperty("objName");

		//getting the necessary managed object properties for Invoke Class Menu.
		if ((mprops != null) && (objName != null)) {
			// Blank names and the literal text "null" are treated as having no managed object.
			if ( (!objName.trim().equals("")) && (!objName.trim().equals("null")) ) {
 				Properties tempProp = (Properties)mprops.get(objName);
				if (tempProp != null) {
					mapSymbolProperties.put("MANAGED_OBJECT_PROPERTIES",tempProp);
				}
			}
		}

		String customProperties = dummyMapMenuItem.parseVal(mapSymbolProperties, userCommand,"INVOKE_CLASS");
		p[propCount] = MapMenuItem.getParameters(customProperties);
		// When the menu template yields no parameters, the symbol's own properties are passed
		// instead.
		if ((p[propCount] == null) || (p[propCount].size() == 0) )
                p[propCount] = ms.getProperties();
           }
       }
       else {
           // With nothing selected there is exactly one entry. It stays null unless a '?' appears
           // after the first character.
           p = new Properties[1];
           int index = command.indexOf("?"); 
           if (index > 0)
               p[0] = ConsumeKnownEvents.getParameters(command.trim());
       }
        try {
      // The class needs a public no-argument constructor. Only CustomClassInterface
      // implementations receive the properties; any other class is just instantiated.
      Class classToInvoke = Class.forName(customClass.trim());
      Object obj = classToInvoke.newInstance();
           
      if (obj instanceof CustomClassInterface)
      {
        ((CustomClassInterface)obj).setProperties(p);
      }
      NmsClientUtil.normalCursor(this);
        }
        catch (Exception ex) {
      NmsClientUtil.showError(NmsClientUtil.GetString("Invoking user class failed :" )+" "+ex);
        }
    }

    Properties getSelectedManagedObjectProperties() {
	   return getSelectedManagedObjectProperties(true);	
    }

    /**
     * Returns managed object properties keyed by each object's "name". It returns null when
     * nothing usable is selected, or when the first object is skipped and it is the only one.
     */
    Properties getSelectedManagedObjectProperties(boolean addFirstMO) {
        Vector v = getSelectedManagedObjectNames();
		Vector symbVect = new Vector();

        if ((v==null)||(v.size()==0) || (!addFirstMO && v.size() == 1))
            return null;

		String key = "";
        String name = "";  

		if (addFirstMO) {
			name = (String)v.elementAt(0);
			if ( (name != null) && (!name.trim().equals("")) && (!name.trim().equals("null")) )
				symbVect.addElement(name); 
		}

		// Starts at 1 because the first name was handled above according to addFirstMO.
		for (int i=1; i< v.size(); i++) {
        	name = (String)v.elementAt(i);
			if ( (name != null) && (!name.trim().equals("")) && (!name.trim().equals("null")) )
				symbVect.addElement(name);
		}

		if (symbVect.size() == 0) {
			return null;
		}
		Vector mpropsVect = MapClientInitializer.masclient.getSyncProperty (symbVect);
		if ( (mpropsVect != null) && (mpropsVect.size() > 0) ) {
			Properties p = new Properties();
            for ( int i=0; i<mpropsVect.size(); i++) {
				Properties temp = (Properties)mpropsVect.elementAt(i);
				// Entries with a null result are skipped. A repeated name keeps the last
				// properties returned.
				if (temp != null)
	                p.put(temp.getProperty("name"), temp);
            }        
			return p;
		}
		else 
			return null;
	}

    void deleteMap(String mapName)
    {
		// Looks up the applet registered for this map and deletes through it, using its own tree
		// flag.
		MapApplet mapp = (MapApplet)mapAppletObjects.get(mapName); //to get the member variables of this map if a new instance of this map is open
		if (mapp == null) {
			return;
		}
		mapp.deleteMap(mapName, mapp.isMapPresentOnTree);   //called to delete any instance of this map that is already present
    } 
    
    void deleteMap(String mapName, boolean removeLeafFromTree)
    {
		if (mapName == null)
            return;
                    
        MapApplet mapp = (MapApplet)mapAppletObjects.get(mapName); //to get the member variables of this map if a new instance of this map is open
        if (mapp == null) {
            return;                        
        }
		if (mapsToBeRemembered != null) 
			mapsToBeRemembered.removeElement(mapName);
        checkOpenSubMapSWBuffAndDelFromBuffer(mapName, true); 
		
        Properties addhash = new Properties();
        addhash.put("PANEL_NAME", mapName);
        // The panel is disposed, not hidden, when it closes.
        addhash.put("DEFAULT-CLOSE-OPERATION","DISPOSE_ON_CLOSE");
       Event event=new Event(this,591,addhash);
       NmsPanelEvent nmsevt=new NmsPanelEvent(event);
       this.fireNmsPanelEvent(nmsevt);
    }
    
    Vector getSelectedManagedObjectNames() {
		String operation = "other";
        return getSelectedManagedObjectNames(operation);
	}

    /*
	*This method looks though the symbols and groups selected and returns the vectors of relevant Managed Object Names.
	*If the user tries to delete a object group and also individual symbols within that group, then the Mo names present
	*in the group symbols will be the same as individual object names. So to resolve that, the user is given the option 
	*to have over these operations. This method return "cancel" as a string to indicate cancel as the  user option.
	* 
	* The method is called from various places, Event, Alerts, config..etc. But in those cases symbols can only be selected 
	* and not groups. Namely, the operation other than Clear and Delete alerts. So to give the user the facility to treat group as
	* atomic entity, the paramter operation should have the string "other". The default option is to choose the middle operation i.e., treat
	* MO's under group only.
	*/
    Vector getSelectedManagedObjectNames(String operation) {
        Vector v = new Vector();
		boolean showConfirmDialog = false;
		String userInput = "membersOnly"; //default mode is to take members of group only.
		// Rebuilt on every call. Each name added to v gets its source component added here at the
		// same index.
		symbolsWhenGettingTheMoName = new Vector(); //to store the file symbols //since it is applicable only for clear and delete alerts, this is initialized here only.
		// The dialog is offered only for operations other than "other", and only if a selected
		// group carries a managed object name.
		if ((operation != null) && (!operation.trim().equals("other"))) {
			//we have to check whether there are instances where same MO is present in both the group and individual symbol within groups
			for(int i=0;i<selectedSymbols.size();i++)
			{
				MapSymbolComponent obj = (MapSymbolComponent)selectedSymbols.elementAt(i);
				if(obj instanceof com.adventnet.nms.mapui.MapGroupComponent)
				{
					MapGroupComponent mgp = (MapGroupComponent)obj;
					String objname = mgp.getObjName();
		    		if((objname!=null) && (!objname.trim().equals("null")) && (!objname.trim().equals("null")))  //to exclude any group other than managed objects.
					{
						showConfirmDialog = true;
						break;
					}
				}
			}//end of for loop
		}
		if (showConfirmDialog) { //to give the user option about the operations to be performed on the MO's.
			userInput = confirmMOOperationsOnGroups(operation);
		}
				
		// A null or "cancel" answer yields a vector holding only "cancel".
		if ( (userInput != null) && (userInput==null || !userInput.trim().equals("cancel")) ) { //if the userInput is cancel then this method should return the Vector containing only string cancel
			String objname = new String();
			for(int i=0;i<selectedSymbols.size();i++)
			{
				Object obj = selectedSymbols.elementAt(i);
				if(obj instanceof com.adventnet.nms.mapui.MapGroupComponent)
				{
					MapGroupComponent mgp = (MapGroupComponent)obj;
					// "default" takes both the group's own object and its members. "groupOnly"
					// takes just the group and "membersOnly" takes just the members.
					if ( (userInput.trim().equals("default")) || (userInput.trim().equals("groupOnly")) ) {
				
						objname = mgp.getObjName();
						if((objname!=null) && (!objname.trim().equals("null")) && (!objname.trim().equals("null")))  //to exclude any group other than managed objects.
						{
							v.addElement(objname);
							symbolsWhenGettingTheMoName.addElement(mgp);
						}
					}
					if ( (userInput.trim().equals("default")) || (userInput.trim().equals("membersOnly")) ) {
						// Members and links without an object name are skipped. A member also
						// selected on its own can appear twice.
						for (int c = 0; c < mgp.getSymbolCount(); c++)
						{
							MapSymbolComponent symb = mgp.getSymbol(c);
							objname = mgp.getSymbol(c).getObjName();
		                	if(objname!=null)
							{
								v.addElement(objname);
								symbolsWhenGettingTheMoName.addElement(symb);
							}
						}             
		 		
						for (int c = 0; c<mgp.getLinkCount(); c++)
						{
							MapLinkComponent link = mgp.getLink(c);
							objname = mgp.getLink(c).getObjName();
		                	if(objname!=null)
							{
								v.addElement(objname);
								symbolsWhenGettingTheMoName.addElement(link);
							}
						}
					}
				}
				else{    
					// Anything that is not a group is assumed to be a MapSymbolComponent.
					MapSymbolComponent symb = (MapSymbolComponent)obj;
					objname = ((MapSymbolComponent)obj).getObjName();
	                if(objname!=null)
					{
		             	v.addElement(objname);
						symbolsWhenGettingTheMoName.addElement(symb);
					}
				}
			}
		}
		else {
			v.addElement("cancel");
		}
		return v;
    }
           
	void showEvents(String entity)
	{
    	Properties prop = new Properties();
    	prop.put("PANEL_NAME","EventBrowser");
    	// The entity is wrapped in angle brackets as the browser's source filter.
    	prop.put("source","<"+entity+">");
    	prop.put("tobeselected","Events");
    	// The same event id serves both browsers; PANEL_NAME picks the target.
    	Event event=new Event(this,583,prop);
	    NmsPanelEvent nmsevt=new NmsPanelEvent(event);
    	this.fireNmsPanelEvent(nmsevt);
	}
	void showAlerts(String entity)
	{
    	Properties prop = new Properties();
    	prop.put("PANEL_NAME","AlertApplet");
    	prop.put("source","<"+entity+">");
    	prop.put("tobeselected","Alerts");
    	Event event=new Event(this,583,prop);
	   	NmsPanelEvent nmsevt=new NmsPanelEvent(event);
    	this.fireNmsPanelEvent(nmsevt);
	}

    /**
      * Gets selectedSymbols.
      * @return selectedSymbols
      */
    Vector getSelectedSymbols()
    {
        return selectedSymbols;
    }
    
    /**
      * Make all symbols un-selected.
      */
    void clearAllSelectedSymbols()
    {
        // Selection flags are cleared before the vectors are emptied, because the loop needs the
        // elements.
        for (int k=0;k<selectedSymbols.size();k++){
            ((MapSymbolComponent)selectedSymbols.elementAt(k)).setSelected(false);
        }
        
        selectedSymbols.removeAllElements();
        selectedSymbols1.removeAllElements();
    }
    
    /**
      * Gets the number of symbols selected at the point of time.
      * @return number of symbols selected.
      */
    int getNumOfSelectedSymbols()
    {
        return selectedSymbols.size();
    }
    
    /**
      * Adds a symbol to the vector of selected symbols.
      * @param symb MapSymbolComponent to be added to the vector of selected symbols.
      */
    void addSelectedSymbol(MapSymbolComponent symb)
    {
        if (symb == null) 
		return;
        symb.setSelected(true);
        // Both vectors stay free of duplicates. selectedSymbols1 holds keys, while selectedSymbols
        // holds components.
        if (!selectedSymbols.contains(symb)){
             selectedSymbols.addElement(symb);
        }
        if(selectedSymbols1.contains(symb.getKey()))
            return;
        selectedSymbols1.addElement(symb.getKey());
    }
    
    /**
      * Removes a symbol from the vector of selected symbols..
      * @param symb symbol to be removed.
      */
    void deSelectSelectedSymbol(MapSymbolComponent symb)
    {
		if (symb == null) return;
		symb.setSelected(false);
		selectedSymbols.removeElement(symb);
		containSymbols.removeElement(symb);
		selectedSymbols1.removeElement(symb.getKey());
    }

    /**
      * Gets the name of the current map being viewed.
      * @return map current map viewer
      */
    String getCurrentMapViewed()
    {
        return currentMapViewed;
    }
    
    /**
      * Brings up the managed object properties for the managed objects that are
      * selected by the user.
      * @param p Properties indication list of managed object names for which the 
      * user prooerties are brought up. 
      */
    void showManagedObjectProperties(Properties p) 
    {
        String formClass = (String) getCurrentNodeProperties().get("MANAGED-OBJECT-FORM");
        // With no form class, or "default", the built-in ListObjectProp view is used. A class that
        // is not a DataFormCustomizer is ignored.
        if((formClass!=null) && (!formClass.trim().equalsIgnoreCase("default")))
        {
            try
            {
                // Loaded with this panel's class loader.
                Class dataForm = Class.forName(formClass, true, super.getClass().getClassLoader());
                Object obj = dataForm.newInstance();
                if(obj instanceof DataFormCustomizer)
                {
                    Vector vec = MapClientUtil.createFormObjects(p, "MANAGEDOBJECTPROPERTIES");
		            boolean set = true;
                    NmsClientUtil.invokeDataFormCustomizer("MANAGED-OBJECT-FORM", formClass, this, vec, this, set);
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                NmsClientUtil.showError (NmsClientUtil.GetString("Problem in bringing up managed object properties form.") +"\n"+ NmsClientUtil.GetString("Please refer the logs for more details."));
            }
        }
        else
        {
           ListObjectProp listprop = new ListObjectProp(this);
           listprop.showDetails(p);
        }
	    NmsClientUtil.normalCursor(this);
    }
    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {

        if(evt.getSource()==null)
            return ;
        // The source is assumed to be a DataFormCustomizer.
        Vector vec = ((DataFormCustomizer)evt.getSource()).getFormProperties();
         if (vec == null)
         {
             System.out.println(NmsClientUtil.GetString("Problem in getting form properties"));
             return;
         }
	    Properties setp = MapClientUtil.convertFormObjectHash(vec);
	    // This form-only entry is removed before the properties are sent to the server.
	    setp.remove("Save Changes On Server");
		mapClientInitializer.setManagedObjectProperties(setp);

    }

    /**
      * Opens the group given by the symbol.
      * @param grp group symbol that needs to be opened
      */
    void openGroup(MapGroupComponent grp)
    {
        model.setCurrentGroup(grp);
        model.currentlyOpenGroupSymbols.removeAllElements();
        model.currentlyOpenGroupSymbols.addElement(grp);
        model.currentlyOpenGroupLinkSymbols.removeAllElements();
        model.setCurrentView(MapConstants.EXPANDED_VIEW);
        
        // The cached model for this map is given the same group state, sharing the same vectors,
        // so that view is restored when the map is shown again.
        DefaultMapModel cmap=(DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
        
        cmap.currentGroup=model.getCurrentGroup();
        cmap.currentView=model.getCurrentView();
        cmap.currentlyOpenGroupSymbols=model.currentlyOpenGroupSymbols;
        cmap.currentlyOpenGroupLinkSymbols=model.currentlyOpenGroupLinkSymbols;
        
        // The map is resized to the window only at 1:1 zoom.
        if (model.zoomRatio == 1.0)
        {
            model.setWidth(model.getWindowWidth ());
            model.setHeight(model.getWindowHeight ());
        }
        
        Vector temp = new Vector();
        temp.add(grp);
        // Members are unanchored before layout so that layoutMap may move them. The buffer is
        // refreshed last so the new layout is drawn.
        unanchorGroupedSymbols(temp);
        model.layoutMap();
        clearAllSelectedSymbols();
        updateMenuBar();
        emap.basicMap.alterBuffer();
    }
 
	/** Un-anchors all symbols of the given groups. **/ 
   protected void unanchorGroupedSymbols(Vector groups)
	{
		if (groups == null) return;

		int n = groups.size();

		for (int k = 0; k  < n; k++){

			Vector symbols = ((MapGroupComponent)groups.elementAt(k)).getSymbols();

			int l = symbols.size();

			for (int i = 0; i < l; i++)
			{
				((MapSymbolComponent)symbols.elementAt(i)).setAnchored(false);
			}
		}
	}

    /**
      * Un-Group the symbols in a group.
      * @param grp group that is to be un-grouped.
      */
    void unGroup(MapGroupComponent grp)
    {
        if (grp==null)
        	return;
        // Ungrouped members lose their group name and are unanchored so later layouts can place
        // them freely.
        for(int i=0;i<grp.getSymbolCount();i++) 
		{
            grp.getSymbol(i).setGroupName("");
            grp.getSymbol(i).setAnchored(false);
        }
        for(int i=0;i<grp.getLinkCount();i++) {
            grp.getLink(i).setGroupName("");
        }
        
        model.groups.removeElement(grp);
        
        // The view falls back to the default view when no groups remain, and to the mixed view
        // otherwise. The cache is kept in step.
        if(model.groups.size()==0) 
        {
            model.setCurrentView(MapConstants.DEFAULT_VIEW);
        }
        else 
        {
            model.setCurrentView(MapConstants.MIXED_VIEW);
        }
        DefaultMapModel cmap=(DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
        
        cmap.currentView=model.getCurrentView();
        cmap.groups=model.groups;
        clearAllSelectedSymbols();
        updateMenuBar();
        model.layoutMap();
        
        emap.basicMap.alterBuffer();
    }
}
