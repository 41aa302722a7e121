/*
 * Builds a horizontal row of icon or text buttons inside a fixed, non-floating JToolBar and places
 * it at the west edge of this panel. The constructors walk parallel arrays indexed by position,
 * adding a vertical separator or a button for each slot. Every button is stored in ButtonTable
 * under its label, and that table is what enable, disable and listener calls work through. This
 * panel listens to each button's mouse events and swaps the icon on hover.
 */
package com.adventnet.nms.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

/**
 * this class lays out a toolbar of buttons.
 *
 */
public class ToolBar extends JPanel implements MouseListener{
    JToolBar bar;
    Border etched;

    /**
     * Keyed by the exact label string, so a second button with the same label replaces the first
     * here while both stay visible in the bar.
     */
    Hashtable ButtonTable = new Hashtable(10);

    /**
     * @param imageList the images used as the icons.
     * @param labels the text correspondingly accompanying the images
     * @param helpStrings the tool tip texts
     * @param state the enable state of the corresponding buttons
     */
    public ToolBar(Image[] imageList, String[] labels, String[] helpStrings, boolean[] state,boolean[] separator){
	this(imageList, labels, helpStrings, state,null,null,separator);
    }

    public ToolBar(Image[] imageList, String[] labels, String[] helpStrings, boolean[] state, String[] actiontype, String[] actionvalue,boolean[] separator){
	this(imageList,null,labels, helpStrings, state, actiontype, actionvalue,separator);
    }

    public ToolBar(Image[] imageList, Image[] mouseImages,String[] labels, String[] helpStrings, boolean[] state, String[] actiontype, String[] actionvalue,boolean[] separator){
	this(imageList,mouseImages,null,labels, helpStrings, state, actiontype, actionvalue,separator);
    }

    public ToolBar(Image[] imageList, Image[] mouseImages, Image[] disableImages, String[] labels, String[] helpStrings, boolean[] state, String[] actiontype, String[] actionvalue,boolean[] separator){
	// Every array that is indexed (imageList, helpStrings, state, separator, and actiontype or
	// actionvalue when given) must hold at least labels.length entries; imageList itself must not
	// be null.
	int arraySize = labels.length;
	// Missing mouse-over or disabled image arrays become all-null arrays, so the per-index reads
	// below still work and each button falls back to its defaults.
	if(mouseImages == null){
	    mouseImages = new Image[arraySize];
	}
	if(disableImages == null){
	    disableImages = new Image[arraySize];
	}

	this.setLayout(new BorderLayout());
	// The default FlowLayout of this wrapper keeps the bar at its preferred size instead of
	// stretching it.
	JPanel tempPanel = new JPanel();

	bar = new JToolBar();
	bar.setFloatable(false);
	etched = BorderFactory.createEtchedBorder();
	bar.setBorder(etched);
	bar.setOpaque(false);
	bar.setName("TBar");
	for(int i=0;i<labels.length;i++){
	    // A true separator flag wins over the label in that slot, and a slot with a null label and
	    // no separator adds nothing.
	    if(separator[i]){
		JSeparator line = new JSeparator(JSeparator.VERTICAL);
		bar.add(line);
	    }else if(labels[i] != null) {
		addButton(imageList[i],mouseImages[i],disableImages[i],labels[i],helpStrings[i],state[i],
			actiontype == null ? null : actiontype[i],actionvalue == null ? null : actionvalue[i]);
	    }
	}
	tempPanel.add(bar);
	this.add(tempPanel,BorderLayout.WEST);
    }

    public void addIcons(Image[] imageList, String[] labels, String[] helpStrings){
	for(int i=0;i<labels.length;i++){
	    // No mouse-over image is passed, so these buttons show the same icon on hover.
	    addButton(imageList[i], null, labels[i], helpStrings[i], true, null, null);
	}
    }

    public void addIcon(Image image, String label, String helpString) {
	addButton(image, null, label, helpString, true, null, null);
    }

    void addButton(Image image,Image mouseimage,String label, String helpstring, boolean state, String actiontype, String actionvalue){
	addButton(image,mouseimage,null,label,helpstring,state,actiontype,actionvalue);
    }

    void addButton(Image image,Image mouseimage,Image disableImage,String label, String helpstring, boolean state, String actiontype, String actionvalue){
	ToolBarButton button = null;
        ImageIcon img = null,moimg = null, disimg=null;
        if(image != null){
            img = new ImageIcon(image);
	    if(mouseimage != null) {
		moimg = new ImageIcon(mouseimage);
	    }
	    else{
		// With no mouse-over image the hover icon is the normal icon, so entering and leaving only
		// toggles the border.
		moimg = img;
	    }
	    button = new ToolBarButton(img,moimg,actiontype,actionvalue);
        }
        else {
	    button = new ToolBarButton(label,actiontype,actionvalue);
        }
	// The label must be non-null here. A "Back" or "Forward" button without a disabled image gets
	// a default image loaded relative to the applet's document base.
	if(label.equalsIgnoreCase("Back") && disableImage==null){
	    disableImage = NmsClientUtil.getImage(NmsClientUtil.applet.getDocumentBase()+"../images/goback_dis.png");
	}
        if(label.equalsIgnoreCase("Forward") && disableImage==null){
            disableImage = NmsClientUtil.getImage(NmsClientUtil.applet.getDocumentBase()+"../images/goforward_dis.png");
        }
	if(disableImage != null){
	    button.setDisabledIcon(new ImageIcon(disableImage));
	}
        button.setEnabled(state);
        button.setMinimumSize(new Dimension(35,35));
	button.setMaximumSize(new Dimension(35,35));
        button.setSize(35,35);
        button.setBorderPainted(false);
	button.setFocusPainted(false);
	button.setContentAreaFilled(false);
	// This lowered etched border is drawn only while border painting is on, which mouseEntered
	// turns on for enabled buttons.
	Border border = new EtchedBorder(EtchedBorder.LOWERED);
	button.setBorder(border);
        button.setToolTipText(helpstring);
	// Listeners tell buttons apart by the action command, which is the label.
	button.setActionCommand(label);
        button.addMouseListener(this);
	bar.add(button);
        ButtonTable.put(label,button);
	// The "stop" button, in any letter case, is also published through NmsClientUtil.stop_button.
	if(label.equalsIgnoreCase("stop")){
	    NmsClientUtil.stop_button = button;
	}
    }

    public void addComponent(JComponent component,int index){
	try{
	    // A negative index appends. Any exception from the insertion is rethrown as
	    // IllegalArgumentException carrying the index.
	    if (index < 0 ){
		bar.add(component);
	    } else {
		bar.add(component,index);
	    }
	}catch(Exception e){
	    throw new IllegalArgumentException("Index out of range" + "  : "+index);
	}
    }

    public void removeAllIcons(){
	// Removes this panel's own children, the wrapper holding the bar; ButtonTable keeps its
	// entries.
	removeAll();
    }

    public void disableAllIcons(){
	Enumeration en = ButtonTable.elements();
	while(en.hasMoreElements()){
            JButton butt = (JButton)en.nextElement();
	    butt.setEnabled(false);
        }
    }

    /**
     * Returns the live table, so changes made by the caller affect later lookups here.
     */
    public Hashtable getButtons(){
	return ButtonTable;
    }

    public void enableIcon(String label)  {
	if (label == null){
	    return;
	}

	// The lookup is case-sensitive, unlike the case-insensitive label checks in addButton; an
	// unknown label is ignored.
	JButton butt = (JButton)ButtonTable.get(label);
	if (butt == null) {
	    return;
	}

	if(butt.isEnabled()) {
	    return;
	}
        butt.setEnabled(true);
    }

    public void disableIcon(String label) {
	if (label == null){
	    return;
	}

	JButton butt = (JButton)ButtonTable.get(label);
	if (butt == null) {
	    return;
	}

	if(!butt.isEnabled()) {
	    return;
	}

        butt.setEnabled(false);
    }

    public void addActionListener(ActionListener l){
	if(l == null){
	    return;
	}
	// Only buttons already in ButtonTable get the listener, so components from addComponent and
	// buttons added later do not.
	Enumeration en = ButtonTable.elements();
	while(en.hasMoreElements()){
            JButton button = (JButton)en.nextElement();
	    // Removing first means calling this twice with the same listener still leaves a single
	    // registration, so one click fires it once.
	    button.removeActionListener(l);
            button.addActionListener(l);
        }
    }

    public void removeActionListener(ActionListener l){
	if(l == null){
	    return;
	}

	Enumeration en = ButtonTable.elements();
	while(en.hasMoreElements()){
            JButton button = (JButton)en.nextElement();
            button.removeActionListener(l);
        }
    }

    public void mouseEntered(MouseEvent e) {
	if (!(  e.getSource() instanceof ToolBarButton))
	    return;
        ToolBarButton temp = (ToolBarButton)e.getSource();
	// The hover border appears only on enabled buttons, but the icon is swapped either way.
	if(temp.isEnabled()){
            temp.setBorderPainted(true);
	}
        ImageIcon mou = temp.getMouseOverImage();
        temp.setIcon(mou);
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
	if (!( e.getSource() instanceof ToolBarButton))
	    return;
        ((ToolBarButton)e.getSource()).setBorderPainted(false);

        ToolBarButton temp = (ToolBarButton)e.getSource();
        // Restores the normal icon that mouseEntered replaced.
        ImageIcon mou = temp.getNormalImage();
        temp.setIcon(mou);
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

}
