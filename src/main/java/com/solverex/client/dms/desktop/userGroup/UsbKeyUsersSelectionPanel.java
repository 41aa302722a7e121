/*
 * Swing panel for searching directory roles through a server proxy and picking some of them from a
 * result table; registered listeners receive the picked roles on OK. The constructor only builds
 * widgets, so initialize must run before use: it stores the proxy, wires the buttons, creates the
 * table model and fills the country list with a blocking server query. After that, each server
 * call runs in a SwingWorker while a WorkingWindow is shown, and results are applied in done() on
 * the event thread. Choosing a country, state, city or o value clears the combos below it and
 * reloads the next one, while the role-type combo enables only the scope combos that apply.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.userGroup.table.UsbKeyUserTableModel;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleAttributeNameWrapper;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleComparator;
import com.solverex.client.dms.desktop.userGroup.wrappers.RoleTypeWrapper;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.LdapType;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.dms.broker.jaxws.RoleQueryAttribute;
import com.solverex.common.dms.broker.jaxws.RoleQueryOperator;
import com.solverex.common.dms.broker.jaxws.RoleType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * 
 * This <code>UsbKeyUsersSelectionPanel</code> is used to select USBKey Users.
 * 
 * 
 */
public class UsbKeyUsersSelectionPanel extends JPanel implements ActionListener{

    private static final long serialVersionUID = -5764813533675183829L;
    /**
     * Window hidden by OK and Close, and owner of every working window and error dialog this panel
     * opens.
     */
    private Window _parent;
    /**
     * Stays null until initialize runs initTable; OK reads the selected roles from it and a search
     * replaces its rows.
     */
    private UsbKeyUserTableModel _tableModel;
    /**
     * Stays null until initialize; every query, sync and poll goes through it.
     */
    private DesktopCustomClient _serverProxy;

    /**
     * Create the panel.
     */
    public UsbKeyUsersSelectionPanel(Window parent)
    {
        // 0 equals NO_PERSISTENT, so this form offers the full list of role types.
        this(parent, 0);
    }

    /**
     * persistentType PERSISTENT limits the role-type combo to certificate users and is also passed
     * to the table model.
     */
    public UsbKeyUsersSelectionPanel(Window parent, int persistentType)
    {
        this._parent = parent;
        // Field initializers run before this constructor body, so this assignment overrides the
        // NO_PERSISTENT default declared on the field.
        this._persistentType = persistentType;

        // Only creates and lays out the widgets; models and listeners are attached later by
        // initialize.
        initComponents();

        this.setPreferredSize(new Dimension(650, 600));
    }
    
    /**
     * Call once after construction and before showing the panel; each call registers the button
     * and combo listeners again. Throws GenericException when the country query in initComboBox
     * fails.
     */
    public void initialize(DesktopCustomClient proxy) throws GenericException 
    {
        this._serverProxy = proxy;
        // The proxy must be stored first because initComboBox queries countries through it.
        initButtons();
        initTable();
        initComboBox();
    }
    
    private void initTable()
    {
        // A new model is built on each call, so the table model always matches the persistent type
        // given to the constructor.
        this._tableModel = new UsbKeyUserTableModel(this._persistentType);
        this._roleTable.setModel(this._tableModel);
        this._roleTable.setAutoCreateRowSorter(true);
        this._roleTable.setShowHorizontalLines(false);
        this._roleTable.setShowVerticalLines(false);
        this._roleTable.setRowHeight(20);
        // Column 0 is pinned to 30 pixels by equal min and max widths.
        this._roleTable.getColumnModel().getColumn(0).setMaxWidth(30);
        this._roleTable.getColumnModel().getColumn(0).setMinWidth(30);
        
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        // Starts at 1 so column 0 keeps JTable's default renderer while every other column gets
        // the colour renderer. getColumn looks columns up by identifier, which defaults to the
        // model's column name, so this relies on those names being distinct.
        for(int i = 1; i < this._roleTable.getColumnCount(); i++){
            this._roleTable.getColumn(this._roleTable.getColumnName(i)).setCellRenderer(tcr);
        }
    }
    
    private void initButtons()
    {
        this._findButton.addActionListener(this);
        this._syncButton.addActionListener(this);
        this._okButton.addActionListener(this);
        this._closeButton.addActionListener(this);
        // Hidden and given no listener, so the help button has no effect.
        this._helpButton.setVisible(false);
    }
    
    private void initComboBox() throws GenericException
    {
        RoleTypeWrapper[] items;
        // With PERSISTENT only the certificate-user type can be chosen; any other value gets the
        // seven-entry list.
        if(this._persistentType == PERSISTENT){
            items = new RoleTypeWrapper[]{
                RoleTypeWrapper.CERTIFICATE_USER
            };
        }else{
            items = new RoleTypeWrapper[]{
                RoleTypeWrapper.ALL,
                RoleTypeWrapper.CERTIFICATE_USER,
                RoleTypeWrapper.ORGANIZATION_UNIT,
                RoleTypeWrapper.ORGANIZATION,
                RoleTypeWrapper.CITY,
                RoleTypeWrapper.STATE,
                RoleTypeWrapper.COUNTRY
            };
        }

        // DefaultComboBoxModel built from an array selects its first element, so ALL or
        // CERTIFICATE_USER starts selected.
        DefaultComboBoxModel<RoleTypeWrapper> typeComboBoxModel = new DefaultComboBoxModel<RoleTypeWrapper>(items);
        this.roleTypeComboBox.setModel(typeComboBoxModel);
        // Added after the model is set, so the initial selection fires no item event and all four
        // lower scope combos stay enabled until the user changes the type.
        this.roleTypeComboBox.addItemListener(new RoleTypeItemListener());

        // Runs on the calling thread, unlike the other server calls. COUNTRY falls to the default
        // branch in getRoles, so the query has no restrictions and comes back sorted.
        List<Role> roles = this.getRoles(RoleType.COUNTRY);
        // One extra slot of capacity for the ALL entry.
        Vector<Country> countries = new Vector<>(roles.size() + 1);
        // ALL sits at index 0, which the find query treats as no country restriction.
        countries.add(Country.ALL);
        for(Role role : roles)
        {
            countries.add(new Country(role.getName()));
        }
        // The Vector constructor also selects the first element, so ALL is selected; the state,
        // city, o and ou combos keep their empty initial models until a country is chosen.
        this.countryComboBox.setModel(new DefaultComboBoxModel<Country>(countries));

        // One listener instance serves all four combos and dispatches on the event source.
        // ouComboBox is not registered because no combo depends on it.
        RoleScopeItemListener scopeItemListener = new RoleScopeItemListener();
        this.countryComboBox.addItemListener(scopeItemListener);
        this.stateComboBox.addItemListener(scopeItemListener);
        this.cityComboBox.addItemListener(scopeItemListener);
        this.oComboBox.addItemListener(scopeItemListener);
    }

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Buttons are matched by identity against the fields set in initComponents.
		if(e.getSource() == this._findButton)
		{
			findButtonSelected();
		}
		else if(e.getSource() == this._syncButton)
		{
			syncButtonSelected();
		}
		else if(e.getSource() == this._okButton)
		{
			okButtonSelected();
		}
		else if(e.getSource() == this._closeButton)
        {
			cancelButtonSelected();
		}
	}
	
	private void syncButtonSelected()
	{
		// Shown before the worker starts and hidden in done, so it covers the whole sync including
		// polling.
		final WorkingWindow _workingWindow = new WorkingWindow(this._parent);
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
		{
			
			
			@Override
			protected void done()
			{
				// Hidden before get() so the window closes whether the sync succeeded or failed.
				_workingWindow.setVisible(false);
				
				// get() rethrows any exception from doInBackground wrapped in an
				// ExecutionException; on success the Void result is ignored.
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Synchronizing LDAP server is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// Unwraps the cause so the dialog shows the server-side exception rather than
					// the wrapper.
					if(e.getCause() != null)
					{
						SwingUtils.showExceptionMessageDialog(_parent, e.getCause());
					}
					else
					{
						SwingUtils.showExceptionMessageDialog(_parent, e);
					}
				}
			}
			
			@Override
			protected Void doInBackground() throws Exception
			{
				// Starts synchronization on the server, then polls its status every
				// SYNC_QUERY_INTERVAL milliseconds.
				UsbKeyUsersSelectionPanel.this._serverProxy.synchronizing(LdapType.WESTONE_LDAP);
				
				// do-while sleeps before the first status check, so even an instant sync keeps the
				// working window up for about 2000 ms; the loop runs as long as the server keeps
				// reporting true.
				do{
					Thread.sleep(SYNC_QUERY_INTERVAL);
				}while(UsbKeyUsersSelectionPanel.this._serverProxy.isSynchronizing(LdapType.WESTONE_LDAP));
				return null;
			}
		};
		
		_workingWindow.setVisible(true);
		worker.execute();
	}

    /**
     * Queries roles of the given type, restricted by the current selections of the combos that
     * enclose that type, and returns them sorted with RoleComparator. Runs on the calling thread
     * from initComboBox and on the worker thread from reloadComboBox. Example: CITY enters at the
     * CITY case and falls through STATE, adding a state and a country restriction, two in total;
     * OU adds four; any other type adds none.
     */
    private List<Role> getRoles(RoleType roleType) throws GenericException
    {
        List<RoleQueryAttribute> restrictions = new ArrayList<RoleQueryAttribute>();
        RoleQueryAttribute attr;
        
        // cases fall through so that every enclosing scope is added as a restriction
        switch(roleType)
        {
            case OU: //may select the organization
            {
                attr = createRoleQueryAttribute(RoleAttributeNameWrapper.ORGANIZATION.value(), (String) this.oComboBox.getSelectedItem());
                restrictions.add(attr);
            }
            case O: //may select the city
            {
                attr = createRoleQueryAttribute(RoleAttributeNameWrapper.CITY.value(), (String) this.cityComboBox.getSelectedItem());
                restrictions.add(attr);
            }
            case CITY: //may select the state
            {
                attr = createRoleQueryAttribute(RoleAttributeNameWrapper.STATE.value(), (String) this.stateComboBox.getSelectedItem());
                restrictions.add(attr);
            }
            case STATE: //must select the country
            {
                // Uses the raw country name rather than the localized toString text. The reload
                // path reaches STATE only after a country other than ALL was chosen, because
                // selectedCountryChanged resets instead of reloading for ALL.
                attr = createRoleQueryAttribute(RoleAttributeNameWrapper.COUNTRY.value(), ((Country) this.countryComboBox.getSelectedItem()).name);
                restrictions.add(attr);
                // Stops before default; COUNTRY and every other type not listed above reach the
                // query with an empty restriction list.
                break;
            }
            default:
                break;
        }

        // The third argument is passed as null in both queries in this panel.
        List<Role> roles = this._serverProxy.getAvailableRoles(LdapType.WESTONE_LDAP, roleType, null, restrictions);
        // Sorts the returned list in place, so the proxy must return a modifiable list.
        Collections.sort(roles, new RoleComparator());
        return roles;
    }

    /**
     * Builds a query from the name text and from every enabled scope combo with a real selection,
     * runs it in the background, and replaces the table rows with the result.
     */
    private void findButtonSelected()
	{
		final WorkingWindow workingWindow = new WorkingWindow(this._parent);
		
		SwingWorker<List<Role>, Void> worker = new SwingWorker<List<Role>, Void>()
		{



			@Override
			protected void done()
			{
				workingWindow.setVisible(false);
				
				try {
					List<Role> roles = get();
					// Applied in done(), which runs on the event thread, so the table model is
					// only changed there.
					UsbKeyUsersSelectionPanel.this._tableModel.setRoles(roles);
				} catch (InterruptedException e) {
					_LOG.warn("Searching user group is interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					
					if(e.getCause() != null)
					{
						SwingUtils.showExceptionMessageDialog(_parent, e.getCause());
					}
					else
					{
						SwingUtils.showExceptionMessageDialog(_parent, e);
					}
				}
			}

			@Override
			protected List<Role> doInBackground() throws Exception
			{
				// Widget state is read on the worker thread here, so the values used are those
				// present when the worker starts running.
				RoleTypeWrapper selectedRoleType  = (RoleTypeWrapper)roleTypeComboBox.getSelectedItem();
				RoleType typeSelected = selectedRoleType.value();
				
				ObjectFactory objectFactory = new ObjectWrapperFactory();
				
			    List<RoleQueryAttribute> restrictions=new ArrayList<RoleQueryAttribute>();
			    
			    // Text is trimmed, so a whitespace-only entry adds no name restriction. This
			    // CONTAINS restriction leaves case sensitivity at the attribute's default, unlike
			    // the EQUAL restrictions from createRoleQueryAttribute.
			    String nameCriteria = containsTextField.getText().trim();
			    if(!nameCriteria.isEmpty())
			    {
			        RoleQueryAttribute attr = objectFactory.createRoleQueryAttribute();
			        attr.setRoleAttrName(RoleAttributeNameWrapper.NAME.value());
			        attr.setOperator(RoleQueryOperator.CONTAINS);
			        attr.setOperand(nameCriteria);
			        restrictions.add(attr);
			    }
			    
			    // Index 0 is the ALL country or the blank entry of the other combos, so only index
			    // 1 and above counts as a choice. A disabled combo is skipped even when it still
			    // holds a value; example: with type STATE selected, city, o and ou are disabled,
			    // so at most a country and a state restriction are sent.
			    if(countryComboBox.isEnabled() && countryComboBox.getSelectedIndex() > 0)
			    {
			        RoleQueryAttribute attr = createRoleQueryAttribute(
			                RoleAttributeNameWrapper.COUNTRY.value(), ((Country) countryComboBox.getSelectedItem()).name);
			        restrictions.add(attr);
			    }

			    if(stateComboBox.isEnabled() && stateComboBox.getSelectedIndex() > 0)
			    {
	                RoleQueryAttribute attr = createRoleQueryAttribute(
	                        RoleAttributeNameWrapper.STATE.value(), (String) stateComboBox.getSelectedItem());
	                restrictions.add(attr);
	            }
			    
			    if(cityComboBox.isEnabled() && cityComboBox.getSelectedIndex() > 0)
			    {
                    RoleQueryAttribute attr = createRoleQueryAttribute(
                            RoleAttributeNameWrapper.CITY.value(), (String) cityComboBox.getSelectedItem());
                    restrictions.add(attr);
                }
			    
                if(oComboBox.isEnabled() && oComboBox.getSelectedIndex() > 0)
                {
                    RoleQueryAttribute attr = createRoleQueryAttribute(
                            RoleAttributeNameWrapper.ORGANIZATION.value(), (String) oComboBox.getSelectedItem());
                    restrictions.add(attr);
                }
                
			    if(ouComboBox.isEnabled() && ouComboBox.getSelectedIndex() > 0)
			    {
                    RoleQueryAttribute attr = createRoleQueryAttribute(
                            RoleAttributeNameWrapper.ORGANIZATION_UNIT.value(), (String) ouComboBox.getSelectedItem());
                    restrictions.add(attr);
                }

				// Unlike getRoles, these results are not sorted before being shown.
				return _serverProxy.getAvailableRoles(LdapType.WESTONE_LDAP, typeSelected, null, restrictions);
			}
			
			
		};
		
		workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * Builds a case-insensitive EQUAL restriction comparing the named role attribute to value.
	 */
	private RoleQueryAttribute createRoleQueryAttribute(String name, String value)
    {
        ObjectFactory objectFactory = new ObjectWrapperFactory();
        
        RoleQueryAttribute attribute = objectFactory.createRoleQueryAttribute();
        
        attribute.setCaseSensitive(false);
        attribute.setOperator(RoleQueryOperator.EQUAL);
        attribute.setRoleAttrName(name);
        attribute.setOperand(value);
        return attribute;
    }
    
    private void initComponents() 
    {
		// North holds the search conditions and buttons, center the titled result table, and south
		// the OK, Close and Help buttons.
		JPanel resultPanel = new JPanel();
		JPanel inputPanel = new JPanel();
		JPanel searchPanel = new JPanel();
		_findButton = new JButton();
		_findButton.setText(_RESOURCES.getString("UsbKeyUsersSelectionPanel.queryButton.text"));
		setLayout(new BorderLayout(0, 0));
		GridBagLayout gbl_resultPanel = new GridBagLayout();
		gbl_resultPanel.columnWidths = new int[]{566, 0};
		gbl_resultPanel.rowHeights = new int[]{30, 0, 0};
		gbl_resultPanel.columnWeights = new double[]{0.0, Double.MIN_VALUE};
		gbl_resultPanel.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		resultPanel.setLayout(gbl_resultPanel);
		add(resultPanel, BorderLayout.CENTER);
		
		JXTitledSeparator queryResultTitledSeparator = new JXTitledSeparator();
		queryResultTitledSeparator.setTitle(_RESOURCES.getString("UsbKeyUsersSelectionPanel.queryResultSeparator.title"));
		GridBagConstraints gbc_queryResultTitledSeparator = new GridBagConstraints();
		gbc_queryResultTitledSeparator.insets = new Insets(5, 10, 5, 10);
		gbc_queryResultTitledSeparator.weightx = 1.0;
		gbc_queryResultTitledSeparator.fill = GridBagConstraints.HORIZONTAL;
		gbc_queryResultTitledSeparator.gridx = 0;
		gbc_queryResultTitledSeparator.gridy = 0;
		resultPanel.add(queryResultTitledSeparator, gbc_queryResultTitledSeparator);
		
		JScrollPane roleScrollPane = new JScrollPane();
		GridBagConstraints gbc_roleScrollPane = new GridBagConstraints();
		gbc_roleScrollPane.weighty = 1.0;
		gbc_roleScrollPane.weightx = 1.0;
		gbc_roleScrollPane.insets = new Insets(5, 20, 5, 20);
		gbc_roleScrollPane.anchor = GridBagConstraints.WEST;
		gbc_roleScrollPane.fill = GridBagConstraints.BOTH;
		gbc_roleScrollPane.gridx = 0;
		gbc_roleScrollPane.gridy = 1;
		resultPanel.add(roleScrollPane, gbc_roleScrollPane);
		
		// Only the table is created here; initTable gives it its model and renderers once the
		// proxy is known.
		_roleTable = new JTable();
		roleScrollPane.setViewportView(_roleTable);
		inputPanel.setLayout(new BorderLayout(0, 0));
		searchPanel.setLayout(new BoxLayout(searchPanel, BoxLayout.X_AXIS));
		
		// Glue pushes the find and sync buttons to the right; the 5-by-40 rigid area separates
		// them and sets the bar height, and the 20-pixel strut keeps a right margin.
		Component horizontalGlue = Box.createHorizontalGlue();
		searchPanel.add(horizontalGlue);
		
		searchPanel.add(_findButton);
		inputPanel.add(searchPanel, BorderLayout.SOUTH);
		
		Component rigidArea = Box.createRigidArea(new Dimension(5, 40));
		searchPanel.add(rigidArea);
		
		_syncButton = new JButton(_RESOURCES.getString("UsbKeyUsersSelectionPanel.syncButton.text"));
		searchPanel.add(_syncButton);
		
		Component horizontalStrut = Box.createHorizontalStrut(20);
		searchPanel.add(horizontalStrut);
		add(inputPanel, BorderLayout.NORTH);
		
		JPanel conditionPanel = new JPanel();
		
		
		inputPanel.add(conditionPanel, BorderLayout.NORTH);
		GridBagLayout gbl_conditionPanel = new GridBagLayout();
		// Four columns hold label and combo pairs side by side; weights 1.0 on columns 1 and 3
		// give extra width to the input fields.
		gbl_conditionPanel.columnWidths = new int[]{0, 137, 0, 0, 0};
		gbl_conditionPanel.rowHeights = new int[]{21, 22, 0, 29, 15, 31, 0, 0};
		gbl_conditionPanel.columnWeights = new double[]{0.0, 1.0, 0.0, 1.0, Double.MIN_VALUE};
		gbl_conditionPanel.rowWeights = new double[]{0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		conditionPanel.setLayout(gbl_conditionPanel);
		
		JXTitledSeparator titledSeparator = new JXTitledSeparator();
		titledSeparator.setTitle(_RESOURCES.getString("UsbKeyUsersSelectionPanel.queryTitledSeparator.title"));
		GridBagConstraints gbc_titledSeparator = new GridBagConstraints();
		gbc_titledSeparator.weightx = 1.0;
		gbc_titledSeparator.fill = GridBagConstraints.BOTH;
		gbc_titledSeparator.insets = new Insets(10, 10, 5, 10);
		// Spans all four grid columns.
		gbc_titledSeparator.gridwidth = 4;
		gbc_titledSeparator.gridx = 0;
		gbc_titledSeparator.gridy = 0;
		conditionPanel.add(titledSeparator, gbc_titledSeparator);
		
		JLabel roleTypeLabel = new JLabel(_RESOURCES.getString("UsbKeyUsersSelectionPanel.roleTypeLabel.text"));
		GridBagConstraints gbc_roleTypeLabel = new GridBagConstraints();
		gbc_roleTypeLabel.anchor = GridBagConstraints.WEST;
		gbc_roleTypeLabel.insets = new Insets(5, 40, 5, 5);
		gbc_roleTypeLabel.gridx = 0;
		gbc_roleTypeLabel.gridy = 1;
		conditionPanel.add(roleTypeLabel, gbc_roleTypeLabel);
		
		// Assigned to raw JComboBox fields; the generic argument only documents what each model
		// holds.
		roleTypeComboBox = new JComboBox<RoleTypeWrapper>();
		GridBagConstraints gbc_roleTypeComboBox = new GridBagConstraints();
		gbc_roleTypeComboBox.weightx = 1.0;
		gbc_roleTypeComboBox.anchor = GridBagConstraints.WEST;
		gbc_roleTypeComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_roleTypeComboBox.insets = new Insets(5, 5, 5, 20);
		gbc_roleTypeComboBox.gridx = 1;
		gbc_roleTypeComboBox.gridy = 1;
		conditionPanel.add(roleTypeComboBox, gbc_roleTypeComboBox);
		
		JLabel containsLabel = new JLabel(_RESOURCES.getString("UsbKeyUsersSelectionPanel.containsLabel.text"));
		GridBagConstraints gbc_containsLabel = new GridBagConstraints();
		gbc_containsLabel.anchor = GridBagConstraints.WEST;
		gbc_containsLabel.insets = new Insets(5, 20, 5, 5);
		gbc_containsLabel.gridx = 2;
		gbc_containsLabel.gridy = 1;
		conditionPanel.add(containsLabel, gbc_containsLabel);
		
		containsTextField = new JTextField();
		GridBagConstraints gbc_containsTextField = new GridBagConstraints();
		gbc_containsTextField.anchor = GridBagConstraints.WEST;
		gbc_containsTextField.insets = new Insets(5, 5, 5, 40);
		gbc_containsTextField.fill = GridBagConstraints.HORIZONTAL;
		gbc_containsTextField.gridx = 3;
		gbc_containsTextField.gridy = 1;
		conditionPanel.add(containsTextField, gbc_containsTextField);
		containsTextField.setColumns(10);
		
		JXTitledSeparator scopeTitledSeparator = new JXTitledSeparator();
		scopeTitledSeparator.setTitle(_RESOURCES.getString("UsbKeyUsersSelectionPanel.scopeTitledSeparator.title"));
		GridBagConstraints gbc_scopeTitledSeparator = new GridBagConstraints();
		gbc_scopeTitledSeparator.gridwidth = 4;
		gbc_scopeTitledSeparator.insets = new Insets(5, 20, 5, 20);
		gbc_scopeTitledSeparator.fill = GridBagConstraints.HORIZONTAL;
		gbc_scopeTitledSeparator.gridx = 0;
		gbc_scopeTitledSeparator.gridy = 2;
		conditionPanel.add(scopeTitledSeparator, gbc_scopeTitledSeparator);
		
		JLabel countryLabel = new JLabel(_RESOURCES.getString("UsbKeyUsersSelectionPanel.countryLabel.text"));
		GridBagConstraints gbc_countryLabel = new GridBagConstraints();
		gbc_countryLabel.anchor = GridBagConstraints.WEST;
		gbc_countryLabel.insets = new Insets(5, 40, 5, 5);
		gbc_countryLabel.gridx = 0;
		gbc_countryLabel.gridy = 3;
		conditionPanel.add(countryLabel, gbc_countryLabel);
		
		countryComboBox = new JComboBox<Country>();
		GridBagConstraints gbc_countryComboBox = new GridBagConstraints();
		gbc_countryComboBox.weightx = 1.0;
		gbc_countryComboBox.anchor = GridBagConstraints.WEST;
		gbc_countryComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_countryComboBox.insets = new Insets(5, 5, 5, 20);
		gbc_countryComboBox.gridx = 1;
		gbc_countryComboBox.gridy = 3;
		conditionPanel.add(countryComboBox, gbc_countryComboBox);
		
		JLabel stateLabel = new JLabel(_RESOURCES.getString("UsbKeyUsersSelectionPanel.stateLabel.text"));
		GridBagConstraints gbc_stateLabel = new GridBagConstraints();
		gbc_stateLabel.anchor = GridBagConstraints.WEST;
		gbc_stateLabel.insets = new Insets(5, 20, 5, 5);
		gbc_stateLabel.gridx = 2;
		gbc_stateLabel.gridy = 3;
		conditionPanel.add(stateLabel, gbc_stateLabel);
		
		// Starts with an empty model and gets entries only through reloadComboBox or
		// resetComboBox.
		stateComboBox = new JComboBox<String>();
		GridBagConstraints gbc_stateComboBox = new GridBagConstraints();
		gbc_stateComboBox.anchor = GridBagConstraints.WEST;
		gbc_stateComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_stateComboBox.insets = new Insets(5, 5, 5, 40);
		gbc_stateComboBox.gridx = 3;
		gbc_stateComboBox.gridy = 3;
		conditionPanel.add(stateComboBox, gbc_stateComboBox);
		
		JLabel cityLabel = new JLabel(_RESOURCES.getString("UsbKeyUsersSelectionPanel.cityLabel.text"));
		GridBagConstraints gbc_cityLabel = new GridBagConstraints();
		gbc_cityLabel.anchor = GridBagConstraints.WEST;
		gbc_cityLabel.insets = new Insets(5, 40, 5, 5);
		gbc_cityLabel.gridx = 0;
		gbc_cityLabel.gridy = 4;
		conditionPanel.add(cityLabel, gbc_cityLabel);
		
		cityComboBox = new JComboBox<String>();
		GridBagConstraints gbc_cityComboBox = new GridBagConstraints();
		gbc_cityComboBox.anchor = GridBagConstraints.WEST;
		gbc_cityComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_cityComboBox.insets = new Insets(5, 5, 5, 20);
		gbc_cityComboBox.gridx = 1;
		gbc_cityComboBox.gridy = 4;
		conditionPanel.add(cityComboBox, gbc_cityComboBox);
		
		JLabel oLabel = new JLabel(_RESOURCES.getString("UsbKeyUsersSelectionPanel.organizationLabel.text"));
		GridBagConstraints gbc_oLabel = new GridBagConstraints();
		gbc_oLabel.anchor = GridBagConstraints.WEST;
		gbc_oLabel.insets = new Insets(5, 20, 5, 5);
		gbc_oLabel.gridx = 2;
		gbc_oLabel.gridy = 4;
		conditionPanel.add(oLabel, gbc_oLabel);
		
		oComboBox = new JComboBox<String>();
		GridBagConstraints gbc_oComboBox = new GridBagConstraints();
		gbc_oComboBox.insets = new Insets(5, 5, 5, 40);
		gbc_oComboBox.anchor = GridBagConstraints.NORTH;
		gbc_oComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_oComboBox.gridx = 3;
		gbc_oComboBox.gridy = 4;
		conditionPanel.add(oComboBox, gbc_oComboBox);
		
		JLabel ouLabel = new JLabel(_RESOURCES.getString("UsbKeyUsersSelectionPanel.organizationUnitLabel.text"));
		GridBagConstraints gbc_ouLabel = new GridBagConstraints();
		gbc_ouLabel.anchor = GridBagConstraints.WEST;
		gbc_ouLabel.insets = new Insets(5, 40, 15, 5);
		gbc_ouLabel.gridx = 0;
		gbc_ouLabel.gridy = 5;
		conditionPanel.add(ouLabel, gbc_ouLabel);
		
		ouComboBox = new JComboBox<String>();
		GridBagConstraints gbc_ouComboBox = new GridBagConstraints();
		gbc_ouComboBox.insets = new Insets(5, 5, 5, 20);
		gbc_ouComboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_ouComboBox.gridx = 1;
		gbc_ouComboBox.gridy = 5;
		conditionPanel.add(ouComboBox, gbc_ouComboBox);
		
		JSeparator buttonSeparator = new JSeparator();
		GridBagConstraints gbc_buttonSeparator = new GridBagConstraints();
		gbc_buttonSeparator.gridwidth = 4;
		gbc_buttonSeparator.fill = GridBagConstraints.HORIZONTAL;
		gbc_buttonSeparator.anchor = GridBagConstraints.WEST;
		gbc_buttonSeparator.insets = new Insets(5, 10, 0, 10);
		gbc_buttonSeparator.gridx = 0;
		gbc_buttonSeparator.gridy = 6;
		conditionPanel.add(buttonSeparator, gbc_buttonSeparator);
		
		JPanel buttonPanel = new JPanel();
		
		add(buttonPanel, BorderLayout.SOUTH);
		_okButton = new OKButton();
		_closeButton = new CloseButton();
		_helpButton = new HelpButton();
		buttonPanel.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// weightx 1.0 on the first cell takes all spare width and anchors OK to the east, so the
		// three buttons sit together at the right.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(10, 0, 10, 0);
		buttonPanel.add(_okButton, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(10, 5, 10, 10);
		buttonPanel.add(_closeButton, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(11, 11, 10, 20);
		buttonPanel.add(_helpButton, gridBagConstraints);

    }
    
	/**
	 * Listeners are kept in an ArrayList, so adding one twice makes it notified twice.
	 */
	public void addUserGroupSelectionListener(UserGroupSelectionListener listener)
	{
		this._listeners.add(listener);
	}
	
	/**
	 * ArrayList.remove removes only the first matching entry.
	 */
	public void removeUserGroupSelectionListener(UserGroupSelectionListener listener)
    {
        this._listeners.remove(listener);
    }
	
	/**
	 * Only hides the parent window; listeners are not notified.
	 */
	public void cancelButtonSelected()
    {
        this._parent.setVisible(false);
    }
	
	private void okButtonSelected()
	{
		// The window is hidden before notification; each listener then receives the same list
		// object, in registration order.
		this._parent.setVisible(false);
		List<Role> roles = this._tableModel.getSelectedRoles();
		
		for(UserGroupSelectionListener listener : this._listeners)
		{
			listener.userGroupSelected(roles);
		}
		
	}
    /**
     * Handles only SELECTED events, since a combo also fires DESELECTED for the item it leaves.
     */
    private class RoleScopeItemListener implements ItemListener
    {
        @Override
        public void itemStateChanged(ItemEvent e)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                if(e.getSource() == countryComboBox)
                {
                    selectedCountryChanged();
                }
                else if(e.getSource() == stateComboBox)
                {
                    selectedStateChanged();
                }
                else if(e.getSource() == cityComboBox)
                {
                    selectedCityChanged();
                }
                else if(e.getSource() == oComboBox)
                {
                    selectedOrganizationChanged();
                }
            }
            
        }
    }
    
    /**
     * Replacing a combo's model with setModel fires no item event, so each handler clears every
     * lower combo itself instead of relying on a cascade.
     */
    private void selectedCountryChanged()
    {
        final Country country = (Country)countryComboBox.getSelectedItem();

        resetComboBox(this.cityComboBox);
        resetComboBox(this.oComboBox);
        resetComboBox(this.ouComboBox);
        // Identity comparison works because ALL is a single shared instance and the model holds
        // that same instance.
        if(country == Country.ALL)
        {
            resetComboBox(this.stateComboBox);
        }
        else
        {
            // Asynchronous: the state list appears later, when the worker finishes.
            reloadComboBox(stateComboBox, RoleType.STATE);
        }
    }
    
    
    private void selectedStateChanged()
    {
        final String _selectedState = (String)stateComboBox.getSelectedItem();
        resetComboBox(this.oComboBox);
        resetComboBox(this.ouComboBox);
        // An empty selection is the blank first entry placed by reloadComboBox or resetComboBox,
        // meaning no state chosen.
        if(_selectedState.isEmpty())
        {
            resetComboBox(this.cityComboBox);
        }
        else
        {
            reloadComboBox(cityComboBox, RoleType.CITY);
        }
    }
    
    private void selectedCityChanged()
    {
        final String _selectedCity = (String)cityComboBox.getSelectedItem();
        resetComboBox(this.ouComboBox);
        // A blank city leaves o empty instead of querying it.
        if(_selectedCity.isEmpty())
        {
            resetComboBox(this.oComboBox);
        }
        else
        {
            reloadComboBox(oComboBox, RoleType.O);
        }
    }
    
    private void selectedOrganizationChanged()
    {
        final String _selectedOrganization = (String)oComboBox.getSelectedItem();
        // Only ou depends on o, so only ou is reset or reloaded here.
        if(_selectedOrganization.isEmpty())
        {
            resetComboBox(this.ouComboBox);
        }
        else
        {
            reloadComboBox(ouComboBox, RoleType.OU);
        }
    }
    
    /**
     * Loads roles of roleType in the background and replaces comboBox's model with a blank entry
     * followed by the role names in RoleComparator order.
     */
    private void reloadComboBox(final JComboBox comboBox,final RoleType roleType)
    {
        final WorkingWindow workingWindow = new WorkingWindow(this._parent);
        SwingWorker<List<Role>, Void> worker = new SwingWorker<List<Role>, Void>()
        {
            @Override
            protected void done()
            {
                workingWindow.setVisible(false);
                try
                {
                    List<Role> roles = get();
                    DefaultComboBoxModel model = new DefaultComboBoxModel();
                    // The blank first entry becomes the selection, since DefaultComboBoxModel
                    // selects the first element added; as setModel fires no item event, the combos
                    // below stay as the caller left them.
                    model.addElement("");
                    for(Role role : roles)
                    {
                        model.addElement(role.getName());
                    }
                    comboBox.setModel(model);
                }
                catch(InterruptedException e)
                {
                    _LOG.warn("loading {} roles is interrupted", roleType);
                }
                catch(ExecutionException e)
                {
                    // Logs only the exception, whereas the other workers pass null as the message.
                    _LOG.error(e);
                    if(e.getCause() != null)
                    {
                        SwingUtils.showExceptionMessageDialog(_parent, e.getCause());
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog(_parent, e);
                    }
                }
            }

            @Override
            protected List<Role> doInBackground() throws Exception
            {
                // getRoles reads the enclosing combos' selections at the moment the worker runs.
                return getRoles(roleType);
            }
        };
        
        workingWindow.setVisible(true);
        worker.execute();
    }
    
    /**
     * Leaves a single blank entry, selected, which every scope handler and the find query treat as
     * no choice.
     */
    private void resetComboBox(JComboBox comboBox)
    {
        DefaultComboBoxModel model = new DefaultComboBoxModel(new String[]{""});
        comboBox.setModel(model);
    }
    
	 /**
	  * Enables the scope combos that can narrow the chosen role type. The country combo is never
	  * disabled. Example: ORGANIZATION enables state, city and o and disables ou. ALL,
	  * CERTIFICATE_USER and ORGANIZATION_UNIT reach default and enable all four. Disabling keeps a
	  * combo's selection, which the find query then skips.
	  */
	 private class RoleTypeItemListener implements ItemListener
	    {
	        @Override
	        public void itemStateChanged(ItemEvent e)
	        {
	            if(e.getStateChange() == ItemEvent.SELECTED)
	            {
                    RoleTypeWrapper selectedType = (RoleTypeWrapper) e.getItem();
	                switch(selectedType)
	                {
	                    case COUNTRY:
	                        stateComboBox.setEnabled(false);
	                        cityComboBox.setEnabled(false);
	                        oComboBox.setEnabled(false);
	                        ouComboBox.setEnabled(false);
	                        break;
	                        
	                    case STATE:
	                        stateComboBox.setEnabled(true);
	                        cityComboBox.setEnabled(false);
	                        oComboBox.setEnabled(false);
	                        ouComboBox.setEnabled(false);
	                        break;
	                        
	                    case CITY:
	                        stateComboBox.setEnabled(true);
                            cityComboBox.setEnabled(true);
                            oComboBox.setEnabled(false);
                            ouComboBox.setEnabled(false);
	                        break;
	                        
	                    case ORGANIZATION:
	                        stateComboBox.setEnabled(true);
                            cityComboBox.setEnabled(true);
                            oComboBox.setEnabled(true);
                            ouComboBox.setEnabled(false);
                            break;
                            
	                    default:
	                        stateComboBox.setEnabled(true);
                            cityComboBox.setEnabled(true);
                            oComboBox.setEnabled(true);
                            ouComboBox.setEnabled(true);
	                        break;
	                }
	            }
	        }
	    }
	 
    /**
     * Wraps a country name so the combo shows localized text while queries use the raw name.
     */
    private static class Country
    {
        /**
         * The shared ALL entry; selectedCountryChanged compares against it by identity.
         */
        private static final Country ALL = new Country("");
        
        private final String name;
        
        private Country(String name)
        {
            this.name = name;
        }
        
        @Override
        public String toString()
        {
            // Falls back to the raw name when the bundle has no entry for it.
            return _COUNTRY_RESOURCES.getString(name, name);
        }
        
        
        private static final SolveRexResourceBundle _COUNTRY_RESOURCES = new SolveRexResourceBundle(
                "com.solverex.client.dms.desktop.userGroup.resources.CountryTypeResources");
    }
    
	
    /**
     * Overwritten by the constructor; read by initTable and initComboBox.
     */
    private int _persistentType=NO_PERSISTENT;
	private ArrayList<UserGroupSelectionListener> _listeners = new ArrayList<UserGroupSelectionListener>();
    /**
     * The combos are declared raw; the models put into them hold RoleTypeWrapper, Country or
     * String entries.
     */
    private JComboBox roleTypeComboBox;
    private JComboBox countryComboBox;
    private JComboBox stateComboBox;
    private JComboBox cityComboBox;
    private JComboBox oComboBox;
    private JComboBox ouComboBox;

    private JTextField containsTextField;

    private JButton _closeButton;
    private JButton _findButton;
	private JButton _syncButton;
	private JButton _helpButton;
	private JButton _okButton;
    private JTable _roleTable;
	
	/**
	 * Accepted values for the constructor's persistentType argument; any value other than
	 * PERSISTENT gets the full list of role types.
	 */
	public static final int NO_PERSISTENT = 0;
	public static final int PERSISTENT = 1;
	
	/**
	 * Milliseconds the sync worker sleeps between status polls.
	 */
	private static final long SYNC_QUERY_INTERVAL = 2000;
	
	/** The logger */
    private static final Log _LOG = LogFactory.getLog(UsbKeyUsersSelectionPanel.class);
	
	/**
	 * Supplies every label, title and button text looked up in initComponents.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.userGroup.resources.UsbKeyUsersSelectionPanelResources");
    
	
}
