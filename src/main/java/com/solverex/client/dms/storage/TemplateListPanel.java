/*
 * Shows virtual machine templates as a two-level tree table, with each template as a root row and
 * each of its images as a child row, and fills the size columns from the image sizes. The
 * constructor only places an empty scroll pane, so initialize must be called with the template
 * list before any rows appear. Each call to initialize builds a new model and table and swaps them
 * into the scroll pane. Row data flows from the template list into a map of root to children, then
 * into TemplateTreeNode and TemplateTreeTableModel, and TemplateTreeCellRender sets how the tree
 * cells look.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.dms.storage.model.TemplateTreeChild;
import com.solverex.client.dms.storage.model.TemplateTreeRoot;
import com.solverex.client.dms.storage.table.TemplateTreeCellRender;
import com.solverex.client.dms.storage.table.TemplateTreeNode;
import com.solverex.client.dms.storage.table.TemplateTreeTableModel;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;

import java.awt.BorderLayout;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import org.jdesktop.swingx.JXTreeTable;

public class TemplateListPanel extends JPanel {
	
	private static final long serialVersionUID = -4219349844163656872L;

	/**
	 *	构造函数
	 */
	public TemplateListPanel() {
		initComponents();
	}
	
	/**
	 * Stores the list and rebuilds the table from it. A null list makes the loop in
	 * initializeTemplateTable throw a NullPointerException, and an empty list puts an empty map
	 * into the tree node.
	 */
	public void initialize(List<VirtualMachineTemplate> vmTemplateList) {
		this._vmTemplateList = vmTemplateList;
		initializeTemplateTable();
	}
	 
	/**  
	 * @Title:  initializeTemplateTable   
	 * @Description: Template List初始化方法
	 */
	private void initializeTemplateTable() {
        //Template Root -> Template Child
        Map<TemplateTreeRoot ,List<TemplateTreeChild>> templateTreeMap = new HashMap<TemplateTreeRoot ,List<TemplateTreeChild>>();
		for(VirtualMachineTemplate vmTemplate : _vmTemplateList){
			TemplateTreeRoot templateTreeRoot = new TemplateTreeRoot();
			templateTreeRoot.setId(String.valueOf(vmTemplate.getId()));
			templateTreeRoot.setName(vmTemplate.getName());
			templateTreeRoot.setModifyDate(vmTemplate.getLastModifiedTime());
			
			List<VirtualMachineTemplateImage> vmTemplateImages = vmTemplate.getVirtualMachineTemplateImages();
			//Template总容量
			long templateRealSize = 0;
			long templateAllocateSize = 0;
			List<TemplateTreeChild> childList = new ArrayList<TemplateTreeChild>();
			for(VirtualMachineTemplateImage vmTemplateImage : vmTemplateImages){
				templateRealSize += vmTemplateImage.getActualSize();
				templateAllocateSize += vmTemplateImage.getSize();
				
				TemplateTreeChild treeChild = new TemplateTreeChild();
				treeChild.setId(String.valueOf(vmTemplateImage.getId()));
				treeChild.setName(vmTemplateImage.getName());
				treeChild.setType(vmTemplateImage.getType().toString());
				// The real size is converted with StorageUtil.transStorageSizeToGB and then
				// multiplied by 1024, while the allocated size on the next line is multiplied by
				// 1024 directly. NUMBER_GROUP_FORMAT prints no fraction digits and groups
				// thousands, so 1536.4 prints as "1,536".
				treeChild.setRealSize(String.valueOf(NUMBER_GROUP_FORMAT.format(StorageUtil.transStorageSizeToGB(vmTemplateImage.getActualSize()) * 1024)));
				treeChild.setAllocateSize(String.valueOf(NUMBER_GROUP_FORMAT.format(vmTemplateImage.getSize() * 1024)));
				// Child rows carry the parent template's modification time, not a time of their
				// own.
				treeChild.setModifyDate(vmTemplate.getLastModifiedTime());
				childList.add(treeChild);
			}
			// Root sizes are the sums over the template's images, converted and formatted the same
			// way as the child rows.
			templateTreeRoot.setRealSize(String.valueOf(NUMBER_GROUP_FORMAT.format(StorageUtil.transStorageSizeToGB(templateRealSize) * 1024)));
			templateTreeRoot.setAllocateSize(String.valueOf(NUMBER_GROUP_FORMAT.format(templateAllocateSize * 1024)));
			// The map is a HashMap, so it does not keep the order in which templates appear in the
			// input list.
			templateTreeMap.put(templateTreeRoot, childList);
		}
		
        final TemplateTreeNode templateTreeNode = new TemplateTreeNode(templateTreeMap);
        _templateTreeTableModel = new TemplateTreeTableModel(templateTreeNode);
        _templateTreeTable = new JXTreeTable(_templateTreeTableModel);
        // The angled line style together with expandAll shows every template already opened to its
        // images. Only one row can be selected at a time.
        _templateTreeTable.putClientProperty("JTree.lineStyle", "Angled");
        _templateTreeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _templateTreeTable.setTreeCellRenderer(new TemplateTreeCellRender());
        _templateTreeTable.expandAll();
        templateListSclPane.setViewportView(_templateTreeTable);
    }
	
	private void initComponents(){
		//添加Template List Table
		templateListSclPane = new JScrollPane();
		setLayout(new BorderLayout());	
		this.add(templateListSclPane, BorderLayout.CENTER);
	}
	
	/**
	 * Shared by every instance. The "###,###" pattern rounds to a whole number and inserts a
	 * grouping separator every three digits.
	 */
	protected static final DecimalFormat NUMBER_GROUP_FORMAT = new DecimalFormat("###,###");
	private JScrollPane templateListSclPane;
    private TemplateTreeTableModel _templateTreeTableModel;
    private JXTreeTable _templateTreeTable;
    private List<VirtualMachineTemplate> _vmTemplateList;
}
