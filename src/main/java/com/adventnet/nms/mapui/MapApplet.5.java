package com.adventnet.nms.mapui;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.PropComponent;
import com.adventnet.nms.util.ToolBarButton;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameListener;

public class MapApplet extends AbstractBaseNmsPanel implements PropComponent, WindowListener, MouseListener, PropertyChangeListener, MapListener, InternalFrameListener,MapModelListener, ChangeListener 
{

    EditableMap emap;

    /**
     * The map that is being displayed in the applet.
     * The map title and symbol information is obtained from the DefaultMapModel object.
     */
	DefaultMapModel model = new DefaultMapModel();


    public static MapClientInitializer mapClientInitializer=null;
    public Vector selectedSymbols=new Vector();

    public String currentMapViewed ; //Contains the MapName

    /**
     * Keyed by map name; shared across all MapApplet instances.
     */
    static Hashtable<String, Vector> mapNameVsCvs = new Hashtable<String, Vector>(25);

    /**
     * Maps a tab index, stored as a string, to its CV for this panel.
     */
    Hashtable<String, String> indexVsCvs = new Hashtable<String, String>();

    SpecialMapCvFilter spfilter = null;

    protected static boolean openMultipleMaps=true;

    static MapApplet firstInstance=null;

    MapMenuItem dummyMapMenuItem = new MapMenuItem(this,editMenu); //MapMenuItems initialization for first time.
    boolean isbutton=true;
    

    /**
     * Runs invokeUserClass on its own thread with the command it was given.
     */
    private class InvokeClassThread extends Thread{
	String command =null;
	public InvokeClassThread(String  comnd){
	    command =comnd;
	}

	public void run(){ 
	    invokeUserClass(command);
	}
    }

    /**
     * This method has implementations to update the client side model.
     * Values in the client side model is used exclusively for
     * drawing the appropriate tabs in the MapApplet
     */

    void clientSideUpdateForTabPanels(String[] viewArr, String view, String command, int viewIndex)
    {
        // For "remove", only the part of view before the first '.' is compared, so "Alerts.x"
        // drops every entry equal to "Alerts".
        String check ="";
        if(command.equals("remove") && view != null)
        {
            if((view.indexOf('.')) == -1)
                check = view;
            else
                check = view.substring(0,view.indexOf('.'));
        }
        String str = "";
        boolean added = false;
        for(int i=0;i< viewArr.length;i++)
        {
            if(i!=0 && str.length() !=0)
                str+=",";
            if((command.equals("remove")) && !(viewArr[i].equals(check)))
                str+=viewArr[i];
            else if(command.equals("add"))
            {
                // For "add", view is inserted before position viewIndex. With {"Alerts","Events"},
                // view "Traps" and index 1 the result is "Alerts,Traps,Events". With index 5 it is
                // appended: "Alerts,Events,Traps".
                if(i==viewIndex)
                {
                    str += view+",";
                    added = true;
                }
                str+=viewArr[i];
                if(added == false && viewArr.length == i+1)
                    str+=","+view;
            }
        }
        // Any command other than "add" or "remove" leaves tabPanels empty.
        model.tabPanels = str;
    }
            

       public void actionPerformed(ActionEvent e) 
    {
        String command = e.getActionCommand();
  	    command = command.trim();

        boolean addmapselected=command.equalsIgnoreCase("Add New Map");

        // These early returns come before the busy cursor is set, so they need no cursor reset. On
        // the "Maps" view, and on the first instance when multiple maps are allowed, only "Add New
        // Map" is handled.
        if (currentMapViewed != null && currentMapViewed.equals("Maps") && addmapselected!=true)
            return;
        if (super.equals(firstInstance) && addmapselected!=true && openMultipleMaps == true)
            return;       

        NmsClientUtil.busyCursor(this);

        // The shared client is pointed at this panel before any branch runs.
        MapClientInitializer.masclient.app = this;

        if (command.trim().equals("StartFlash")) {
            emap.basicMap.startFlash();
        }
        else if (command.trim().equals("StopFlash")) {
            emap.basicMap.stopFlash();

        }
        else if( command.trim().startsWith("INVOKE_CLASS:")){
            // The whole command, including the "INVOKE_CLASS:" prefix, is handed to a new thread,
            // so the user class runs off the event thread.
            new InvokeClassThread(command).start();
                                        
        }
        else if(command.equalsIgnoreCase("Help")){
            NmsClientUtil.showHelpBasedOnKey("Map_Client_Features");
        }
        else if (command.equalsIgnoreCase("Find")) {
            dummyMapMenuItem.runFunction(null, this, "search");
        }
        else if (command.equalsIgnoreCase("Cut")) {
            // The busy cursor set above must be reset on every early return.
            if (selectedSymbols.size() == 0) {
                NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No Object Selected."));
                NmsClientUtil.normalCursor(this);
                return;
                
            }
            DefaultMapModel cacheMap =null;
            if (currentMapViewed != null)
                cacheMap = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
            // Only an unanchored cached map allows deletion, and only the first selected symbol is
            // passed.
            if (cacheMap != null && !cacheMap.getAnchored()) {
                dummyMapMenuItem.runFunction((MapSymbolComponent)selectedSymbols.firstElement(), this, "delete");
            }
            updateMenuBar();
        }
        else if (command.equalsIgnoreCase("Save")) {
            // Save returns here and skips the cursor handling at the end of the method.
            NmsClientUtil.normalCursor(this);
            save();
            return;
        }

        else if (command.equalsIgnoreCase("Relayout Map")) {
            NmsClientUtil.busyCursor(this);
            DefaultMapModel cacheMap =getMapModel(currentMapViewed);
            if (cacheMap == null){
                NmsClientUtil.normalCursor(this);
                NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No map Selected"));
                return;
            }
            // The panel's model field is replaced by the cached model of the current map.
            model = cacheMap;
            model.reLayoutMap();
        }

        else if (command.equalsIgnoreCase("RemoveCv")) {
	    if(!NmsClientUtil.isDeviceView()){
						JOptionPane.showMessageDialog(null,
						      NmsClientUtil.GetString("javaui.tabview.notEnabled"),
							     NmsClientUtil.GetString("javaui.tabview.alert.title"),
									  JOptionPane.ERROR_MESSAGE);
												return ;
												    }
                    
	    int index = getTabPane().getSelectedIndex();
	    if (index != -1){
		int n = JOptionPane.showConfirmDialog(
		    this,
		    java.text.MessageFormat.format(NmsClientUtil.GetString("javaui.tabview.removeConfirm"),
						   new String[]{getTabPane().getTitleAt(index)}),
						   NmsClientUtil.GetString("javaui.tabview.removeConfirm.title"),
						   JOptionPane.YES_NO_OPTION);
		if(n == JOptionPane.YES_OPTION){
					
					
		    // mapNameVsCvs is static and shared by all instances. The map's entry is removed here
		    // and put back once the tab has been handled.
		    Vector vect = (Vector) mapNameVsCvs.remove(currentMapViewed);
		    if(vect!=null){
			String elementRemoved = null;  String newIndex = null;
			String cvValue = null; String key = null;
			// Keys are tab indices stored as strings. The loop finds the CV of the removed tab and
			// shifts keys above it down by one, so removing tab 1 turns key "3" into "2" while key
			// "0" stays "0". newIndex and cvValue hold only the last other key visited.
			if (indexVsCvs.containsKey(index +"")) {
			    Iterator ksitr = ( indexVsCvs.keySet()).iterator();
			    while( ksitr.hasNext()) {
				key =(String)ksitr.next();
				if ( key.equals(index+"")){
				    elementRemoved =(String)indexVsCvs.get(key);
				}else{
				    int keyIndex = Integer.parseInt(key);
				    if ( index < keyIndex){
					newIndex = (keyIndex -1) +"";
				    }else{
					newIndex = key;
				    }
				    cvValue = (String)indexVsCvs.get(key);
				}
                                                    
			    }
			}
			// When no key matched, elementRemoved stays null and this falls through to the branch
			// that removes the tab by its title only.
			int vectIndex = vect.indexOf(elementRemoved);
			if(vectIndex != -1){
			    if(newIndex != null && cvValue != null){
				indexVsCvs.clear();
				indexVsCvs.put(newIndex,cvValue);
			    }
			    String removedCv = (String)vect.remove(vectIndex);
			    clearFromCache(currentMapViewed,removedCv);
			    mapNameVsCvs.put(currentMapViewed, vect);
			    getTabPane().remove(index);
			    String changeView = model.tabPanels;
			    clientSideUpdateForTabPanels(changeView.split(","),removedCv,"remove",index);
			    // removedCv must contain a '.', or substring throws. The filter key is the part
			    // before the first dot plus "_" plus the map name, so "Alerts.x" on map "Net"
			    // gives "Alerts_Net".
			    spfilter.removeCriteriaFor(removedCv.substring(0,removedCv.indexOf('.'))+"_"+currentMapViewed);
			}else{
			    String tabName = getTabPane().getTitleAt(index);
			    getTabPane().remove(index);
			    String changeViews = model.tabPanels;
					clientSideUpdateForTabPanels(changeViews.split(","),tabName,"remove",index);					mapNameVsCvs.put(currentMapViewed,vect);

			}
		    }else{
			String tabName = getTabPane().getTitleAt(index);
			getTabPane().remove(index);
			String changeViews = model.tabPanels;
			clientSideUpdateForTabPanels(changeViews.split(","),tabName,"remove",index);						
		    }
		}
	    }else{
				JOptionPane.showMessageDialog(null,
							      NmsClientUtil.GetString("javaui.tabview.noViewSelected"),
							      NmsClientUtil.GetString("javaui.tabview.alert.title"),
							JOptionPane.ERROR_MESSAGE);
		
	    }
	    NmsClientUtil.normalCursor(this);

	}else if (command.equalsIgnoreCase("AddView")) {
				Vector tabpanelVec = new Vector();
				//Checking whether the device is view based or not
				if(!NmsClientUtil.isDeviceView()){
					NmsClientUtil.normalCursor(this);
								JOptionPane.showMessageDialog(null,
											      NmsClientUtil.GetString("javaui.tabview.notEnabled"),
											      NmsClientUtil.GetString("javaui.tabview.alert.title"),
															      JOptionPane.ERROR_MESSAGE);
								return ;
				}
				String multipleEventView = NmsClientUtil.applet.getParameter("MULTIPLE_EVENT_VIEW");
				String multipleAlertView = NmsClientUtil.applet.getParameter("MULTIPLE_ALERT_VIEW");
				// At least one of the two applet parameters must be exactly "true" before any view
				// can be added.
				if((multipleEventView==null || !multipleEventView.equals("true")) &&
				   (multipleAlertView==null || !multipleAlertView.equals("true")))
				{
					NmsClientUtil.normalCursor(this);
					JOptionPane.showMessageDialog(null,
								      NmsClientUtil.GetString("javaui.tabview.multiple"),
								      NmsClientUtil.GetString("javaui.tabview.alert.title"),
									      JOptionPane.ERROR_MESSAGE);
					return ;
				}
				String passVal = null;
				Vector cvVect = (Vector)mapNameVsCvs.get(currentMapViewed);
				int size = 0;
				if(size == 1)
				{
					Vector vect = (Vector) mapNameVsCvs.get(currentMapViewed);
					passVal = ((String) vect.firstElement()).startsWith("Events") ? "Alerts" : "Events"; 
				}
				if(passVal !=null && passVal.equals("Events")){
						if(!(multipleEventView!=null && multipleEventView.equals("true"))){
								NmsClientUtil.normalCursor(this);
								JOptionPane.showMessageDialog(null,
															  MessageFormat.format(NmsClientUtil.GetString("javaui.tabview.nomultiple"),
																				   new String[]{passVal}),
													  NmsClientUtil.GetString("javaui.tabview.alert.title"),
																		  JOptionPane.ERROR_MESSAGE);
								return ;
									}
						
					}else if(passVal!=null && passVal.equals("Alerts")){
						if(!(multipleAlertView!=null && multipleAlertView.equals("true"))){
								NmsClientUtil.normalCursor(this);
								JOptionPane.showMessageDialog(null,
															  MessageFormat.format(NmsClientUtil.GetString("javaui.tabview.nomultiple"),
																				   new String[]{passVal}),
													  NmsClientUtil.GetString("javaui.tabview.alert.title"),
																		  JOptionPane.ERROR_MESSAGE);
								return ;
							}
					}
				Vector vec = NmsClientUtil.deviceTabName;
				String modelStr = model.tabPanels; 
				// The candidates are the device tab names that are not already in tabPanels, each
				// taken once.
				for(int i=0; i< vec.size();i++)
						{
                            Object deviceTab = vec.get(i);
							boolean add = true;
							if(modelStr !=null){
								StringTokenizer strToken = new StringTokenizer(modelStr,",");
								while(strToken.hasMoreElements()){
									Object mapTab = strToken.nextElement();
									if(mapTab.equals(deviceTab)){
										add =false;
										break ;
										}
									add =true;
								}
							}
							if(!tabpanelVec.contains(deviceTab) && add == true)
								tabpanelVec.addElement(deviceTab);
						}
				// With no passVal, "Alerts" and "Events" are offered only when tabPanels holds
				// none of them yet.
				if(passVal==null)
				{
					int alertCount=0;
					int eventCount=0;
					if(modelStr != null){
						StringTokenizer tok = new StringTokenizer(modelStr,",");
						while(tok.hasMoreElements())
						{
							String str = tok.nextElement().toString();
							if(str.equals("Alerts")){
								alertCount++;
							}else if(str.equals("Events")){
								eventCount++;
							}
						}
					}
					if((alertCount==0) && (!tabpanelVec.contains("Alerts")))
						tabpanelVec.addElement("Alerts");
					if((eventCount==0) && (!tabpanelVec.contains("Events")))
						tabpanelVec.addElement("Events");
										
				}
				else
				{
					if(!tabpanelVec.contains(passVal))
						tabpanelVec.addElement(passVal);
				}
			
				// An empty list means every possible view is already shown.
				if(tabpanelVec.size() == 0)
				{
					NmsClientUtil.normalCursor(this);
					JOptionPane.showMessageDialog(null,
						      NmsClientUtil.GetString("javaui.tabview.viewAlreadyExists"),
							     NmsClientUtil.GetString("javaui.tabview.alert.title"),
																				  JOptionPane.ERROR_MESSAGE);
											return ;
				}
				spfilter.showDefaultForm(tabpanelVec);

		}else if(command.equalsIgnoreCase("Managed Object Properties")) {
		    displayMangedObjectProp();
		    return ;
		    
        }else if (command.equalsIgnoreCase("List Events")) {
	    NmsClientUtil.busyCursor(this);
	    Vector v = getSelectedManagedObjectNames(NmsClientUtil.GetString("List Events"));

	    // A "cancel" element marks the user cancelling the selection dialog.
	    if(v.removeElement("cancel")) return ; 

	    if (v == null || v.size() == 0)
	    {
		NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No Object Selected."));		
	    }else{
		String str ="";
		String entitystring ="";
		boolean b=true;
		Enumeration enume = v.elements();
		while (enume.hasMoreElements()) {
		    str = (String)enume.nextElement();
		    // Names are joined with ">,<" and no outer brackets, so {"a","b","c"} becomes
		    // "a>,<b>,<c".
		    if(!b)
			entitystring=entitystring+'>'+','+'<'+str;
		    if(b)
		    {	entitystring=str;
		    b=false ;
		    }
		}
		showEvents(entitystring);
	    }
	    NmsClientUtil.normalCursor(this);
	}else if (command.equalsIgnoreCase("Update Status")) {
	    updateStatus();
	}else if (command.equals("Clear Alerts")) {
	    clearOrDeleteAlerts(command);		    
	}else if (command.equals("Delete Alerts")) {
	    clearOrDeleteAlerts(command);
	}else if (command.equalsIgnoreCase("List Alerts")) {
	    NmsClientUtil.busyCursor(this);
	    Vector v =getSelectedManagedObjectNames(NmsClientUtil.GetString("ListAlerts"));
	    
	    if(v.removeElement("cancel")) return ;
	    
	    if (v == null || v.size() == 0)
	    {
		NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No Object Selected."));
	    }else{
		String str ="";
		String entitystring ="";
		boolean b=true;
		Enumeration enume = v.elements();
		
		while (enume.hasMoreElements()) {
		    str = (String)enume.nextElement();
		    if(!b)
			entitystring=entitystring+'>'+','+'<'+str;
		    if(b)
		    {
			entitystring=str;
			b=false ;
		    }
		}
		showAlerts(entitystring);
	    }
	    NmsClientUtil.normalCursor(this);
	}  
	else if(command.equalsIgnoreCase("Manage")){
	    manage_the_symbols();	    
	}else if(command.equalsIgnoreCase("UnManage")){
	    unmanage_the_symbols();	    
	}else if(command.equalsIgnoreCase("Stop Discovery")){
	    stopDiscovery();
	}
	else if(command.equalsIgnoreCase("Start Discovery")){
	    // If the single selected symbol is already discovering, discovery is stopped first, so
	    // "Start Discovery" restarts it.
	    if(selectedSymbols.size() ==1){
		MapSymbolComponent mapsymb=(MapSymbolComponent)selectedSymbols.firstElement();
		String discovery = mapsymb.getUserProperty("discover");
		if (discovery != null && discovery.equalsIgnoreCase("true"))
		    {
			stopDiscovery();
		    }
	    }
	    startDiscovery();	   
	}
	else if(command.equalsIgnoreCase("OK")){
	    int num;
	    JButton okbut =(JButton) e.getSource();
	    JDialog dialog =(JDialog)okbut.getTopLevelAncestor();
	    try{
		// The radio button and text field are located in the dialog by their type.
		JRadioButton saveRadioButton =(JRadioButton) MapClientUtil.getComponent(dialog,"JRadioButton");
		JTextField textfield =(JTextField)MapClientUtil.getComponent(dialog,"JTextField");
		if(textfield.getText().trim().length()>0)
		    {    num = Integer.parseInt(textfield.getText().trim());
		    // Grouping is disabled for every parsed value. A positive value becomes the new group
		    // size, 0 just closes the dialog, and a negative value shows an error and keeps the
		    // dialog open.
		    disableGrouping();
		    if(num>0) {
			((DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed)).noOfSymbolsInEachGroup=num;
			reassignGroups(num);
		    }
		    else {
			if(num!=0)
			    NmsClientUtil.showError(NmsClientUtil.getFrame(this),NmsClientUtil.GetString("Enter valid value"));
		    }
		    if(num>=0)
			dialog.dispose();
		    }
		// This is reached only when parsing did not throw.
		if (saveRadioButton.isSelected()){
		    MapClientInitializer.masclient.sendSaveRequestForGroupSize(NmsClientUtil.getUserName(),model.name,textfield.getText().trim());	
		}
	    }
	    catch(NumberFormatException ex){
		System.err.println(NmsClientUtil.GetString("Exception occurred while setting GroupSize : ")+ex); 
		NmsClientUtil.showError(NmsClientUtil.getFrame(this),NmsClientUtil.GetString("Enter valid value"));
	    }
	}
	else if(command.equalsIgnoreCase("Cancel")){
	    JButton cancelbut =(JButton) e.getSource();
	    JDialog dialog =(JDialog)cancelbut.getTopLevelAncestor();
	    dialog.dispose();
	}
	else if (command.equalsIgnoreCase("Add New Map")) {
	    // New maps are added through the first instance when one exists.
	    if (firstInstance != null){
		new AddMap(firstInstance,currentMapViewed);
	    }
	    else {
		new AddMap(this,currentMapViewed);
	    }
	}
	else if (command.equalsIgnoreCase("Delete Map")) {
	    DefaultMapModel cacheMap =null;
            if (currentMapViewed != null)
		cacheMap = (DefaultMapModel)MapClientInitializer.cacheMapTable.get(currentMapViewed);
            if (cacheMap == null){
			NmsClientUtil.showError(NmsClientUtil.getFrame(this) ,NmsClientUtil.GetString("No map Selected"));
            }else{
		Object [ ] options = {NmsClientUtil.GetString("OK"),NmsClientUtil.GetString("Cancel")};
		getLabelForMap(currentMapViewed);
		String str = NmsClientUtil.GetString("Are you sure you want to delete the map:")+NmsClientUtil.GetString(model.mapTitle)+" ?";
		NmsClientUtil.normalCursor(this);
		int n = JOptionPane.showConfirmDialog (this,str, NmsClientUtil.GetString("Confirmation Message"),
						       JOptionPane.YES_NO_OPTION );
	        // 0 is JOptionPane.YES_OPTION.
	        if (n == 0){ // OK is selected
		    setCursor(NmsClientUtil.wait_cursor);
		    mapClientInitializer.deleteMap(currentMapViewed);
		}
	    }
	}
	else if (command.equalsIgnoreCase("Refresh")) {
	    NmsClientUtil.busyCursor(this);
	    refresh();
	}else if (command.equalsIgnoreCase("SelectAll")) {
	    model.setSelectedSymbols(model.getMapObjects(true,true,true));		   
	    updateMenuBar();
   	    emap.basicMap.alterBuffer();
	    		    
        }
	else if (e.getSource() instanceof ToolBarButton) {
	    ToolBarButton tb = (ToolBarButton)e.getSource();
                    String actionType = tb.getActionType();
                    String actionValue = tb.getActionValue();
	    // The toolbar action acts on the selected symbol only when exactly one is selected;
	    // otherwise null is passed.
	    if (actionType != null && actionValue != null) {
		MapSymbolComponent sb =null;
		if(selectedSymbols!=null && selectedSymbols.size()==1)
		    {
			sb =(MapSymbolComponent)selectedSymbols.elementAt(0);		 
		    }
		dummyMapMenuItem.action(sb,actionType.trim(),actionValue.trim());
	    }
	}else{
	    super.actionPerformed(e);
	}

	// Refresh leaves the cursor as the refresh call set it.
	if(command.equalsIgnoreCase("Refresh"))
	    return;
	// In device view, detaching clears isbutton. The parent frame's cursor is reset as well as
	// this panel's.
	if ( command.equals("Detach")){
		if(NmsClientUtil.isDeviceView())
			this.isbutton = false;
		NmsClientUtil.normalCursor(NmsClientUtil.getParentFrame());
    }
	NmsClientUtil.normalCursor(this);

    }
}
