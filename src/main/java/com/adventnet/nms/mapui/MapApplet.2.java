package com.adventnet.nms.mapui;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.NmsMenu;
import com.adventnet.nms.util.NmsMenuItem;
import com.adventnet.nms.util.NmsUiAPI;
import com.adventnet.nms.util.PropComponent;
import com.adventnet.nms.util.PropForm;
import com.adventnet.nms.util.XMLNode;
import java.awt.Event;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameListener;

public class MapApplet extends AbstractBaseNmsPanel implements PropComponent, WindowListener,MouseListener,  PropertyChangeListener, MapListener, InternalFrameListener, MapModelListener, ChangeListener
{
  EditableMap emap;
  DefaultMapModel model = new DefaultMapModel();
  public static MapClientInitializer mapClientInitializer = null;
  Hashtable menus = new Hashtable();
  Properties userProperties = new Properties();
  public Vector selectedSymbols=new Vector();
  public String currentMapViewed = null;
  public boolean changeMenuBar = false;
  JMenu currentMenu=null;
  String currentMenuName="";
  JMenu objectMenu=null;
  PropForm form = null;
  public String webNMS="";
  public String groupName="";
  /**
   * Rebuilds the object-specific menus for the current selection and installs them in the menu
   * bar. It always returns true. When the selection resolves to no menu names, a disabled object
   * menu is shown and the current menu is cleared.
   */
  protected boolean updateSymbolSpecificMenu()
  {
        MapSymbolComponent mapsymb = null;
  	String managed=null;
  	String discovery=null;
 	// The generic object menu is built once and then cached under "objectmenu". Its items are the
 	// template copied into each newly built symbol menu.
 	objectMenu=(JMenu)menus.get("objectmenu");
        if(objectMenu==null)
        {
  		objectMenu=new MapMenu("objectmenu",this);
                objectMenu.setFont(NmsClientUtil.getFont("MENU"));//NO I18N 
  		objectMenu.setEnabled(false);
                menus.put("objectmenu",objectMenu);
        }
        JMenu[] menu=null;
        String[] names=null;
        
        String menuname = null;
        int selectedSymbolSize = selectedSymbols.size(); 
        if((selectedSymbolSize) > 0) {
          mapsymb = (MapSymbolComponent)selectedSymbols.firstElement();
          // The menu name of the selection is a comma-separated list of menu names. A null list
          // falls back to the single "OBJECT-SPECIFIC" menu.
          menuname=getCommonObjectMenu(selectedSymbolSize);
          managed = mapsymb.getUserProperty("managed"); //NO I18N
          discovery = mapsymb.getUserProperty("discover"); //NO I18N
        }
	boolean enableMenuItem=true;
        if(managed==null)
        {
          enableMenuItem=false;
          managed="false"; //NO I18N
        }
        boolean menuAlreadyExists=false;
	if(menuname==null)
        {
  		menu=new JMenu[1];
                names=new String[1];
                names[0]="OBJECT-SPECIFIC";//NO I18N
  		menu[0]=objectMenu;
        }
        else
        {
 	        StringTokenizer st=new StringTokenizer(menuname,",");//NO I18N
 	        names=new String[st.countTokens()];
                menu=new JMenu[st.countTokens()];
	        int count=0;
                // menuAlreadyExists only reflects the last token. The change flag forces a rebuild
                // when any named menu is missing from the cache.
                boolean change=false;
                while(st.hasMoreTokens())
                {
                        names[count]=st.nextToken().trim();
                        JMenu findMenu=(JMenu)menus.get(names[count]);
                        if(findMenu!=null)
                        {
                                menu[count]=findMenu;
                                menuAlreadyExists=true;
                        }
                        else
                        {
                                change=true;
                                menuAlreadyExists=false;
                        }
                        count++;
                }
                if(change)
                {
                        menuAlreadyExists=false;
                }
                   
        }
        // A rebuild creates a new MapMenu for every name except MAP-SPECIFIC and OBJECT-SPECIFIC.
        // Each new menu replaces its cached entry, so cached menus are reused only when all names
        // were already present.
        if(menuAlreadyExists==false)
        {
  		boolean needToAppendObjectMenu=true;
                for(int count=0;count<names.length;count++)
                {
                        MapMenu mapMenu=null;
			if(!names[count].equals("MAP-SPECIFIC") && !names[count].equals("OBJECT-SPECIFIC"))//NO I18N
			{
                        	mapMenu=new MapMenu(names[count],this);
				if(mapMenu!=null)
				{
	                                needToAppendObjectMenu=mapMenu.getAppendObjectMenu();
					menu[count]=mapMenu;
					// The menu name is stored as "OBJECT-SPECIFIC,<name>".
					menu[count].setName("OBJECT-SPECIFIC,"+names[count]); //NO I18N
					menus.put(names[count],menu[count]);
				}
			}

			// Only the first menu gets the object-menu items appended. needToAppendObjectMenu
			// comes from that first menu's own setting.
			if(count==0 && !names[count].equals("OBJECT-SPECIFIC") && !names[count].equals("MAP-SPECIFIC"))//NO I18N
			{
	  			String str=null;
  	  			Vector items=((MapMenu)objectMenu).items;
          			boolean contains=false;boolean isEnabled=true;
                                  if(needToAppendObjectMenu)
                                  {
					for(int temp=0;temp < items.size() ;temp++)
                                        {
                                        	NmsMenuItem tempItem=(NmsMenuItem)items.elementAt(temp);
                                                String str1=tempItem.getText();
						isEnabled=tempItem.getEnabledStatus();
                                        	if(str1.equals(NmsClientUtil.GetString("UnManage"))||str1.equals(NmsClientUtil.GetString("Manage"))) //NO I18N
                                                {
							contains=true;
							break;
                                                }
                                   
                                        }
                                   }
	  			// A Manage or UnManage item is added only if the object menu already holds one.
	  			// Its text follows the symbol's "managed" property, with a missing value treated
	  			// as "false". It takes the enabled state of the object-menu item that matched.
	  			if(contains==true && managed!=null)
	  			{
	    				if(managed.trim().equalsIgnoreCase("true"))//NO I18N
	    				{
	      					str = "UnManage"; //NO I18N
	    				}
	    				else
	    				{
	      					str="Manage"; //NO I18N
	    				}

		  			MapMenuItem myItem = new MapMenuItem(NmsClientUtil.GetString(str));

			       		myItem.setEnabled(isEnabled);
		  			JComponent	mySeparator = new JSeparator();
	  				mapMenu.add(mySeparator);
		  			mapMenu.add(myItem);

		  			mapMenu.items.addElement(myItem);
		  			myItem.addActionListener(myItem);
                        		myItem.setFont(NmsClientUtil.getFont("MENU")); //NO I18N
		  			myItem.setApplet(this);
	  				myItem.addAction("function",str); //NO I18N
	    			
		  		}

                                // Every other object-menu item is copied with its action type and
                                // value. This relies on those items being MapMenuItem instances.
                                if(needToAppendObjectMenu)
                                {
					for(int i=0;i<items.size();i++)
					{ 
						String string=((JMenuItem)items.elementAt(i)).getText();
						if (!string.equals(NmsClientUtil.GetString("Manage")) && !string.equals(NmsClientUtil.GetString("UnManage"))) //NO I18N
						{
	  						MapMenuItem myItemtemp=(MapMenuItem)items.elementAt(i);	    	
  		  					str=myItemtemp.getText();	    	

	  						MapMenuItem myItem = new MapMenuItem(str);
   	  						mapMenu.items.addElement(myItem);
  		  					myItem.setFont(NmsClientUtil.getFont("MENU")); //NO I18N
	  						myItem.action_type=myItemtemp.action_type;
 		 					myItem.action_value=myItemtemp.action_value;
	  						myItem.addActionListener(myItem);
		  					myItem.addAction(myItemtemp.action_type,myItemtemp.action_value);
 		 					myItem.setApplet(this);
	  						mapMenu.add(myItem);


		  				}
                                   }
                                       
			      }
	 		
			}
        	}
        }
                
 		// Tokenizing an empty or all-comma name list gives zero names. That case reaches the else
 		// branch.
 		if(names.length!=0)
 		{
        		boolean multipleSelection = false;
			if(selectedSymbols.size() > 1){
				multipleSelection = true;
			}
 // For each of the menu - check for the name and value of the properties to be inserted in place
 // of the default menu item name. Parse and get the corresponding name and value and substitute in place
 // of the default menu item name.
	for(int k=0;k<menu.length;k++)    {
	JMenu tm = menu[k];
	int tmc = tm.getItemCount();
	for(int f=0;f<tmc;f++) { 
	JMenuItem jmi = (JMenuItem)tm.getItem(f);
	if(jmi == null)
	  continue;
	if( !(jmi instanceof NmsMenuItem))
	   continue;
	// Items with a property-to-display-name table are first reset to their default name. Their
	// text is then replaced by the display name mapped from the first selected symbol's value of
	// that property. Hashtable order decides which property wins when several match.
	Properties selectedProp = new Properties();
	Hashtable hst = ((NmsMenuItem)jmi).getPropertyVsDisplayName();
	if(hst == null || hst.size() == 0)
	  continue;
	String defaultName = ((NmsMenuItem)jmi).getDefaultName();
	jmi.setText(defaultName); 
	
	selectedProp = getSelectedSymbolProperties();
	if(hst != null && selectedProp != null) {
		Enumeration en = hst.keys(); // take a property and check if it exist in the selectedProperties.
		while(en.hasMoreElements()) {
		  String prop_name = (String)en.nextElement();
		  Properties props = (Properties)hst.get(prop_name);
		  String select_prop = (String)selectedProp.get(prop_name);
		  if(select_prop == null) continue;
		  String display_name = (String)props.get(select_prop);
		  if(display_name != null) {
			display_name = validateDisplayName(display_name, selectedProp);
			jmi.setText(display_name);
			break;
		    }
		 }
	     }
	   }
	 } // End Of Outer For

          // If no menu survives cloning, the disabled object menu is shown instead.
          // currentMenuName still records the first requested name.
          JMenu[] tempMenu=cloneAndGiveValidMenus(menu, multipleSelection);
          if (tempMenu != null) {
                  if(((NmsMenu)tempMenu[0]).getAppendObjectMenu())
                        updateDefaultMenuItems(tempMenu[0],names[0]);
                  changeMenuBar(tempMenu);
                  currentMenu=tempMenu[0];
                  currentMenuName=names[0];
          } else {
		  /* menu could not be displayed */
                  tempMenu=new MapMenu[1];
                  objectMenu.setEnabled(false);
                  tempMenu[0] = objectMenu;
                  changeMenuBar(tempMenu);
                  currentMenu=tempMenu[0];
                  currentMenuName=names[0];
          }
        } else {
	  JMenu[] tempMenu=new JMenu[1];
          objectMenu.setEnabled(false);
          tempMenu[0] = objectMenu;
          changeMenuBar(tempMenu);
          currentMenu=null;
          currentMenuName=null;
       }
	return true;
  }

  /**
   * Only the first selected symbol is read. An empty selection makes elementAt(0) throw
   * ArrayIndexOutOfBoundsException.
   */
  public Properties getSelectedSymbolProperties(){
      Properties symProp = null;
      MapSymbolComponent ms =  (MapSymbolComponent)selectedSymbols.elementAt(0);
      symProp = ms.getProperties();
      return symProp;
  }

	/**
	 * Replaces each ${name} with the matching property value. An unknown name is replaced by the
	 * bare name. Example: "Calc ${w}-${h}" with w=10 and no h gives "Calc 10-h". Every "${" must
	 * be followed by a "}", or substring throws.
	 */
	public String validateDisplayName(String display_name, Properties prop) {
  //name="Calculate ${hdwidth}-${hdheight} ${fd}-${os} ! ${hdwidth}"
          // fd=windows
          String name = display_name;
             while(name.indexOf("${") != -1) {
                   int idx = name.indexOf("${");
                   String prefix = name.substring(0, idx);
                   String sufix = name.substring(idx);
                   int ix = sufix.indexOf("}");
                   String p_name = sufix.substring(0, ix);
                   sufix = sufix.substring(ix + 1);
                   p_name = p_name.substring(2).trim();
                   String p_value = prop.getProperty(p_name);  
                   if(p_value == null)
                     p_value = p_name;
                   name = prefix + p_value + sufix;
              }
              return name;
        }

	/**
	 * Clones each menu and drops those whose clone is null, keeping the original order. Example:
	 * three menus with a null second clone give a two-element array. The method returns null when
	 * the input is empty or every clone is null.
	 */
	private JMenu[] cloneAndGiveValidMenus(JMenu[] menu,boolean stateOfSelection)
	{
		if(menu.length>0)
		{
			int check=0;
			JMenu tempMenu[]=new JMenu[menu.length];
                        for(int i=0;i<menu.length;i++)
                        {
			  JMenu temp=cloneMenu(menu[i], stateOfSelection);
                            if(temp!=null)
				{
					tempMenu[check]=temp;
					check++;
				}
                        }
			if(check>0)
			{
				JMenu temp[]=new JMenu[check];
				for(int i=0;i<check;i++)
				{
					temp[i]=tempMenu[i];
				}
				return temp;
			}
			else
				return null;

		}
	    	else
			return null;
	}

	
	/**
	 * Retitles the default items (Manage/UnManage, Start/Stop Discovery, Update Status) of a
	 * symbol menu to match the first selected symbol. Other items are left untouched.
	 */
	private void updateDefaultMenuItems(JMenu menu,String menuName)
	{
		int count=0;
		MapSymbolComponent mapsymb  = null;
	  	String managed=null;
	  	String discovery=null;
                if(menuName==null)
                	return ;
	  	if(selectedSymbols.size()>0)
	  	{
	    		mapsymb=(MapSymbolComponent)selectedSymbols.firstElement();
	    		managed = mapsymb.getUserProperty("managed"); //NO I18N
	    		discovery = mapsymb.getUserProperty("discover"); //NO I18N
	  	}
	  	boolean enableMenuItem=true;
		if(managed==null)
	   	{
	     		enableMenuItem=false;
	     		managed="false"; //NO I18N
	   	}
		MapMenu mapMenu=(MapMenu) menu;
                if(menuName.equals("MAP-SPECIFIC") || menuName.equals("OBJECT-SPECIFIC"))
                {
                        return;
                }
                  	Vector items = mapMenu.items;
			if(items==null)
				return ;
                  	int menuSize=items.size();
			count= items.size()-1;
			// Items are walked from last to first and must all be MapMenuItem instances.
			for (int i=count;i>=0;i--)
	  	  	{
            			MapMenuItem menuItem = (MapMenuItem)items.elementAt(i);
                  		String menuText = menuItem.getText();
				menuText=menuText.trim();
	  	  		if(!isDefaultMenuItem(menuText)) continue;
     		  		String menuString = "Update Status"; //NO I18N
                  		if(menuText.equals(NmsClientUtil.GetString("Manage"))||menuText.equals(NmsClientUtil.GetString("UnManage"))) //NO I18N
                  		{
                  	  		if (managed == null){
		            			menuString = "Manage"; //NO I18N
					}
		          		else
		          		{
		            			if (managed.trim().equalsIgnoreCase("true"))//NO I18N
		            			{
						menuString = "UnManage"; //NO I18N
					}
		            			else
						{
				      			menuString = "Manage"; //NO I18N
						}
		          		}
                  		}
         			else if(menuText.equals(NmsClientUtil.GetString("Start Discovery"))||menuText.equals(NmsClientUtil.GetString("Stop Discovery"))) //NO I18N
                  		{
		  			if(discovery==null)
		  			{
	 	    				menuString = "Start Discovery"; //NO I18N
	  	  			}
					else
					{
                  	  			// For a single selection with discover=true, the decision comes
                  	  			// from the "discoveryStatus" of that symbol's "<objName>.netmap"
                  	  			// model. Only "In Progress" shows Stop Discovery. With several
                  	  			// symbols selected, the first symbol's discover flag decides.
                  	  			if(selectedSymbols.size() == 1 )
					{
                  	        			if(discovery.equalsIgnoreCase("true"))//NO I18N
	        	          			{
		      		    				String disStat=""; //NO I18N
			 					Properties p = null;
			  					mapsymb=(MapSymbolComponent)selectedSymbols.firstElement();
				  				String mapname=mapsymb.getObjName()+".netmap";  //NO I18N
			 					DefaultMapModel dmm = getMapModel(mapname);
			 					if(dmm != null) p = dmm.getProperties();
			 					if(p != null) disStat = (String)p.get("discoveryStatus"); //NO I18N

	 							if("In Progress".equalsIgnoreCase(disStat))//NO I18N
	  				  			menuString = "Stop Discovery"; //NO I18N
								else
	  				  			menuString = "Start Discovery"; //NO I18N
	  	    				}
                                   			else
	        	          		{
			     				menuString = "Start Discovery"; //NO I18N
	    				  	}
                  	  		}
                  	  		else
                  	  		{
					if (discovery.trim().equalsIgnoreCase("true"))
						menuString="Stop Discovery"; //NO I18N
					else
						menuString="Start Discovery"; //NO I18N
                  	  		}
					}
		  		}
				menuItem.setText(NmsClientUtil.GetString(menuString));
	        		String actionCommand=menuItem.getActionCommand();
	        		// An item with a non-blank action command gets the new untranslated name as
	        		// its command. Otherwise its "function" action is rewritten from the old text
	        		// to the new name.
	        		if(actionCommand!=null && !actionCommand.trim().equals(""))
	 				menuItem.setActionCommand(menuString);
	        		else
	          			menuItem.replaceAction("function","function",menuText,menuString); //NO I18N
               }
	  	return ;
	}
	/**
	 * Compares against the localized strings, so the texts must come from the same GetString
	 * lookup.
	 */
	private boolean isDefaultMenuItem(String text)
	{
		text = text.trim();
 		if( (text.equals(NmsClientUtil.GetString("Manage")) == true) ||
	  	    (text.equals(NmsClientUtil.GetString("UnManage")) == true) ||
	  	    (text.equals(NmsClientUtil.GetString("Start Discovery")) == true) ||
	  	    (text.equals(NmsClientUtil.GetString("Stop Discovery")) == true) ||
	  	    (text.equals(NmsClientUtil.GetString("Update Status")) == true)) { //NO I18N
	 		return true;
	 	}
	      	return false;
	}






/**
 * Returns the property window for the component.
 */
public PropForm getPropForm()
  {
  return getPropForm(null);
  }
public PropForm getPropForm(AddMap addMap)
  {
  return getPropForm(addMap, null);
  }
public PropForm getPropForm(AddMap addMap, String parentName)
  {
  form = MapClientUtil.getPropForm(this,addMap, parentName);
  return form;
  }

/**
 * Action taken when ok/apply is clicked.
 */
public boolean PropAction(Event e,Object o)
  {
  String oldLayout = model.layout;  
  XMLNode root = (XMLNode)NmsUiAPI.getNmsTree().getModel().getRoot();
  String parentName=form.getTextFieldVal(NmsClientUtil.GetString("ParentNode")); //NO I18N
  String label=form.getTextFieldVal(NmsClientUtil.GetString("label")); //NO I18N			
  		String mapName=form.getTextFieldVal(NmsClientUtil.GetString("name")); //NO I18N
		boolean emptyLabel=false;
		// A blank or "null" label is derived from the map name. Example: "floor1.netmap" gives
		// "floor1". A name starting with ".netmap" leaves the label blank.
		if(label==null || label.equals("") || label.equals("null")) //NO I18N
		{
			emptyLabel=true;
			if(mapName!=null)
			{
				int i=mapName.indexOf(".netmap"); //NO I18N
				if(i>0)
				{
					label = mapName.substring(0,i);
				}
			}
		}

	XMLNode node=(XMLNode)MapClientUtil.getXMLNode(root,parentName);
	if(MapClientUtil.checkTreeName(node,mapName,label))
        {
            if(emptyLabel) {
		NmsClientUtil.showError(NmsClientUtil.getFrame(this),MessageFormat.format(NmsClientUtil.GetString(" Invalid map label : map with label {0} already exists at the same level in the tree.")+" \n"+NmsClientUtil.GetString("Map label property is taken from the map name if no label is specified while \nadding map. Maps with same label can only exists at the different levels in the tree."),new String[]{label})); //NO I18N
            }
            else
            {
                NmsClientUtil.showError(NmsClientUtil.getFrame(this),MessageFormat.format(NmsClientUtil.GetString(" Invalid map label : map with label {0} already exists at the same level in the tree.")+" \n"+NmsClientUtil.GetString("Maps with same label can exists at the different levels in the tree."),new String[]{label})); //NO I18N
            }
        	return false;
        }
        // The keys come from the last getProperties call, so only properties listed there are read
        // back from the form.
        Enumeration en = userProperties.propertyNames();
        while (en.hasMoreElements())
        {
            String nam=(String)en.nextElement();
	    String val = form.getTextFieldVal(nam);
		setParameter(nam, val);
	}
    	// A changed layout re-runs setupMap with repositioning before anything is saved.
    	if((model.layout!=null) && !model.layout.equals(oldLayout)) {
            setupMap( model , true );
    	}
 
	if (form.getTextFieldVal("Save Changes On Server").equals("true")){ //NO I18N  	
 		Properties mapProps = getProperties();
		String mapname = (String)mapProps.get("name"); //NO I18N
		Properties criProp = model.getMapCriteriaProperties();
		// Map criteria values are read from the form under their own keys and sent with the
		// update. Without criteria, null is sent.
		if(criProp!=null && criProp.size() > 0)
		{
		    Properties p = new Properties();
		    java.util.Enumeration enumerate = criProp.keys();
		    while (enumerate.hasMoreElements()) {
		        String nam = (String)enumerate.nextElement();
			if(nam != null) {
                           String val = form.getTextFieldVal(nam);
		           p.put(nam, val);
		        }
		    }
			mapClientInitializer.updateMap(mapname, mapProps, p);
		}
		else
	        {
	        	mapClientInitializer.updateMap(mapname, mapProps, null);
	        }
 	}
	else
		model.updateListeners();
   	form=null;
	return true;
  }
  void callRepaint( String mapname) {     
     callRepaint(mapname, false, null, null);
   } 

  void callRepaint( String mapname, boolean reposition) {     
     callRepaint(mapname, reposition, null, null);
   } 

  void callRepaint( String mapname, boolean reposition, String action, MapSymbolComponent symb)
  {
     // Acts only for the map being viewed, compared case-insensitively.
     if (mapname != null && mapname.equalsIgnoreCase(currentMapViewed)) {
         if (reposition)
         {
           setupMap( model , true );
	 }
	 model.updateListeners();
     }
  }

  public void setValues()
  {
    	updateObjs();
  }

  public void updateObjs() {
    emap.basicMap.alterBuffer();
    repaint();
  }

  /**
   * Refreshes and returns the shared userProperties object itself, not a copy. Null fields are
   * stored as the string "null" because a Properties value cannot be null. Topology fields default
   * to "grid".
   */
  public Properties getProperties()
  {
	    if (model.name != null){ //NO I18N
		userProperties.put("name", model.name); //NO I18N
	    }
	    else
	    {
		userProperties.put("name", "null"); //NO I18N
	    }
            if (model.mapTitle != null){ //NO I18N
        	userProperties.put("label", model.mapTitle); //NO I18N
            }
	    else
	    {
		userProperties.put("label", "null"); //NO I18N
	    }
	    if (groupName != null){ //NO I18N
		userProperties.put("groupName", groupName); //NO I18N
	    }
	    else
	    {
		userProperties.put("groupName", "null"); //NO I18N
	    }

	    if (webNMS != null){//NO I18N 
        	userProperties.put("webNMS", webNMS);//NO I18N
            }
            else
            {
                userProperties.put("webNMS", "null");//NO I18N
            }


	    if (model.menuName != null){ //NO I18N
        	userProperties.put("menuName", model.menuName); //NO I18N
            }
	    else
	    {
	        userProperties.put("menuName", "null"); //NO I18N
	    }
	    if (model.backgroundImage != null){ //NO I18N
		userProperties.put("imageName", model.backgroundImage);//NO I18N
	    }
	    else
	    {
		userProperties.put("imageName", "null");//NO I18N
	    }
	    if (model.helpDoc != null){ //NO I18N
		userProperties.put("helpDoc", model.helpDoc);//NO I18N
	    }
	    else
	    {
		userProperties.put("helpDoc", "null"); //NO I18N
	    } 
	    if (model.topology != null){ //NO I18N
		userProperties.put("topology", model.topology); //NO I18N
	    }
	    else
	    {
	      userProperties.put("topology", "grid"); //NO I18N
	    }
	    if (model.layout != null){ //NO I18N
		// Side effect: model.currentLayout is re-resolved from the layout key. When the resolved
		// layout has no name, its class name is used.
		model.currentLayout = MapClientInitializer.getLayoutInstanceByKeyName(model.layout);
		if( (model.currentLayout != null)) {
		    String name = model.currentLayout.getName();
		    if(name != null)
		      userProperties.put("currentTopology", name);
		    else
		      userProperties.put("currentTopology", model.currentLayout.getClass().getName());
                } else {
                  userProperties.put("currentTopology", "grid"); //NO I18N
		}
            } else
                {
                  userProperties.put("currentTopology", "grid"); //NO I18N
		}
             if (model.mapSymbolRenderer != null){ //NO I18N
		userProperties.put("mapSymbolRenderer", model.mapSymbolRenderer.getClass().getName()); //NO I18N
	    }
	    else
	    {
		userProperties.put("mapSymbolRenderer", "null"); //NO I18N
	    }
	    if (model.mapLinkRenderer != null){ //NO I18N 
	        userProperties.put("mapLinkRenderer", model.mapLinkRenderer.getClass().getName()); //NO I18N
	    }
	    else
	    {
		userProperties.put("mapLinkRenderer","null"); //NO I18N
	    }
	    userProperties.put("autoPlacement", String.valueOf(model.autoPlacement)); //NO I18N
	    userProperties.put("anchored", String.valueOf(model.anchored)); //NO I18N
	    if (model.treeIconFileName != null){ //NO I18N
		userProperties.put("treeIconFileName", model.treeIconFileName); //NO I18N
	    }
	    else
	    {
		userProperties.put("treeIconFileName", "null"); //NO I18N
	    }	  
	    if (model.tabPanels != null){ //NO I18N
		userProperties.put("tabPanels", model.tabPanels); //NO I18N
	    }
	    else
	    {
		userProperties.put("tabPanels", "null"); //NO I18N
	    }
	    userProperties.put("flash", model.flash + ""); 
	    return userProperties;
  }

}
