/*
 * Shows one template's details in three tabs: general properties, its virtual disk images, and its
 * history versions. Each tab is a table over its own model, built once in init. setTemplate
 * refills the first two tabs and setHistoryTemplates the third, refitting column widths after each
 * change.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.tables.PropertiesTableModel;
import com.solverex.client.dms.template.table.TemplateGeneralInfoPropertyCompiler;
import com.solverex.client.dms.template.table.TemplateTableModel;
import com.solverex.client.dms.template.table.TemplateVirtualDiskTableModel;
import com.solverex.client.dms.template.table.ToolTipTable;
import com.solverex.client.dms.template.table.TooltipCellRenderer;
import com.solverex.common.dms.template.VirtualMachineTemplate;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 模板信息面板
 */
public class TemplateInfo extends JTabbedPane{

	private static final long serialVersionUID = 6316619121389798144L;
	
	private JTable generalInfo;
    private JTable virtualDisks;
    private JTable historyTemplates;
    private PropertiesTableModel<VirtualMachineTemplate> generalInfoModel;
    private TemplateVirtualDiskTableModel virtualDiskTableModel;
    private TemplateTableModel historyTemplateModel;
    
    public TemplateInfo(){
        init();
    }
    
    /**
     * A null template clears the properties and shows an empty disk list instead of failing.
     */
    public void setTemplate(VirtualMachineTemplate details) {
        if(details == null){
            generalInfoModel.clear();
        }else{
            generalInfoModel.setObject(details);
        }
        virtualDiskTableModel.setData(details == null ? new ArrayList() : details.getVirtualMachineTemplateImages());
        SwingUtils.adjustColumnPreferredWidths(virtualDisks);
    }
    
    /**
     * A null list is replaced by an empty one, so the history tab is emptied rather than left
     * stale.
     */
    public void setHistoryTemplates(List<VirtualMachineTemplate> history) {
        if(history == null){
        	historyTemplateModel.setData(new ArrayList<VirtualMachineTemplate>());
        }else{
        	historyTemplateModel.setData(history);
        }
        SwingUtils.adjustColumnPreferredWidths(historyTemplates);
    }
    
    private void init() {

    	generalInfoModel = new PropertiesTableModel<VirtualMachineTemplate>(new TemplateGeneralInfoPropertyCompiler());
    	virtualDiskTableModel = new TemplateVirtualDiskTableModel();
    	historyTemplateModel = new TemplateTableModel();
    	generalInfo = new ToolTipTable(generalInfoModel);
        // The properties model must give at least four columns, since getColumn(3) throws
        // otherwise.
        generalInfo.getColumnModel().getColumn(3).setCellRenderer(new TooltipCellRenderer(2, 3));
        virtualDisks = new JTable(virtualDiskTableModel);
        historyTemplates = new JTable(historyTemplateModel);
        
        // Remove the header.
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        // A zero-size header renderer collapses the header row to no height, so the properties
        // read as a plain list.
        renderer.setPreferredSize(new Dimension(0, 0));
        generalInfo.getTableHeader().setDefaultRenderer(renderer);
        
        // Remove the grid.
        generalInfo.setShowGrid(false);
        
        // The tab titles read general template info, image list and history versions.
        addTab("模板基本信息", createTab(createScrollPane(generalInfo)));
        addTab("镜像列表", createTab(createScrollPane(virtualDisks)));
        addTab("历史版本", createTab(createScrollPane(historyTemplates)));
    }
    
    private JScrollPane createScrollPane(JComponent component) {
        JScrollPane scrollPane = new JScrollPane(component);
        // Paints the empty area below the last row white.
        scrollPane.getViewport().setBackground(Color.white);
        return scrollPane;
    }
    
    /**
     * Wraps a component so it fills the whole tab with no border or inset.
     */
    private JPanel createTab(JComponent component) {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createEmptyBorder());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(0,0,0,0);
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        
        panel.add(component, gbc);
        
        return panel;
    }
}
