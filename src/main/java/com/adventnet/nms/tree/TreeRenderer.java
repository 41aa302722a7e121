/*
 * Renders each XMLNode of a JTree through one reused label. The text is the node's TREE-NAME
 * attribute, or its ID when that is missing, passed through NmsClientUtil.GetString. Colors depend
 * on selection and, for quick-client "netmap" nodes, on whether the tree was marked loaded or the
 * main panel already holds a panel for that ID. Icons come from ICON-FILE, optionally swapped for
 * a status-specific variant. They are loaded relative to the applet's document base, shrunk by
 * getResizedIcon and cached in imageHashTable by relative path; addTreeIcon fills that same cache
 * ahead of time.
 */
package com.adventnet.nms.tree;

import com.adventnet.nms.startclient.NmsPanel;
import com.adventnet.nms.util.NmsClientUtil;
import com.adventnet.nms.util.TreeClientUtil;
import com.adventnet.nms.util.XMLNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class TreeRenderer extends JLabel implements TreeCellRenderer {
	ImageIcon imgLeaf;
	JApplet applet;
	/**
	 * Icon cache keyed by the path relative to the document base, including any status suffix; the
	 * red dot is put here by the constructor.
	 */
	Hashtable imageHashTable = new Hashtable();
	private Color treeLoadingColor = NmsClientUtil.getTreeLoadingFGColor();
	private Color treefgColor = NmsClientUtil.getTreeForegroundColor();
	private ImageIcon treebgImage = NmsClientUtil.getTreeBackgroundImage();
	private Color treebgColor = NmsClientUtil.getTreeBackgroundColor();
	private boolean quickClient = NmsClientUtil.isQuickClient();
	/**
	 * Stays false until setTreeLoaded(true); while false, netmap nodes are colored by whether
	 * their panel exists.
	 */
	private boolean treeNodesLoaded = false;
	private String loadingStr = NmsClientUtil.GetString(" loading...");
	public TreeRenderer(JApplet applet) {
		this.applet = applet;
		setFont(NmsClientUtil.getFont("TREE"));
		setOpaque(true);
		// Fallback icon for nodes without ICON-FILE or whose icon fails to load; it is also cached
		// under its own path, so nodes naming it share this instance.
		imgLeaf = new ImageIcon(NmsClientUtil.getImage(applet.getDocumentBase() + "../images/redDot" + NmsClientUtil.getImageType()));
		imageHashTable.put("images/redDot" + NmsClientUtil.getImageType(), imgLeaf);
	}
	/**
	 * The same label is returned for every cell, so foreground, tooltip, icon and enabled state
	 * are set on every path; otherwise values from the previously painted cell would carry over.
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// Assumes every value in the tree model is an XMLNode.
		XMLNode node = (XMLNode) value;
		String treeName = (String) node.getAttribute("TREE-NAME");
		if(treeName != null) {
			treeName = NmsClientUtil.GetString(treeName);
		} else {
			treeName = NmsClientUtil.GetString((String)node.getAttribute("ID"));
		}
		setText(treeName);
		if(selected) {
			setOpaque(true);
			setForeground(treebgColor);
			// A selected row is inverted: text in the tree background color over a fixed blue.
			setBackground(new Color(57, 105, 138));
		} else {
			if(treebgImage == null) {
				setBackground(treebgColor);
			} else {
				// With a background image the label becomes transparent, so the image behind the
				// tree shows through.
				setOpaque(false);
			}
			String id = (String)node.getAttribute("ID");
			if(id != null && id.endsWith("netmap") && quickClient ) {
				if(!treeNodesLoaded) {
					// a map whose panel is not yet created is shown as still loading
					NmsPanel panel = NmsClientUtil.getMainPanel().panelList.get(id);
					if(panel == null) {
						setForeground(treeLoadingColor);
						setToolTipText(loadingStr);
					} else {
						setForeground(treefgColor);
						setToolTipText(null);
					}
				} else {
					setForeground(treefgColor);
					setToolTipText(null);
				}
			} else {
				setForeground(treefgColor);
				setToolTipText(null);
			}
		}
		ImageIcon icon = null;
		String imgFileName = (String)node.getAttribute("ICON-FILE");
		// Splits at the first dot, so with status "s", "images/node.png" becomes
		// "images/node-s.png" and "a.b.png" becomes "a-s.b.png"; a null status keeps the plain
		// name.
		if(imgFileName != null && imgFileName.lastIndexOf(".") != -1) {
			// pick the status-specific variant of the icon, e.g. "name-status.ext"
			int index = imgFileName.indexOf('.');
			String extension = imgFileName.substring(index);
			String nodeId = (String)node.getAttribute("ID");
			String status = TreeClientUtil.getStatusProperty(nodeId);
			if(status != null){
				imgFileName = imgFileName.substring(0,index)+"-"+status+extension;
			}
		}
		if(imgFileName != null) {
			// The lookup uses the final, status-specific name, so each status variant is loaded
			// only once.
			if((icon = (ImageIcon) imageHashTable.get(imgFileName)) == null) {
				icon = NmsClientUtil.getImageIcon(applet.getDocumentBase() + "../" +imgFileName);
				try {
					icon.setImage(getResizedIcon(icon));
					imageHashTable.put(imgFileName, icon);
				} catch(Exception exc) {
					icon = this.imgLeaf;
				}
			}
			setIcon(icon);
		} else {
			setIcon(this.imgLeaf);
		}
		String isEnabled = (String)node.getAttribute("isEnabled");
		// Only the value "false", in any case, disables the row; a missing attribute leaves it
		// enabled.
		if ("false".equalsIgnoreCase(isEnabled)) {
	        this.setEnabled(false);
        } else {
        	this.setEnabled(true);
        }
		setMinimumSize(getPreferredSize());
		updateUI();
		return this;
	}
	/**
	 * Preloads an icon into the shared cache and returns at once if the key is already present.
	 * Errors are swallowed, so the renderer retries later. The key must match what the renderer
	 * looks up, including any status suffix.
	 */
	public void addTreeIcon(String imgFile) {
		if(imageHashTable.containsKey(imgFile)) {
			return;
		}
		ImageIcon imgIcon = null;
		try {
			imgIcon = NmsClientUtil.getImageIcon(applet.getDocumentBase().toString() + "../" + imgFile);
			if(imgIcon != null) {
				imgIcon.setImage(getResizedIcon(imgIcon));
			}
			imageHashTable.put(imgFile, imgIcon);
		} catch(Exception exc) {
		}
 	}
	public void setTreeLoaded(boolean loaded) {
		treeNodesLoaded = loaded;
	}
	/**
	 * Only images taller or wider than 40 px are scaled, and each side is capped at 16 separately:
	 * 64x20 becomes 16x16 and 50x10 becomes 16x10, while 30x30 is left unchanged.
	 */
	private Image getResizedIcon(ImageIcon imgIcon) { 
		int height = imgIcon.getIconHeight();
		int width = imgIcon.getIconWidth();
		Image image = imgIcon.getImage();
		if(height > 40 || width > 40) {	
			height = height > 16 ? 16 : height;
			width = width > 16 ? 16 : width;
			image = image.getScaledInstance(width, height, Image.SCALE_SMOOTH);
		}
		return image;
	}
		/**
		 * Replaces every occurrence of tok with c, resuming the search one past the last hit:
		 * replace("a--b", "-", '_') finds index 1 ("a_-b"), then index 2 ("a__b"), then stops. A
		 * null tok returns s unchanged.
		 */
		private String replace(String s, String tok, char c) {
		int i = -1;
		if(tok == null) {
			return s;
		}
		while( (i = s.indexOf(tok, i+1)) != -1){
			s = s.substring(0, i) +c+ s.substring(i+tok.length());
		}
		return s;
	}
}
