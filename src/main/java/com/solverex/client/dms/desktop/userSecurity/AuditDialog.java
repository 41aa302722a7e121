/*
 * Shows audit log records from a server proxy in a paged, sortable table, filtered by a date range
 * and one chosen search field. A search builds a Properties filter from the controls, stores it in
 * the shared prop field and loads page 1. The paging arrows, the page-size box and Excel export
 * all reuse that stored filter rather than re-reading the controls. Each page fetch returns the
 * page rows plus a total count, from which the page count, the row-range fields and the arrow
 * states are derived. The hidden page combo box holds the current page number that the previous
 * and next arrows read.
 */
package com.solverex.client.dms.desktop.userSecurity;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Acts as its own listener for the combo boxes and buttons; the four navigation arrows are JLabels
 * with mouse listeners instead.
 */
public class AuditDialog extends CustomBaseNmsPanel implements ActionListener {

	private static final long serialVersionUID = 600512383580750351L;

	/**
	 * Default constructor
	 * @throws Exception 
	 */
	public AuditDialog() throws Exception {
		// Components must exist before the first fetch, because getAuditLogsAll reads the search
		// combos, date pickers and page-size box.
		initComponents();

		DesktopCustomClient proxy = null;
		// The panel creates its own client and hands it to initialize, which also runs the first
		// search.
		proxy = new DesktopCustomClient(null);
		initialize(proxy);

	}

	@Override
	public void setProperties(Properties paramProperties) {
		// Resets the search field to the first combo entry, whose position follows HashMap
		// iteration of _searchOBJMap, then reloads with the current date range.
		_searchCombox.setSelectedIndex(0);
		getAuditLogsAll();
	}

	/**
	 * Sets the proxy used by every later fetch and export, then loads the first page with the
	 * current controls.
	 */
	public void initialize(DesktopCustomClient proxy) throws Exception {

		_proxy = proxy;
		getAuditLogsAll();
	}

	/**
	 * 获取所有的日志信息
	 */
	private void getAuditLogsAll(){
		// Errors while building the filter are logged here; fetch failures are already caught and
		// logged inside pageSeleted.
		try {
			searchSelected();
		} catch (Exception ex) {
			_LOG.error(Log.getStackTrace(ex));
		}
	}

	/**
	 * 为GUI的控件添加连接
	 */
	private void setUpConnections(){
		// All five sources route into actionPerformed, which tells them apart by event source.
		pageSizeComboBox.addActionListener(this);
		_saveLogButton.addActionListener(this);
		_searchButton.addActionListener(this);
		_pageCombox.addActionListener(this);
		_searchCombox.addActionListener(this);		
		// Clicks arrive through mousePressed; the isEnabled check makes a greyed arrow do nothing,
		// e.g. previous on page 1 or next on the last page.
		first.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent paramMouseEvent) {
				if(first.isEnabled()){
					pageController(1);
				}
			}         
		});
		previous.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent paramMouseEvent) {
				if(previous.isEnabled()){
					// The hidden _pageCombox holds the current page as an Integer set by
					// setPageConutsToModel; on page 4 this requests page 3.
					int currentPageNum=(Integer)_pageCombox.getSelectedItem();
					pageController(currentPageNum-1);
				}
			}
		});
		next.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent paramMouseEvent) {
				if(next.isEnabled()){
					int currentPageNum=(Integer)_pageCombox.getSelectedItem();
					pageController(currentPageNum+1);
				}
			}
		});
		last.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent paramMouseEvent) {
				if(last.isEnabled()){
					// pageCounts is the value computed by the most recent successful fetch.
					pageController(pageCounts);
				}

			}
		});
	}

	/**
	 * Search rebuilds the filter and starts at page 1, while picking a page reuses the filter
	 * stored in prop by the last search.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _saveLogButton)
			showAuditSaveDialog();
		else if(e.getSource()==_searchButton){
			searchSelected();
		}else if(e.getSource()==_pageCombox){
			pageSeleted((Integer)_pageCombox.getSelectedItem(),prop);
		}else if(e.getSource()==_searchCombox){
			// Maps the shown localized label back to its SearchObj name before switching the value
			// control.
			changeComponent(_searchOBJMap.get(_searchCombox.getSelectedItem().toString()));
			/**改变每页显示大小*/
		}else if(e.getSource()==pageSizeComboBox){
			changePageSize(pageSizeComboBox.getSelectedItem().toString());	
		}
	}
	/**
	 * The combo items are Integers, so toString then parseInt gives 10, 50 or 100; the new size
	 * takes effect through a fresh search that returns to page 1.
	 */
	private void changePageSize(String pageSize){
		this.pageSize = Integer.parseInt(pageSize);
		searchSelected();
	}
	/**
	 * Switches the value control between a drop-down of fixed choices and a free text field,
	 * leaving one visible so searchSelected knows which to read.
	 */
	private void changeComponent(String comboxSelected) {
		// Coming back from a text-field search, the drop-down is shown and the text field hidden
		// before the model is refilled below.
		if(!_comboxTemp.isVisible()){
			_comboxTemp.setVisible(true);
			_searchText.setVisible(false);
		}

		/**
		 * 通过enum得到选中的索引类型，如操作，状态
		 * 根据自定义索引对象来填充响应的数据
		 * 1.创建一个DefaultComboBoxModel对象，并加载一个空的字符串
		 * 2.以key-value的映射关系来填充
		 */

		switch (SearchObj.valueOf(comboxSelected)) {
		case OPERATION:		
			//enum得到其下的所以已知常量
			_comboxTemp.validate();

			// Each drop-down case builds a new model and a new tempMap together; the blank first
			// entry has no mapping, so searchSelected sends an empty value for it.
			tempComboBoxModel = new DefaultComboBoxModel();
			tempComboBoxModel.addElement("");
			tempMap=new HashMap<String, String>();
			for (AuditOperation operation : AuditOperation.values()) {
				// Display text is the localized name, falling back to the constant name when the
				// bundle gives null or empty; two constants with the same text would share one
				// tempMap entry, the later one winning.
				String key=_RESOURCES.getString(operation.name());
				String value=operation.name();
				if(key==null||key.equals(""))
					key=value;
				tempComboBoxModel.addElement(key);		
				tempMap.put(key, value);
			}

			_comboxTemp.setModel(tempComboBoxModel);
			_comboxTemp.repaint();
			break;
		case STATUS:
			_comboxTemp.validate();

			tempComboBoxModel = new DefaultComboBoxModel();
			tempComboBoxModel.addElement("");
			tempMap=new HashMap<String, String>();
			// Status offers only the two fixed values, with no fallback to the constant name.
			tempComboBoxModel.addElement(_RESOURCES.getString("SUCCESS"));
			tempMap.put(_RESOURCES.getString("SUCCESS"),"SUCCESS");
			tempComboBoxModel.addElement(_RESOURCES.getString("FAILURE"));
			tempMap.put(_RESOURCES.getString("FAILURE"),"FAILURE");
			_comboxTemp.setModel(tempComboBoxModel);
			_comboxTemp.repaint();
			break;
		case CATEGORY:
			_comboxTemp.validate();

			tempComboBoxModel = new DefaultComboBoxModel();
			tempMap=new HashMap<String, String>();
			tempComboBoxModel.addElement("");
			for (CategoryService category : CategoryService.values()) {
				String key=_RESOURCES.getString(category.name());
				String value=category.name();
				if(key==null||key.equals(""))
					key=value;	
				tempComboBoxModel.addElement(key);
				tempMap.put(key,value);
			}
			_comboxTemp.setModel(tempComboBoxModel);
			_comboxTemp.repaint();
			break;
		case USERNAME:
		case AUDITEDOBJ:
			_pagePanel.validate();
			_comboxTemp.setVisible(false);
			// A new field is placed in grid cell 6, the same cell as the hidden drop-down, and
			// _searchText is repointed to it so searchSelected reads the newest field, which
			// starts empty.
			_searchText = new JTextField();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(10, 0, 6, 0);
			gridBagConstraints.gridx = 6;
			gridBagConstraints.gridy = 0;
			_searchText.setPreferredSize(new Dimension(175, 25));
			_searchText.setMinimumSize(new Dimension(175, 25));
			_pagePanel.add(_searchText, gridBagConstraints);
			_pagePanel.repaint();
			break;

		default:
			break;
		}


	}
	/**
	 * Sets the arrow states for the target page and then loads it; pageSeleted sets them again
	 * once it knows the new page count.
	 */
	private void pageController(int pageNum){
		first.setEnabled(true);
		previous.setEnabled(true);
		next.setEnabled(true);
		last.setEnabled(true);
		if(pageNum==1){
			first.setEnabled(false);
			previous.setEnabled(false);
		} 
		// With a single page both checks match and all four arrows end disabled.
		if(pageNum==pageCounts){
			next.setEnabled(false);
			last.setEnabled(false);
		}
		if(1<pageNum&&pageNum<pageCounts){
			first.setEnabled(true);
			previous.setEnabled(true);
			next.setEnabled(true);
			last.setEnabled(true);
		}
		pageSeleted(pageNum,prop);
	}
	/**
	 * Fetches page i with the given filter and refreshes the table, counters, page combo and
	 * arrows; on any failure it only logs, leaving the previous rows on screen.
	 */
	private void pageSeleted(int i,Properties prop) {

		List<Properties> vectorAuditDataTemp=null;
		// Page size is always read from pageSizeComboBox, so it is 10, 50 or 100 and never zero in the
		// divisions below.
		pageSize = Integer.parseInt(pageSizeComboBox.getSelectedItem().toString());
		try {
			// The reply is a list whose element 0 holds the page rows under "data" and whose
			// element 1 holds the total match count as a string under "totoalSize".
			List<Properties> temp = _proxy.getDataForPage(i, pageSize,prop);
			vectorAuditData = (List<Properties>) temp.get(0).get("data");
			String sizeString = (String) temp.get(1).get("totoalSize");
			// A missing or empty count is treated as zero matches.
			if (null!=sizeString && !sizeString.equals("")) {
				totalSize = Integer.parseInt(sizeString);
			}else{
				totalSize=0;
			}
			// Rounds the page count up, with at least one page so the page combo always has an
			// item to select; e.g. 95 rows at 10 per page gives 9 full pages plus 1, so 10, and 40
			// rows at 50 per page gives 1.
			if (totalSize==0||totalSize<pageSize) {
				pageCounts = 1;
			} else {
				pageCounts = totalSize % pageSize == 0 ? totalSize / pageSize
						: (totalSize / pageSize) + 1;
			}

			// Must follow the page count update, since the combo is rebuilt with 1..pageCounts
			// before i is selected.
			setPageConutsToModel(pageCounts,i);
			fillTable(vectorAuditData,i);

			/**显示光标图标**/
			first.setEnabled(true);
			previous.setEnabled(true);
			next.setEnabled(true);
			last.setEnabled(true);
			// Page 1 disables first and previous, the last page disables next and last, and both
			// apply when there is only one page.
			if(i==1){
				first.setEnabled(false);
				previous.setEnabled(false);
			} 
			if(i==pageCounts){
				next.setEnabled(false);
				last.setEnabled(false);
			}
			if(1<i&&i<pageCounts){
				first.setEnabled(true);
				previous.setEnabled(true);
				next.setEnabled(true);
				last.setEnabled(true);
			}
		} catch (Exception ex) {
			_LOG.error("failed to get data from auditDataBase,return to older data");

		}	
	}
	/**
	 * Builds the filter from the current controls, saves it as the panel-wide prop and loads page
	 * 1; navigation and export keep using this filter until the next search.
	 */
	private void searchSelected() {

		// The key of the single field filter is the SearchObj name of the chosen field, e.g.
		// OPERATION or USERNAME.
		String selectObj = _searchOBJMap.get(_searchCombox.getSelectedItem()
				.toString());

		Properties prop = new Properties();
		String searchOBj="";

		/**
		 * 如果是根据操作或者状态等由enum搜索，则进入else循环
		 * 否则进入if循环
		 */
		if(_searchText!=null&&_searchText.isVisible())
			searchOBj=_searchText.getText();
		else{
			// The drop-down shows localized text, so tempMap turns it back into the constant name;
			// the blank entry has no mapping and becomes an empty string.
			searchOBj=tempMap.get(_comboxTemp.getSelectedItem().toString());
			if(searchOBj==null)
				searchOBj="";
		}

		// A new Properties is built on each search, so switching fields leaves no earlier field
		// key behind.
		prop.setProperty(selectObj, searchOBj);

		/**日期格式转换**/
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Dates are sent as day strings only, so any time of day held by the pickers is dropped.
		String startdateString = formatter.format(datestart.getDate());
		prop.setProperty("startTime", startdateString);
		String enddateString = formatter.format(dateend.getDate());
		prop.setProperty("endTime", enddateString);
		// Stored before the fetch so later paging and export use exactly these criteria.
		this.prop = prop;		
		pageSeleted(1, prop);
	}

	/**
	 * 填充表格中的元素
	 * @param auditVec
	 */
	private void fillTable(List<Properties> auditVec,int pageNum) {
		// Fills the shown-from and shown-to fields from the page number and row count; e.g. page 3
		// at 10 per page with 5 rows gives 21 to 25.
		_sortTableModel.setData(auditVec);
		totalSizeTextField.setText(totalSize+"");
		String pageStart = ((pageNum-1)*pageSize+1)+"";
		// With no matches the start would read 1, so it is forced to 0; on page 1 the end then
		// computes to 0 as well.
		if(totalSize==0) {
			pageStart = "0";
		}
		String pageEnd = ((pageNum-1)*pageSize+auditVec.size())+"";
		pageStartTextField.setText(pageStart);
		pageEndTextField.setText(pageEnd);
		totalSizeTextField.setToolTipText(totalLabel.getText()+":"+totalSizeTextField.getText());
		pageStartTextField.setToolTipText(showLabel.getText()+":"+pageStartTextField.getText());
		pageEndTextField.setToolTipText(toLabel.getText()+":"+pageEndTextField.getText());
		// One renderer instance is shared by every column and reapplied after each page load.
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		for (int i = 0; i< _auditLogTable.getColumnCount(); i++) {			
			_auditLogTable.getColumn(_auditLogTable.getColumnName(i)).setCellRenderer(tcr);
		}
	}
	/**
	 * Rebuilds the page combo from scratch with Integers 1..pageCounts; pageSelected is 1-based
	 * and must lie in that range, or setSelectedIndex throws.
	 */
	private void setPageConutsToModel(int pageCounts,int pageSelected) {

		DefaultComboBoxModel _pageComboBoxModel = new DefaultComboBoxModel();

		for (int i = 1; i <= pageCounts; i++) {
			_pageComboBoxModel.addElement(i);
		}

		_pageCombox.setModel(_pageComboBoxModel);
		_pageCombox.setSelectedIndex((pageSelected-1));
	}
	/**
	 * This method initializes this
	 * @throws Exception 
	 */
	private void initComponents() throws Exception {
		
		// Filter and paging bar go on top, the table scroll pane in the centre.
		Container container = (Container)this;
		container.setLayout(new BorderLayout());

		setPreferredSize(new Dimension(960, 650));
		
        SwingUtils.centerOnScreen(this);
		
		_scrollPane = new JScrollPane();
		_auditLogTable = new JTable();
		_auditLogTable.setRowHeight(22);
		_searchPanel = new JPanel();
		_upPanel = new JPanel();
		_pagePanel = new JPanel();
		first = new JLabel(ClientUtil.getImageIcon("images/first.png"));
		// Rewinds a calendar from today to the locale's first day of the week, one day at a time;
		// e.g. with weeks starting on Sunday, a Wednesday steps back to Tuesday, Monday, then
		// Sunday. That date becomes the default start, and today the default end.
		Calendar c = Calendar.getInstance();
		Date currentDate = new Date();
		c.setTime(currentDate);
		int weekStart = c.getFirstDayOfWeek();

		while (c.get(Calendar.DAY_OF_WEEK) != weekStart) {
			int day = c.get(Calendar.DAY_OF_WEEK);
			c.set(Calendar.DAY_OF_WEEK, day - 1);
		}

		_sortTableModel = new AuditTableModel();

		GridBagLayout gbl__searchPanel = new GridBagLayout();
		gbl__searchPanel.columnWidths = new int[] { 20, 67, 66, 0, 0, 0, 0};
		gbl__searchPanel.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0,
				0.0, 0.0, 0.0};
		_searchPanel.setLayout(gbl__searchPanel);
		// Every control sits in row 0 of _pagePanel: dates in columns 0 to 3, search field and
		// value in 4 to 6, search and save in 7 and 8, counters in 9 to 14, page size in 15 and
		// 16, and the arrows in 17 to 20.
		GridBagLayout gbl__searchPanel_ = new GridBagLayout();
		gbl__searchPanel_.columnWeights = new double[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		gbl__searchPanel_.columnWidths = new int[] {0, 54, 50, 0, 0, 0, 0, 0, 0, 55, -61, 0, -20, 0, 0, 0, 0, 0, 0, 0};
		_pagePanel.setLayout(gbl__searchPanel_);

		_upPanel.setLayout(new BorderLayout());
		_upPanel.add(_searchPanel, BorderLayout.NORTH);
		_upPanel.add(_pagePanel, BorderLayout.SOUTH);

		// resource text as key, enum name as value
		_searchComboBoxModel.removeAllElements();
		_searchOBJMap.clear();

		// Localized labels are the keys, so two fields whose labels resolve to the same text would
		// collapse into one entry.
		_searchOBJMap.put(_RESOURCES.getString("LOGON_NAME"),
				SearchObj.USERNAME.toString());
		_searchOBJMap.put(_RESOURCES.getString("OPERATION_NAME"),
				SearchObj.OPERATION.toString());
		_searchOBJMap.put(_RESOURCES.getString("OPERATE_OBJECT_NAME"),
				SearchObj.AUDITEDOBJ.toString());
		_searchOBJMap.put(_RESOURCES.getString("CATEGORY"),
				SearchObj.CATEGORY.toString());
		_searchOBJMap.put(_RESOURCES.getString("STATUS"),
				SearchObj.STATUS.toString());
		// Combo order follows HashMap iteration, not the order of the puts above, so the default
		// selection is whichever key the map yields first.
		Iterator<Map.Entry<String, String>> it = _searchOBJMap.entrySet()
				.iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = (Map.Entry) it.next();
			_searchComboBoxModel.addElement(entry.getKey().toString());
		}
		// The value drop-down starts filled with the category choices, the same content the
		// CATEGORY case of changeComponent builds.
		tempComboBoxModel = new DefaultComboBoxModel();
		tempMap=new HashMap<String, String>();
		tempComboBoxModel.addElement("");

		for (CategoryService category : CategoryService.values()) {
						String key=_RESOURCES.getString(category.name());
						if(key==null||key.equals(""))
							key=category.name();
						String value=category.name();
						tempComboBoxModel.addElement(key);
						tempMap.put(key,value);
		}

		objLabel = new JLabel(_RESOURCES.getString("SEARCH_OBJ"));
		GridBagConstraints gbc_objLabel = new GridBagConstraints();
		gbc_objLabel.anchor = GridBagConstraints.WEST;
		gbc_objLabel.insets = new Insets(10, 5, 6, 0);
		gbc_objLabel.gridx = 4;
		gbc_objLabel.gridy = 0;
		_pagePanel.add(objLabel,gbc_objLabel);
		_searchCombox = new JComboBox();
		GridBagConstraints gbc__searchCombox = new GridBagConstraints();
		gbc__searchCombox.insets = new Insets(10, 0, 6, 0);
		gbc__searchCombox.gridx = 5;
		gbc__searchCombox.gridy = 0;
		_pagePanel.add(_searchCombox, gbc__searchCombox);
		_searchCombox.setModel(_searchComboBoxModel);
		_comboxTemp = new JComboBox();
		GridBagConstraints gbc__comboxTemp = new GridBagConstraints();
		gbc__comboxTemp.insets = new Insets(10, 0, 6, 0);
		gbc__comboxTemp.gridx = 6;
		gbc__comboxTemp.gridy = 0;
		_comboxTemp.setPreferredSize(new Dimension(175, 25));
		_comboxTemp.setMinimumSize(new Dimension(175, 25));
		_pagePanel.add(_comboxTemp, gbc__comboxTemp);
		_comboxTemp.setModel(tempComboBoxModel);

		timeLabel = new JLabel(_RESOURCES.getString("START_TIME"));
		GridBagConstraints gbc_timeLabel = new GridBagConstraints();
		gbc_timeLabel.insets = new Insets(10, 5, 6, 0);
		gbc_timeLabel.gridx = 0;
		gbc_timeLabel.gridy = 0;
		_pagePanel.add(timeLabel,gbc_timeLabel);
		// Defaults to the week start computed above; the read-only editor means the date changes
		// only through the picker.
		datestart =  new JXDatePicker(c.getTime());
		GridBagConstraints gbc_datestart = new GridBagConstraints();
		gbc_datestart.insets = new Insets(10, 0, 6, 0);
		gbc_datestart.gridx = 1;
		gbc_datestart.gridy = 0;
		_pagePanel.add(datestart,gbc_datestart);
		datestart.setFormats(new String[]{ "yyyy-MM-dd" });
		datestart.getEditor().setEditable(false);
		endTimeLabel = new JLabel(_RESOURCES.getString("END_TIME"));
		GridBagConstraints gbc_endTimeLabel = new GridBagConstraints();
		gbc_endTimeLabel.insets = new Insets(10, 0, 6, 0);
		gbc_endTimeLabel.gridx = 2;
		gbc_endTimeLabel.gridy = 0;
		_pagePanel.add(endTimeLabel,gbc_endTimeLabel);
		dateend =  new JXDatePicker(new Date());
		GridBagConstraints gbc_dateend = new GridBagConstraints();
		gbc_dateend.insets = new Insets(10, 0, 6, 5);
		gbc_dateend.gridx = 3;
		gbc_dateend.gridy = 0;
		_pagePanel.add(dateend,gbc_dateend);
		dateend.setFormats(new String[]{ "yyyy-MM-dd" });
		dateend.getEditor().setEditable(false);
		_searchButton = new JButton();
		GridBagConstraints gbc__searchButton = new GridBagConstraints();
		gbc__searchButton.insets = new Insets(10, 0, 6, 5);
		gbc__searchButton.gridx = 7;
		gbc__searchButton.gridy = 0;
		_pagePanel.add(_searchButton, gbc__searchButton);
		_searchButton.setText(_RESOURCES.getString("SEARCH"));
		_saveLogButton = new JButton();
		GridBagConstraints gbc__saveLogButton = new GridBagConstraints();
		gbc__saveLogButton.insets = new Insets(10, 0, 6, 5);
		gbc__saveLogButton.gridx = 8;
		gbc__saveLogButton.gridy = 0;
		_pagePanel.add(_saveLogButton, gbc__saveLogButton);
		_saveLogButton.setText(_RESOURCES.getString("SAVE"));

		totalLabel = new JLabel(_RESOURCES.getString("TOTAL"));
		GridBagConstraints gbc_totalLabel = new GridBagConstraints();
		gbc_totalLabel.anchor = GridBagConstraints.EAST;
		gbc_totalLabel.insets = new Insets(10, 5, 6, 0);
		gbc_totalLabel.gridx = 9;
		gbc_totalLabel.gridy = 0;
		// Only this label has a horizontal weight, so it takes the spare width and pushes the
		// counters and paging controls to the right.
		gbc_totalLabel.weightx = 1;
		_pagePanel.add(totalLabel, gbc_totalLabel);

		totalSizeTextField = new JTextField();
		totalSizeTextField.setEditable(false);
		totalSizeTextField.setHorizontalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_totalSizeTextField = new GridBagConstraints();
		gbc_totalSizeTextField.insets = new Insets(10, 5, 6, 0);
		gbc_totalSizeTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_totalSizeTextField.gridx = 10;
		gbc_totalSizeTextField.gridy = 0;
		totalSizeTextField.setPreferredSize(new Dimension(55, 25));
		totalSizeTextField.setMinimumSize(new Dimension(55, 25));
		_pagePanel.add(totalSizeTextField,gbc_totalSizeTextField);

		showLabel = new JLabel(""+_RESOURCES.getString("SHOW"));
		GridBagConstraints gbc_showLabel = new GridBagConstraints();
		gbc_showLabel.anchor = GridBagConstraints.EAST;
		gbc_showLabel.insets = new Insets(10, 5, 6, 0);
		gbc_showLabel.gridx = 11;
		gbc_showLabel.gridy = 0;
		_pagePanel.add(showLabel, gbc_showLabel);

		pageStartTextField = new JTextField();
		pageStartTextField.setEditable(false);
		pageStartTextField.setHorizontalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_pageStartTextField = new GridBagConstraints();
		gbc_pageStartTextField.insets = new Insets(10, 5, 6, 0);
		gbc_pageStartTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_pageStartTextField.gridx = 12;
		gbc_pageStartTextField.gridy = 0;
		pageStartTextField.setPreferredSize(new Dimension(40, 25));
		pageStartTextField.setMinimumSize(new Dimension(40, 25));
		_pagePanel.add(pageStartTextField,gbc_pageStartTextField);

		toLabel = new JLabel(_RESOURCES.getString("TO"));
		GridBagConstraints gbc_toLabel = new GridBagConstraints();
		gbc_toLabel.anchor = GridBagConstraints.EAST;
		gbc_toLabel.insets = new Insets(10, 5, 6, 0);
		gbc_toLabel.gridx = 13;
		gbc_toLabel.gridy = 0;
		_pagePanel.add(toLabel, gbc_toLabel);

		pageEndTextField = new JTextField();
		pageEndTextField.setEditable(false);
		pageEndTextField.setHorizontalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_pageEndTextField = new GridBagConstraints();
		gbc_pageEndTextField.insets = new Insets(10, 5, 6, 0);
		gbc_pageEndTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_pageEndTextField.gridx = 14;
		gbc_pageEndTextField.gridy = 0;
		pageEndTextField.setPreferredSize(new Dimension(40, 25));
		pageEndTextField.setMinimumSize(new Dimension(40, 25));
		_pagePanel.add(pageEndTextField,gbc_pageEndTextField);
        
		pageSizeLabel = new JLabel(_RESOURCES.getString("PAGE_SIZE"));
		GridBagConstraints gbc_pageSizeLabel = new GridBagConstraints();
		gbc_pageSizeLabel.anchor = GridBagConstraints.EAST;
		gbc_pageSizeLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc_pageSizeLabel.insets = new Insets(10, 5, 6, 0);
		gbc_pageSizeLabel.gridx = 15;
		gbc_pageSizeLabel.gridy = 0;
		_pagePanel.add(pageSizeLabel, gbc_pageSizeLabel);
		
		pageSizeComboBox = new JComboBox();
		GridBagConstraints gbc_pageSizeComboBox = new GridBagConstraints();
		gbc_pageSizeComboBox.insets = new Insets(10, 5, 6, 0);
		gbc_pageSizeComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_pageSizeComboBox.gridx = 16;
		gbc_pageSizeComboBox.gridy = 0;
		// These are the only page sizes offered; the first added, 10, is selected by default.
		pageSizeComboBox.addItem(10);
		pageSizeComboBox.addItem(50);
		pageSizeComboBox.addItem(100);
		_pagePanel.add(pageSizeComboBox, gbc_pageSizeComboBox);
		
		
		
        gridBagConstraints_11 = new GridBagConstraints();
        gridBagConstraints_11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints_11.insets = new Insets(10, 5, 6, 0);
        first.setToolTipText(_RESOURCES.getString("FIRST_PAGE"));
        gridBagConstraints_11.gridy = 0;
        gridBagConstraints_11.gridx = 17;
        _pagePanel.add(first, gridBagConstraints_11);
        
        previous = new JLabel(ClientUtil.getImageIcon("images/back_mo.png")); //$NON-NLS-1$
		gridBagConstraints_5 = new GridBagConstraints();
		gridBagConstraints_5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_5.insets = new Insets(10, 5, 6, 0);
        gridBagConstraints_5.gridy = 0;
        previous.setToolTipText(_RESOURCES.getString("PRE_PAGE"));
        gridBagConstraints_5.gridx = 18;
        _pagePanel.add(previous, gridBagConstraints_5);
        
		// Kept hidden; it only holds the current page number that the arrows and actionPerformed
		// read.
		_pageCombox = new JComboBox();
		gridBagConstraints_6 = new GridBagConstraints();
		gridBagConstraints_6.insets = new Insets(10, 5, 6, 0);
		gridBagConstraints_6.anchor = GridBagConstraints.EAST;
		gridBagConstraints_6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_6.gridy = 0;
		gridBagConstraints_6.gridx = 15;
		_pageCombox.setVisible(false);

		next = new JLabel(ClientUtil.getImageIcon("images/next.png")); //$NON-NLS-1$
		gridBagConstraints_7 = new GridBagConstraints();
		gridBagConstraints_7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_7.insets = new Insets(10, 5, 6, 0);
        gridBagConstraints_7.gridy = 0;
        next.setToolTipText(_RESOURCES.getString("NEXT_PAGE"));
        gridBagConstraints_7.gridx = 19;
        _pagePanel.add(next, gridBagConstraints_7);
        
        last = new JLabel(ClientUtil.getImageIcon("images/last.png")); //$NON-NLS-1$
		gridBagConstraints_8 = new GridBagConstraints();
		gridBagConstraints_8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints_8.insets = new Insets(10, 5, 6, 5);
        gridBagConstraints_8.gridy = 0;
        last.setToolTipText(_RESOURCES.getString("LAST_PAGE"));
        gridBagConstraints_8.gridx = 20;
        _pagePanel.add(last, gridBagConstraints_8);
       
		/**
		 * 添加组件到上下两个面板中
		 */
		add(_upPanel, BorderLayout.NORTH);    
		_scrollPane.setViewportView(_auditLogTable);
		_auditLogTable.setModel(_sortTableModel);
		add(_scrollPane, BorderLayout.CENTER);

		// Sorting reorders only the rows of the current page, since each fetch replaces the model
		// data.
		final TableRowSorter<AuditTableModel> _sorterListModel = new TableRowSorter<AuditTableModel>(
				_sortTableModel);
		_auditLogTable.setRowSorter(_sorterListModel);
		_auditLogTable.setAutoCreateRowSorter(true);
		_auditLogTable
		.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		_auditLogTable.setShowHorizontalLines(false);
		_auditLogTable.setShowVerticalLines(false);

		// Listeners are attached last, after every model is filled, so building the controls calls
		// no handlers.
		setUpConnections();
	}
	/**显示文件保存窗口，以便选取文件保存地址**/
	private  void showAuditSaveDialog() {
		// Suggests a file named UserAuditLog_ plus the current time in yyyy_MM_dd_HH_mm_ss form,
		// with no extension added.
		Date date = new Date();
		DateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");

		jfc.setSelectedFile(new File("UserAuditLog_"+dateFormat.format(date)));
		// filterSeted keeps the Excel filter from being added to the shared chooser more than
		// once; it is set after the dialog whatever the user chose.
		if(!filterSeted){
			jfc.addChoosableFileFilter(new FileFilter() {
				public boolean accept(File f) {
					// Accepts any name containing "xls" anywhere, not only as an extension.
					return f.getName().indexOf("xls")!=-1;
				}
				public String getDescription() {
					return "Excel";
				}
			});
		}

		int result = jfc.showSaveDialog(null);
		filterSeted=true;

		File file = jfc.getSelectedFile();
		// Cancel, close or no file ends the export before any fetch.
		if (result != JFileChooser.APPROVE_OPTION || file == null) {
			return;
		}

		List<Properties> temp=null;
		try {
			// Export uses the filter from the last search and requests every matching row, not
			// only the current page.
			temp = _proxy.getDataForSave(prop);
		} catch (GenericException e) {
			_LOG.error("fail to get data to save {}",e.getCause());
		}
		// A failed fetch is logged above and ends the export with no message to the user.
		if (temp == null) {
			return;
		}

		// Rows come from element 0 under "data", the same shape as a page reply.
		Exporter exporter = new Exporter(
				(List<Properties>) temp.get(0).get("data"),
				file.getAbsolutePath());
		/**生成excel文件**/
		try {
			exporter.exportExcel();
		} catch (RuntimeException e) {
			// Export failures are shown in a dialog over this panel's window, with the underlying
			// cause when there is one.
			SwingUtils.showExceptionMessageDialog(SwingUtils.getParentWindow(this), e.getCause() != null ? e.getCause() : e);
		}

	}

	/** 相关页面的所有组件声明 */
	private JScrollPane _scrollPane = null;
	private JPanel _searchPanel = null;
	private JComboBox _searchCombox = null;
	private JComboBox _pageCombox = null;
	private JButton _searchButton = null;
	private JTextField _searchText = null;
	/**
	 * Maps each localized field label shown in _searchCombox to its SearchObj name; filled once in
	 * initComponents.
	 */
	private HashMap<String, String> _searchOBJMap = new HashMap<String, String>();
	private DefaultComboBoxModel _searchComboBoxModel = new DefaultComboBoxModel();

	/**
	 * Display text to constant name for the current drop-down; replaced whenever initComponents or
	 * changeComponent refills it.
	 */
	private HashMap<String,String> tempMap;//得到以key-value映射集合

	private JLabel first;
	private JLabel previous;
	private JLabel next;
	private JLabel last;
	private JLabel timeLabel;
	private JLabel objLabel;

	private JPanel _pagePanel;
	private JPanel _upPanel;
	private JXDatePicker datestart = null;
	private JXDatePicker dateend = null;
	private JTable _auditLogTable = null;
	private JButton _saveLogButton = null;
	private AuditTableModel _sortTableModel = null;
	private static final Log _LOG = LogFactory.getLog(AuditDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userSecurity.resources.AuditDialog");

	/**
	 * Rows of the page last loaded, replaced on each successful fetch.
	 */
	private List<Properties> vectorAuditData = null;

	/**文件存储声明 */
	private JFileChooser jfc = new JFileChooser();

	/**
	 * 能过代理获取后台数据*
	 */
	private DesktopCustomClient _proxy;


	/** 得到页面搜索条件声明  */
	private Properties prop;

	/**
	 * Stays 0 until the first fetch reads pageSizeComboBox.
	 */
	private int pageSize = 0;
	/**
	 * Total matches from the last successful fetch; shown in the total field and used for the page
	 * count.
	 */
	private int totalSize = 0;

	private JComboBox _comboxTemp;
	private DefaultComboBoxModel tempComboBoxModel;

	/**
	 * Page count from the last fetch, at least 1 after any successful one; the last arrow jumps
	 * straight to it.
	 */
	int pageCounts = 0;
	private GridBagConstraints gridBagConstraints_5;
	private GridBagConstraints gridBagConstraints_6;
	private GridBagConstraints gridBagConstraints_7;
	private GridBagConstraints gridBagConstraints_8;
	private GridBagConstraints gridBagConstraints_11;
	private JLabel endTimeLabel;
	private JLabel totalLabel;
	private JTextField totalSizeTextField;
	private JLabel showLabel;
	private JTextField pageStartTextField;
	private JLabel toLabel;
	private JTextField pageEndTextField;
	private JLabel pageSizeLabel;
	private JComboBox pageSizeComboBox;
	private JPanel _tablePanel;
	/**
	 * Set after the first save dialog so later saves skip adding the Excel filter.
	 */
	private boolean filterSeted=false;
}
