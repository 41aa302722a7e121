/*
 * Paints each network-map symbol as its image, with a severity icon centred on the image's
 * top-left corner, the group name above it and a blue frame when selected. It also adds the IP
 * address under the normal label. The constructor fills statusImages once, mapping each severity
 * name to an image. paintIcon and downInObject both look up the current symbol's status there and
 * use the same icon offsets. paintIcon also records the group-label rectangle that downInObject
 * later accepts as a hit.
 */
package com.solverex.common.dms.clientmgmt.map;

import com.adventnet.nms.mapui.MapConstants;
import com.adventnet.nms.mapui.MapSymbolComponent;
import com.adventnet.nms.mapui.MapSymbolRendererImpl;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.severity.SeverityNode;
import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.image.ImageObserver;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * This class implements the rendering of the map symbols. It is a
 * subclass of <code>MapSymbolRendererImpl</code>.
 */

public class ZCNetworkMapSymbolRenderer extends MapSymbolRendererImpl
{

	/**
	 * Stores the images correspomding to different statuses. 
	 */
	protected Hashtable<String, Image> statusImages  = null;
	
	/**
	 * Constructor.
	 */
	public ZCNetworkMapSymbolRenderer()
	{
		// statusImages must be filled here before any painting, since paintIcon and downInObject
		// read it without a null check.
		storeImages();
	}
	
	/**
	 * Left empty, so this renderer paints no shape or severity background of its own; status is
	 * shown by the icon drawn in paintIcon.
	 */
	@Override
	public void paintShapeAndSeverity( Graphics g, MapSymbolComponent mapSymbol, Point p, Dimension d,
			Color bg, int type )
	{
	}

	@Override
	public void paintIcon(Graphics g, MapSymbolComponent mapSymbol, Point p, Dimension d,
			ImageObserver io, Image img, boolean selected)
	{
		// When there is no image, neither the status icon nor the group name is drawn; only the
		// selection frame can appear.
		if (img != null) {
			//Drawing the image
			g.drawImage( img, p.x, p.y, d.width, d.height, io );

			//Drawing the Status Icon
			SeverityInfo si = SeverityInfo.getInstance();
			String status = si.getName( mapSymbol.getStatus() );
			// statusImages needs an entry for every severity name, because the result is used
			// unchecked.
			Image statusImage = statusImages.get( status );

			// for the center align
			int innerRatio = 2;

			// custom status icon width
			int statusWidth = statusImage.getWidth( io );
			int statusHeight = statusImage.getHeight( io );

			// Centres the icon on the symbol's corner: a 16x16 icon with p=(100,50) is drawn at
			// (92,42).
			int sX = p.x - statusWidth / innerRatio;
			int sY = p.y - statusHeight / innerRatio;
			g.drawImage( statusImage, sX, sY, statusWidth, statusHeight, io );
			String groupName = mapSymbol.getUserProperty("group");

			if( groupName != null && groupName.trim().length() != 0 )
			{
				if (groupName.equals("ZCDefaultGroup")) {
					groupName="Default Group";
				}
				// Cuts the name to MAX_LABEL_LENGTH characters and appends "...".
				if( groupName.length() > MapConstants.MAX_LABEL_LENGTH )
				{
					groupName = groupName.substring(0, MapConstants.MAX_LABEL_LENGTH) + "...";
				}
				FontMetrics fm = g.getFontMetrics();
				int width = fm.stringWidth( groupName );
				int height = fm.getHeight();
				// Records the label bounds so that downInObject treats clicks on the group name as
				// hits on the symbol.
				mapSymbol.setLabelSize( new Rectangle( p.x, p.y - statusWidth / 2, width + 4, height ) );
				g.setColor( Color.DARK_GRAY );
				// Centres the text over the image: if d.width is 32 and the text is 52 wide, it
				// starts at p.x-10.
				g.drawString( groupName, p.x - ( width - d.width ) / 2, p.y - statusWidth / 2 );
			}
		}

		//It indicates if the component is selected
		if(selected)
		{
			g.setColor(Color.blue);
			// Saves the current stroke and restores it after the frame, so later painting keeps
			// the caller's stroke.
			Stroke oldStroke = ((Graphics2D)g).getStroke();
			BasicStroke strokeType= new BasicStroke(1,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND);
			((Graphics2D)g).setStroke(strokeType);
			// The frame starts 6 px left of and above the image and ends 2 px past its right and
			// bottom edges.
			g.drawRect((p.x-6), (p.y-6), (d.width+8),(d.height+8));
			((Graphics2D)g).setStroke(oldStroke);
		}
	}

	@Override
	public boolean downInObject( int x, int y, MapSymbolComponent symb )
	{
		// A symbol without a position or size is never hit.
		if( symb.getP0() == null || symb.getD0() == null )
		{
			return false;
		}

		Rectangle rect = null;
		if( symb.getObjType() == 0 )
		{
			// Only the middle quarter counts: a 64x64 symbol at (0,0) gives the rectangle
			// (24,24,16,16).
			rect = new Rectangle( symb.getP0().x + symb.getD0().width * 3 / 8, symb.getP0().y
					+ symb.getD0().height * 3 / 8, symb.getD0().width / 4, symb.getD0().height / 4 );
		}
		else
		{
			SeverityInfo si = SeverityInfo.getInstance();
			String status = si.getName( symb.getStatus() );
			Image statusImage = statusImages.get( status );

			// for the center align
			int innerRatio = 2;

			// custom status icon width
			int statusWidth = statusImage.getWidth( null );
			int statusHeight = statusImage.getHeight( null );

			// Uses the same icon offset as paintIcon, then widens the box by half an icon. With a
			// 16x16 icon and a 32x32 symbol at (100,50), the box is (92,42,40,40).
			int sX = symb.getP0().x - statusWidth / innerRatio;
			int sY = symb.getP0().y - statusHeight / innerRatio;

			int sW = symb.getD0().width + statusWidth / innerRatio;
			int sH = symb.getD0().height + statusHeight / innerRatio;

			rect = new Rectangle( sX, sY, sW, sH );
		}

		if( rect.contains( x, y ) )
		{
			return true;
		}
		else if( symb.getLabelSize().contains(x, y) )
		{
			return true;
		}
		return false;
	}

	@Override
	public void paintLabelString( Graphics g, MapSymbolComponent mapSymbol, String label, Point location, Font font )
	{
 		String ipAddress = mapSymbol.getUserProperty( "ip" );
		if( label == null || font == null )
		{
			return;
		}
		
		// The base class draws the label first; the IP address is then drawn in blue, centred on
		// location.x, below it.
		super.paintLabelString( g, mapSymbol, label, location, font );
		FontMetrics fm = g.getFontMetrics();
		int height = fm.getHeight();
		// Baseline of the first label line, three quarters of a line height below location.y in
		// integer arithmetic.
		int y = location.y + height - height / 4;
	
		if (ipAddress == null) {
			return;
		}
		
		int ipStringWidth = fm.stringWidth(ipAddress);
		g.setColor( Color.blue );
		// When the label is longer than MAX_LABEL_LENGTH, the IP is drawn one extra line height
		// lower.
		if( label.length() > MapConstants.MAX_LABEL_LENGTH )
		{
			g.drawString( ipAddress, location.x - ipStringWidth / 2, y + height * 2 );
		}
		else
		{
			g.drawString(ipAddress, location.x - ipStringWidth / 2, y + height);
		}
	}
	
	/**
	 * The status names and the images correspomding to them are stored into a Hashtable. 
	 */
	private void storeImages()
	{
		try
		{
			// Reads the severity names and nodes from NmsClientUtil.severityInfo, while the paint
			// methods resolve names through SeverityInfo.getInstance().
			SeverityInfo sevInfo = NmsClientUtil.severityInfo;
			Vector sevNames = sevInfo.getNames();
			int totSevs = sevNames.size();
			statusImages = new Hashtable<String, Image>();
			Image sevImage = null;
			for( int i = 0; i < totSevs; i++ )
			{
				String sevName = sevNames.elementAt( i ).toString();
				SeverityNode sevNode = sevInfo.getSeverityNode( sevName );
				Object obj = sevNode.getAttribute( "IMAGE" );
				// A severity without an IMAGE attribute passes an empty name to getImage, which
				// then resolves to the document base plus "../".
				String sevImageName = "";
				if( obj != null )
				{
					sevImageName = obj.toString();
				}
				sevImage = getImage( sevImageName );
				if( sevImage == null )
				{
					// The fallback can also be null when no applet is set, and Hashtable.put then
					// throws NullPointerException.
					sevImage = getImage( "./images/defaultstatus.png" );
				}
				statusImages.put( sevName, sevImage );
			}
		}
		catch( Exception e )
		{
			// Any failure is only printed, and statusImages keeps just the entries stored before
			// the failure.
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the image corresponding to the given name.
	 *  
	 * @return Image object corresponding to the passed name.
	 * If not found, it returns null.
	 */
	
	private Image getImage( String imageName ) throws Exception
	{
		// Images can be loaded only once the applet is set; otherwise a message goes to stderr and
		// null is returned.
		if( NmsClientUtil.applet != null )
		{
			// Joins the document base, "../" and the name as plain text; a MalformedURLException
			// propagates to storeImages' catch.
			URL url = new URL( NmsClientUtil.applet.getDocumentBase() + "../" + imageName );
			ImageIcon ic = NmsClientUtil.getImageIcon( url );
			if( ic == null )
			{
				return null;
			}
			else
			{
				return ic.getImage();
			}
		}
		else
		{
			System.err.println( "NMS Applet not yet initialized" );
			return null;
		}
	}

}
