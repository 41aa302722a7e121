/*
 * Stand-in for the framework class com.adventnet.nms.mapui.EditableMap: the panel of one map:
 * its tool bar (north), its canvas (BasicMap) with scroll bars, and a status line (south).
 */
package com.adventnet.nms.mapui;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

public class EditableMap extends JPanel implements MapListener
{
	private static final long serialVersionUID = 1L;
	public BasicMap basicMap = new BasicMap();
	public MapToolBar toolbar = new MapToolBar();
	public JScrollBar eastScroll = new JScrollBar(JScrollBar.VERTICAL);
	public JScrollBar southScroll = new JScrollBar(JScrollBar.HORIZONTAL);
	/** Whether clicks on the map are handled. */
	public boolean isDoubleClick = true;
	private final JLabel status = new JLabel(" ");
	private DefaultMapModel model;
	private int zoomSliderValue = 10;

	/** The tool bar is the same for every map, so the node's TOOLBAR-NAME is not needed. */
	public EditableMap(String documentBase, String toolBarName)
	{
		super(new BorderLayout());
		JPanel center = new JPanel(new BorderLayout());
		center.add(basicMap, BorderLayout.CENTER);
		center.add(eastScroll, BorderLayout.EAST);
		center.add(southScroll, BorderLayout.SOUTH);
		add(toolbar, BorderLayout.NORTH);
		add(center, BorderLayout.CENTER);
		add(status, BorderLayout.SOUTH);
		eastScroll.addAdjustmentListener(e -> {
			if (model != null) { model.zoomY = e.getValue(); basicMap.repaint(); }
		});
		southScroll.addAdjustmentListener(e -> {
			if (model != null) { model.zoomX = e.getValue(); basicMap.repaint(); }
		});
		basicMap.addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e)
			{
				if (model == null) return;
				model.setViewWidth(basicMap.getWidth());
				model.setViewHeight(basicMap.getHeight());
				model.layoutMap();
				setupScrollBars();
				basicMap.repaint();
			}
		});
	}

	public void setMapApplet(MapApplet app)
	{
		basicMap.app = app;
		toolbar.addPanelListener(app);
	}

	/** Listeners of the view, search and order buttons. */
	public void addActionListener(ActionListener listener)
	{
		toolbar.addViewListener(listener);
	}

	public void setModel(DefaultMapModel model)
	{
		if (this.model != null) this.model.removeMapListener(this);
		this.model = model;
		basicMap.setModel(model);
		if (model == null) return;
		model.addMapListener(this);
		basicMap.loadingMap = false;
		toolbar.setSymbolCount(model.getSymbols().size());
		setupScrollBars();
	}

	/** Keeps the symbol count and the scroll bars in step with the model. */
	public void changeMap(MapEvent evt)
	{
		if (model == null) return;
		toolbar.setSymbolCount(model.getSymbols().size());
		setupScrollBars();
	}

	public void hideToolBar()
	{
		toolbar.setVisible(false);
	}

	public void showToolBar()
	{
		toolbar.setVisible(true);
	}

	/** Scroll ranges from the map's size, zoomed, against the size of the view. */
	public void setupScrollBars()
	{
		if (model == null) return;
		int width = (int)(model.getWidth() * model.zoomRatio), height = (int)(model.getHeight() * model.zoomRatio);
		int viewWidth = Math.max(1, basicMap.getWidth()), viewHeight = Math.max(1, basicMap.getHeight());
		southScroll.setValues(Math.min(model.zoomX, Math.max(0, width - viewWidth)), viewWidth, 0, Math.max(width, viewWidth));
		eastScroll.setValues(Math.min(model.zoomY, Math.max(0, height - viewHeight)), viewHeight, 0, Math.max(height, viewHeight));
	}

	/** The zoom, in tenths (10 is 1:1). */
	public void setZoomSliderValue(int value)
	{
		zoomSliderValue = value;
	}

	public void setStatus(String text)
	{
		status.setText(text == null || text.length() == 0 ? " " : text);
	}

	public void removeReferences()
	{
		if (model != null) model.removeMapListener(this);
		model = null;
		basicMap.setModel(null);
		basicMap.app = null;
	}
}
