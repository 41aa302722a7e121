package com.solverex.client.common.beans.panels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * A simple "Wrapper" class, with values for east, west, north, and south offsets. This component acts like a JPanel,
 * with the BorderLayout layout manager.  Only the CENTER can be populated with another containder or component.
 *
 */
public class OffsetPanel
	extends JPanel
{
	private static final long serialVersionUID = 3766402459200794447L;

	/**
	 * Uses 10 px on all four sides.
	 */
	public OffsetPanel()
	{
		this(OffsetPanel.USE_DEFAULT, OffsetPanel.USE_DEFAULT, OffsetPanel.USE_DEFAULT, OffsetPanel.USE_DEFAULT);
	}

	/**
	 * Arguments run east, north, west, south; any negative value selects the 10 px default.
	 */
	public OffsetPanel(final int eastSpacerWidth, final int northSpacerHeight, final int westSpacerWidth, final int southSpacerHeight)
	{
		this.setLayout(new BorderLayout(0,0));
		this.initializeSpacerVariables(eastSpacerWidth, northSpacerHeight, westSpacerWidth, southSpacerHeight);
		this._eastSpacerPanel = this.createWidthVariableSpacerPanel(this._eastSpacerPanelWidth);
		this._northSpacerPanel = this.createHeightVariableSpacerPanel(this._northSpacerPanelHeight);
		this._westSpacerPanel = this.createWidthVariableSpacerPanel(this._westSpacerPanelWidth);
		this._southSpacerPanel = this.createHeightVariableSpacerPanel(this._southSpacerPanelHeight);
		// super.add with an explicit region is required here, since this class's own add methods
		// force every component into CENTER.
		super.add(this._eastSpacerPanel,BorderLayout.EAST);
		super.add(this._northSpacerPanel,BorderLayout.NORTH);
		super.add(this._westSpacerPanel,BorderLayout.WEST);
		super.add(this._southSpacerPanel,BorderLayout.SOUTH);
	}

	/*
	 * If a negative value (such as <code>USE_DEFAULT</code>) is used for any spacer height or width property, then the specified spacer panel width or height will be set using the current
	 * <code>_DEFAULT_SPACER_PANEL_HEIGHT</code> or the current <code>_DEFAULT_SPACER_PANEL_WIDTH</code>.
	 */
	private void initializeSpacerVariables(final int eastSpacerWidth, final int northSpacerHeight, final int westSpacerWidth, final int southSpacerHeight)
	{
		// Only the side's own size is stored; the other dimension of each spacer is fixed below.
		if (eastSpacerWidth < 0)
		{
			this._eastSpacerPanelWidth = OffsetPanel._DEFAULT_SPACER_PANEL_WIDTH;
		}
		else
		{
			this._eastSpacerPanelWidth = eastSpacerWidth;
		}
		if (northSpacerHeight < 0)
		{
			this._northSpacerPanelHeight = OffsetPanel._DEFAULT_SPACER_PANEL_HEIGHT;
		}
		else
		{
			this._northSpacerPanelHeight = northSpacerHeight;
		}
		if (westSpacerWidth < 0)
		{
			this._westSpacerPanelWidth = OffsetPanel._DEFAULT_SPACER_PANEL_WIDTH;
		}
		else
		{
			this._westSpacerPanelWidth = westSpacerWidth;
		}
		if (southSpacerHeight < 0)
		{
			this._southSpacerPanelHeight = OffsetPanel._DEFAULT_SPACER_PANEL_HEIGHT;
		}
		else
		{
			this._southSpacerPanelHeight = southSpacerHeight;
		}
	}

	/*
	 * Create a spacer panel with a variable width, by using the default height constant.
	 */
	private JPanel createWidthVariableSpacerPanel(final int spacerWidth)
	{
		final JPanel spacerPanel = new JPanel();
		// BorderLayout stretches EAST and WEST to the available height, so only the width takes
		// effect; the fixed height is just a minimum placeholder.
		spacerPanel.setPreferredSize(new Dimension(spacerWidth,OffsetPanel._DEFAULT_SPACER_PANEL_HEIGHT));
		return spacerPanel;
	}

	/*
	 * Create a spacer panel with a variable height, by using the default width constant.
	 */
	private JPanel createHeightVariableSpacerPanel(final int spacerHeight)
	{
		final JPanel spacerPanel = new JPanel();
		// BorderLayout stretches NORTH and SOUTH to the full width, so only the height takes
		// effect.
		spacerPanel.setPreferredSize(new Dimension(OffsetPanel._DEFAULT_SPACER_PANEL_WIDTH,spacerHeight));
		return spacerPanel;
	}

	/**
	 * Sets the width of the east spacer panel if the width value is >= 0.  If a value < 0 is sent, nothing is done.
	 */
	public void setEastSpacerPanelWidth(final int eastSpacerPanelWidth)
	{
		// A negative width is ignored and the previous width stays.
		if (eastSpacerPanelWidth >= 0)
		{
			this._eastSpacerPanelWidth = eastSpacerPanelWidth;
			final Dimension dimension = new Dimension(eastSpacerPanelWidth,OffsetPanel._DEFAULT_SPACER_PANEL_HEIGHT);
			this._eastSpacerPanel.setPreferredSize(dimension);
		}
	}

	/**
	 * Gets the east spacer panel width
	 */
	public int getEastSpacerPanelWidth()
	{
		return this._eastSpacerPanelWidth;
	}

	/**
	 * Sets the width of the west spacer panel if the width value is >= 0.  If a value < 0 is sent, nothing is done.
	 */
	public void setWestSpacerPanelWidth(final int westSpacerPanelWidth)
	{
		if (westSpacerPanelWidth >= 0)
		{
			this._westSpacerPanelWidth = westSpacerPanelWidth;
			// Only the width matters for WEST, since BorderLayout stretches its height.
			final Dimension dimension = new Dimension(westSpacerPanelWidth,OffsetPanel._DEFAULT_SPACER_PANEL_WIDTH);
			this._westSpacerPanel.setPreferredSize(dimension);
		}
	}

	/**
	 * Gets the west spacer panel width.
	 */
	public int getWestSpacerPanelWidth()
	{
		return this._westSpacerPanelWidth;
	}

	/**
	 * Sets the height of the north spacer panel if the height value is >= 0.  If a value < 0 is sent, nothing is done.
	 */
	public void setNorthSpacerPanelHeight(final int northSpacerPanelHeight)
	{
		if (northSpacerPanelHeight >= 0)
		{
			this._northSpacerPanelHeight = northSpacerPanelHeight;
			// Only the height matters for NORTH, since BorderLayout stretches its width.
			final Dimension dimension = new Dimension(OffsetPanel._DEFAULT_SPACER_PANEL_HEIGHT,northSpacerPanelHeight);
			this._northSpacerPanel.setPreferredSize(dimension);
		}
	}

	/**
	 * Gets the north spacer panel height
	 */
	public int getNorthSpacerPanelHeight()
	{
		return this._northSpacerPanelHeight;
	}

	/**
	 * Sets the height of the south spacer panel if the height value is >= 0.  If a values < 0 is sent, nothing is done.
	 */
	public void setSouthSpacerPanelHeight(final int southSpacerPanelHeight)
	{
		if (southSpacerPanelHeight >= 0)
		{
			this._southSpacerPanelHeight = southSpacerPanelHeight;
			final Dimension dimension = new Dimension(OffsetPanel._DEFAULT_SPACER_PANEL_WIDTH,southSpacerPanelHeight);
			this._southSpacerPanel.setPreferredSize(dimension);
		}
	}

	/**
	 * Gets the south spacer panel height
	 */
	public int getSouthSpacerPanelHeight()
	{
		return this._southSpacerPanelHeight;
	}
	
	
	@Override 
	public Component add(final Component aComponent)
	{
		// Every add form places the component in CENTER and ignores any index, constraints or
		// name. BorderLayout lays out only the most recently added CENTER component.
		super.add(aComponent, BorderLayout.CENTER);
		return aComponent;
	}
	
	@Override 
	public Component add(final Component aComponent, final int index)
	{
		super.add(aComponent, BorderLayout.CENTER);
		return aComponent;
	}
	
	@Override 
	public void add(final Component aComponent, final Object constraints)
	{
		// Calls Container.add directly, which goes to addImpl, so this override does not recurse.
		super.add(aComponent, BorderLayout.CENTER);
	}
	
	@Override 
	public void add(final Component aComponent, final Object constraints, final int index)
	{
		super.add(aComponent, BorderLayout.CENTER);
	}
	
	@Override 
	public Component add(final String name, final Component aComponent)
	{
		super.add(aComponent, BorderLayout.CENTER);
		return aComponent;
	}

	protected int _northSpacerPanelHeight;
	protected int _westSpacerPanelWidth;
	protected int _eastSpacerPanelWidth;
	protected int _southSpacerPanelHeight;
	protected JPanel _northSpacerPanel;
	protected JPanel _westSpacerPanel;
	protected JPanel _eastSpacerPanel;
	protected JPanel _southSpacerPanel;
	/**
	 * Static and shared by every OffsetPanel; a change affects spacers created afterwards and the
	 * defaults used by the setters.
	 */
	private static int _DEFAULT_SPACER_PANEL_HEIGHT = 10;
	private static int _DEFAULT_SPACER_PANEL_WIDTH = 10;
	/**
	 * Any negative value has the same effect; -1 is the conventional one.
	 */
	public static int USE_DEFAULT = -1;
}
