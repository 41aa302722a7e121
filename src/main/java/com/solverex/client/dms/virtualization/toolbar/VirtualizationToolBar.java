/*
 * Builds a fixed, non-floating toolbar with one flat button for each action in the given groups.
 * All buttons sit in a single GridBag row, with a vertical separator between groups. The actions
 * are also kept in one flat list in the order their buttons were added. The public setters pass
 * one context value (client service, cluster, host or pool id, VM ids, VM type, parent panel or
 * desktop pool state) to each action in all groups that is a VirtualizationAction.
 * updateActionStatus reaches the actions by their position in the flat list.
 */
package com.solverex.client.dms.virtualization.toolbar;

import com.solverex.client.dms.template.action.TemplateAction;
import com.solverex.client.dms.template.toolbar.ActionGroup;
import com.solverex.client.dms.template.toolbar.ToolBarAction;
import com.solverex.client.dms.virtualization.RefreshPanel;
import com.solverex.client.dms.virtualization.action.VirtualizationAction;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JSeparator;
import javax.swing.JToolBar;

public class VirtualizationToolBar extends JToolBar {

	private static final long serialVersionUID = -7167510351384666376L;
	/**
	 * Kept so the setters can reach every action after construction.
	 */
	private ActionGroup[] groups;
	/**
	 * Holds the actions across all groups, in button order; updateActionStatus uses these
	 * positions.
	 */
	private List<ToolBarAction> actions = new ArrayList<ToolBarAction>();
	
	/**
	 * Wraps all actions in one group, so the bar gets no separators.
	 */
	public VirtualizationToolBar(TemplateAction...actions){
		this(new ActionGroup(actions));
	}
	
	public VirtualizationToolBar(ActionGroup...groups){
		this.groups = groups;
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// Everything shares row 0, and gridx moves on one cell per button and per separator. For
		// groups {A,B},{C}, A and B take cells 0 and 1, the separator takes 2 and C takes 3.
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		// Leaves 5 pixels above and to the left of each component; there is no right or bottom
		// gap.
		gbc.insets = new Insets(5,5,0,0);
		
		ActionGroup group = null;
		int actionSize = 0;
		ToolBarAction action = null;
		JButton c = null;
		for (int i = 0 ; i < groups.length; i++){
			group = groups[i];
			actionSize = group.getActionList().size();
			for (int j = 0 ; j < actionSize; j++){
				action = group.getActionList().get(j);
				actions.add(action);
				// the last button takes the remaining horizontal space
				if (i == groups.length -1 && j == actionSize -1){
					gbc.weightx = 1;
				}else{
					gbc.weightx = 0;
				}
				// Each ToolBarAction must also be a Swing Action, or this cast throws
				// ClassCastException.
				c = new JButton((Action)action);
				addComponent(c, gbc);
				gbc.gridx++;
			}
			// Separators go only between groups, so none follows the last group.
			if (i<groups.length-1){
				JSeparator line = new JSeparator(JSeparator.VERTICAL);
				// The separator stretches to the full bar height. Fill and weighty are then reset
				// so the buttons after it keep their natural size.
				gbc.fill = GridBagConstraints.VERTICAL;
				gbc.weighty = 1;
				addComponent(line, gbc);
				gbc.fill = GridBagConstraints.NONE;
				gbc.weighty = 0;
				gbc.gridx++;
				
			}
		}
		setFloatable(false);
	}
	
	
	/**
	 * Buttons get a rollover look: their border shows only while the mouse is over them and they
	 * are enabled. Other components are added unchanged. GridBagLayout stores a copy of the
	 * constraints, so the caller can keep changing gbc after this call.
	 */
	public void addComponent(Component c, GridBagConstraints gbc){
	
		if (c instanceof JButton){
			JButton button = (JButton)c;
			button.setBorderPainted(false);
			button.setFocusPainted(false);
			
			button.addMouseListener(new MouseListener() {
				
				@Override
				public void mouseReleased(MouseEvent e) {
					
				}
				
				@Override
				public void mousePressed(MouseEvent e) {
					
				}
				
				@Override
				public void mouseExited(MouseEvent e) {
					if (!(e.getSource() instanceof JButton))
						return;
					
					JButton button = (JButton)e.getSource();
					button.setBorderPainted(false);
				}
				
				@Override
				public void mouseEntered(MouseEvent e) {
					if (!(e.getSource() instanceof JButton))
						return;
					
					JButton button = (JButton)e.getSource();
					// A disabled button shows no border on hover.
					if (button.isEnabled()){
						button.setBorderPainted(true);
					}
				}
				
				@Override
				public void mouseClicked(MouseEvent e) {
					
				}
			});
		}
		add(c, gbc);
	}
	
	/**
	 * Each public setter has the same shape: every group is visited and the value goes to each
	 * VirtualizationAction in it. Other ToolBarAction types are skipped.
	 */
	public void setActionService(VirtualizationCustomClient service){
		for (ActionGroup group : groups){
			setActionGroupService(group, service);
		}
	}
	
	public void setClusterId(String clusterId){
		for (ActionGroup group : groups){
			setClusterId(group, clusterId);
		}
	}
	
	public void setHostId(String hostId){
		for (ActionGroup group : groups){
			setHostId(group, hostId);
		}
	}
	
	public void setPoolId(String poolId){
		for (ActionGroup group : groups){
			setPoolId(group, poolId);
		}
	}
	
	public void setVmIds(List<String> vmIds){
		for (ActionGroup group : groups){
			setVmIds(group, vmIds);
		}
	}
	
	public void setVmType(VirtualMachineType vmType){
		for (ActionGroup group : groups){
			setVmType(group, vmType);
		}
	}
	
	public void setParentPanel(RefreshPanel parentPanel){
		for (ActionGroup group : groups){
			setParentPanel(group, parentPanel);
		}
	}
	
	public void setDesktopPoolState(DesktopPoolState desktopPoolState){
		for (ActionGroup group : groups){
			setDesktopPoolState(group, desktopPoolState);
		}
	}
	
	/**
	 * The private per-group helpers below all use the same instanceof filter, so actions that are
	 * not VirtualizationActions never receive context.
	 */
	private void setDesktopPoolState(ActionGroup group, DesktopPoolState desktopPoolState){
		for (ToolBarAction action : group.getActionList()){
			if (action instanceof VirtualizationAction){
				((VirtualizationAction)action).setDesktopPoolState(desktopPoolState);
			}
		}
	}
	
	private void setActionGroupService(ActionGroup group, VirtualizationCustomClient service){
		for (ToolBarAction action : group.getActionList()){
			if (action instanceof VirtualizationAction){
				((VirtualizationAction)action).setService(service);
			}
		}
	}
	
	private void setClusterId(ActionGroup group, String clusterId){
		for (ToolBarAction action : group.getActionList()){
			if (action instanceof VirtualizationAction){
				((VirtualizationAction)action).setClusterId(clusterId);
			}
		}
	}
	
	private void setHostId(ActionGroup group, String hostId){
		for (ToolBarAction action : group.getActionList()){
			if (action instanceof VirtualizationAction){
				((VirtualizationAction)action).setHostId(hostId);
			}
		}
	}
	
	private void setPoolId(ActionGroup group, String poolId){
		for (ToolBarAction action : group.getActionList()){
			if (action instanceof VirtualizationAction){
				((VirtualizationAction)action).setPoolId(poolId);
			}
		}
	}
	
	private void setVmIds(ActionGroup group, List<String> vmIds){
		for (ToolBarAction action : group.getActionList()){
			if (action instanceof VirtualizationAction){
				((VirtualizationAction)action).setVmIds(vmIds);
			}
		}
	}
	
	private void setVmType(ActionGroup group, VirtualMachineType vmType){
		for (ToolBarAction action : group.getActionList()){
			if (action instanceof VirtualizationAction){
				((VirtualizationAction)action).setVmType(vmType);
			}
		}
	}
	
	private void setParentPanel(ActionGroup group, RefreshPanel parentPanel){
		for (ToolBarAction action : group.getActionList()){
			if (action instanceof VirtualizationAction){
				((VirtualizationAction)action).setParentPanel(parentPanel);
			}
		}
	}
	
	/**
	 * statusList[i] goes to the i-th action in the flat list; separators are not counted. With
	 * groups {A,B},{C}, the call updateActionStatus(true,false) updates A and B and leaves C
	 * alone. Passing more values than there are actions throws IndexOutOfBoundsException. Each
	 * action that is reached must be a VirtualizationAction.
	 */
	public void updateActionStatus(boolean...statusList){
		for (int i = 0 ; i < statusList.length; i++){
			((VirtualizationAction)actions.get(i)).updateStatus(statusList[i]);
		}
	}
}
