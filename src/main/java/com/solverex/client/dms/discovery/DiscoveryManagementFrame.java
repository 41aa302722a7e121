/*
 * Shows a two-tab Swing window that collects either one node's IP address and netmask or a network
 * range, checks the input, and sends the request to ClientDiscoveryCustomClient on a SwingWorker
 * so the event thread stays free. On the first show, setVisible builds the window by calling
 * initComponents, initUI and registerEnterKeyListener in that order, because the later two use the
 * components the first creates. The static firstInstance is set by initUI and cleared by
 * closebuttonSelected, and it keeps a single live frame: a later frame is disposed and the
 * existing one is raised. The Apply button and the Enter key listeners all lead to
 * applyButtonSelected, which chooses node or network discovery from the selected tab, and each run
 * disables Apply until its worker's done step enables it again.
 */
package com.solverex.client.dms.discovery;

import com.adventnet.beans.probeans.ProIpAddressComponent;
import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.util.CommonBuilderUIInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.discovery.communication.ClientDiscoveryCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingWorker;
import javax.swing.border.BevelBorder;

/**
 * Acts as its own ActionListener, and actionPerformed receives the button events registered in
 * initUI.
 */
public class DiscoveryManagementFrame extends JFrame implements NmsFrame, ActionListener
{
	private static final long serialVersionUID = -5174988626428872487L;

	/**
	 * Filled by getCommonBuilderUIImpl, and initUI reads it right after that call to center the
	 * window, so it stays null if the reflective load fails.
	 */
	private CommonBuilderUIInterface uiInterface;

    private JLabel networkPromptLabel;

    private JLabel nodePromptLabel;

    private JButton applyButton;
    private ButtonGroup buttonGroup;
    private JPanel buttonPanel;
    private JButton closeButton;
    private JLabel endIPLabel;
    private ProIpAddressComponent endIPTextField;

    private JButton helpButton;
    private JLabel messageLabel;
    private JLabel netNetmaskLabel;
    private ProIpAddressComponent netNetmaskTextField;
    private JLabel netNetworkLabel;
    private ProIpAddressComponent networkNetTextField;
    private JPanel networkPanel;
    /**
     * Holds nodePanel as the first tab and networkPanel as the second, and applyButtonSelected
     * compares the selected component against nodePanel to choose the kind of discovery.
     */
    private JTabbedPane networkTabbedPane;
    private JLabel nodeIPLabel;
    private ProIpAddressComponent nodeIPTextField;
    private JLabel nodeNetmaskLabel;
    private ProIpAddressComponent nodeNetmaskTextField;
    private JPanel nodePanel;
    /**
     * Created and laid out in the node tab but hidden by initUI, and discoverNode never reads it.
     */
    private JCheckBox parentNodeCheckBox;

    /**
     * Joined with wholeNetworkRadioButton in a ButtonGroup by initUI, and its state decides both
     * which fields discoverNetwork validates and the mode flag passed to the discovery client.
     */
    private JRadioButton specifiedNetRadioButton;
    private JLabel startIPLabel;
    private ProIpAddressComponent startIPTextField;
    private JRadioButton wholeNetworkRadioButton;

    /**
     * Builds nothing, because components are created on the first setVisible(true), and the
     * firstInstance test here leads to the same result either way.
     */
    public DiscoveryManagementFrame()
    {
        if (firstInstance != null)
            return;
    }

    /**
     * Does nothing, since all setup happens in setVisible.
     */
    @Override
    public void init(JApplet japplet)
    {
    }

    @Override
    public void setVisible(boolean visible)
    {
        // Once any frame has set firstInstance, each call on any instance, with either argument,
        // hides and disposes the receiving frame and then repacks and raises firstInstance, while
        // System.gc only requests a collection.
        if (firstInstance != null)
        {
            super.setVisible(false);
            dispose();
            System.gc();
            firstInstance.pack();
            firstInstance.toFront();
            return;
        }

        // Components are built only on a show request made while no frame is registered, so a
        // setVisible(false) before the first show skips setup.
        if (visible)
        {
            initComponents();
            initUI();
            registerEnterKeyListener();
        }
        super.setVisible(visible);
    }

    /**
     * register all the enter key Listener for the specified component in this frame
     */
    private void registerEnterKeyListener()
    {
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets Enter act from any focused control inside either
        // tab, and it goes through EnterKeyListener, which ignores it while Apply is disabled.
        networkTabbedPane
                .registerKeyboardAction(_enterKeyListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        // One shared TextFieldKeyListener instance is added to the six IP fields, both radio
        // buttons and applyButton.
        nodeIPTextField.addKeyListener(_textFieldEnterKeyListener);
        nodeNetmaskTextField.addKeyListener(_textFieldEnterKeyListener);
        networkNetTextField.addKeyListener(_textFieldEnterKeyListener);
        netNetmaskTextField.addKeyListener(_textFieldEnterKeyListener);
        startIPTextField.addKeyListener(_textFieldEnterKeyListener);
        endIPTextField.addKeyListener(_textFieldEnterKeyListener);
        specifiedNetRadioButton.addKeyListener(_textFieldEnterKeyListener);
        wholeNetworkRadioButton.addKeyListener(_textFieldEnterKeyListener);
        applyButton.addKeyListener(_textFieldEnterKeyListener);
    }

    /**
     * Loads the implementation class by name, creates it with its no-argument constructor and
     * stores the result in uiInterface. Any exception, such as a missing class or a failing
     * constructor, is logged and the previous uiInterface value is returned, which is null before
     * the first success. Each call creates a fresh instance.
     */
    public CommonBuilderUIInterface getCommonBuilderUIImpl()
    {
        try
        {
            Class commonUI = Class.forName("com.adventnet.nms.util.CommonBuilderUIImpl");
            uiInterface = (CommonBuilderUIInterface) commonUI.newInstance();

        }
        catch (Exception e)
        {
            _LOG.error("Failure to get commonBuilderUIInterface", e);
        }
        return uiInterface;

    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Only applyButton and closeButton have branches, and events from any other source fall
        // through with no effect.
        if (e.getSource() == applyButton)
        {
            applyButtonSelected();
        }
        else if (e.getSource() == closeButton)
        {
            closebuttonSelected();
        }
    }

    private void closebuttonSelected()
    {
        // Clearing firstInstance lets a later frame build and register itself on setVisible(true)
        // rather than being disposed in favour of this one.
        firstInstance = null;
        dispose();
    }

    private void applyButtonSelected()
    {
        // The node tab is matched by identity, and any other selection runs network discovery.
        if (networkTabbedPane.getSelectedComponent() == nodePanel)
        {
            discoverNode();
        }
        else
        {
            discoverNetwork();
        }

    }

    private void discoverNetwork()
    {
        final String networkIP = networkNetTextField.getText().trim();
        final String networkNetmask = netNetmaskTextField.getText().trim();
        final String startIP = startIPTextField.getText().trim();
        final String endIP = endIPTextField.getText().trim();

        if (specifiedNetRadioButton.isSelected())
        {// verify network address

            if (Arrays.equals(parseIPAddressIntoBytes(networkIP), invalidIPBytes)
                    || Arrays.equals(parseIPAddressIntoBytes(networkNetmask), invalidIPBytes))
            {
                SwingUtils.showWarnMessageDialog(this, _RESOURCES.getString("INVALID_NODE_PARAMETERS_WARNING_TITLE"),
                        _RESOURCES.getString("INVALID_NODE_PARAMETERS_WARNING_MESSAGE"), new Dimension(200, 100));
                return;
            }
        }
        else
        {
            if (Arrays.equals(parseIPAddressIntoBytes(startIP), invalidIPBytes) && Arrays.equals(parseIPAddressIntoBytes(endIP),
                            invalidIPBytes))
            {
                SwingUtils.showWarnMessageDialog(this, _RESOURCES.getString("INVALID_NODE_PARAMETERS_WARNING_TITLE"),
                        _RESOURCES.getString("INVALID_NODE_PARAMETERS_WARNING_MESSAGE"), new Dimension(200, 100));
                return;
            }
        }

        // The WorkingWindow is shown before the worker starts and hidden in done on the event
        // thread, whether the job succeeded or failed.
        final WorkingWindow windows = new WorkingWindow(this);
        windows.setVisible(true);
        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>()
        {

            // done runs on the event thread after doInBackground ends. get() rethrows any
            // background failure as an ExecutionException so it can be logged and shown, and the
            // dialog shows the cause when there is one and the wrapper otherwise.
            @Override
            protected void done()
            {
                try
                {
                    windows.setVisible(false);
                    get();
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("Discovering is interrupted");
                }
                catch (ExecutionException e)
                {
                    _LOG.error(null, e);
                    if (e.getCause() != null)
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    else
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }

                // Enabling Apply again after any outcome undoes the setEnabled(false) made before
                // execute, so Apply and Enter can start another run.
                if (!applyButton.isEnabled())
                {
                    applyButton.setEnabled(true);
                }
            }

            @Override
            protected Void doInBackground() throws Exception
            {
                // Runs off the event thread and reads the radio buttons at run time, and the
                // request is skipped when neither button is selected.
                ClientDiscoveryCustomClient proxy = new ClientDiscoveryCustomClient();
                if (specifiedNetRadioButton.isSelected() || wholeNetworkRadioButton.isSelected())
                {
                    // The last argument is true in specified mode and false in whole-network mode,
                    // and all four trimmed strings are passed in both modes.
                    proxy.discoverNetwork(networkIP, networkNetmask, startIP, endIP, specifiedNetRadioButton.isSelected());
                }
                return null;

            }

        };
        // Apply is disabled before execute so that the button and EnterKeyListener, which checks
        // isEnabled, cannot start a second discovery while this one runs.
        applyButton.setEnabled(false);
        task.execute();
    }

    private void discoverNode()
    {
        final String nodeIP = nodeIPTextField.getText().trim();
        final String nodeNetmask = nodeNetmaskTextField.getText().trim();
        if (!isValidNodeData(nodeIP, nodeNetmask))
        {
            SwingUtils.showWarnMessageDialog(this, _RESOURCES.getString("INVALID_NETWORK_PARAMETERS_WARNING_TITLE"),
                    _RESOURCES.getString("INVALID_NETWORK_PARAMETERS_WARNING_MESSAGE"), new Dimension(200, 100));
            return;
        }

        final WorkingWindow windows = new WorkingWindow(this);
        windows.setVisible(true);
        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>()
        {

            // Uses the same completion steps as the network worker: hide the window, show any
            // failure, then enable Apply again.
            @Override
            protected void done()
            {
                try
                {
                    windows.setVisible(false);
                    get();
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("Discovering is interrupted");
                }
                catch (ExecutionException e)
                {
                    _LOG.error(null, e);
                    if (e.getCause() != null)
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    else
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }

                if (!applyButton.isEnabled())
                {
                    applyButton.setEnabled(true);
                }
            }

            @Override
            protected Void doInBackground() throws Exception
            {
                ClientDiscoveryCustomClient proxy = new ClientDiscoveryCustomClient();
                // The first argument is always false here, and parentNodeCheckBox is not read.
                proxy.discoverNode(false, nodeIP, nodeNetmask);
                return null;
            }

        };
        // Disabling Apply before execute blocks a second node request until done enables the
        // button again.
        applyButton.setEnabled(false);
        task.execute();
    }

    private void initUI()
    {

        // Must run after initComponents because it configures the components created there. It
        // also registers this frame in firstInstance, which sends later setVisible calls down the
        // single-frame path.
        setTitle(_RESOURCES.getString("TITLE"));
        parentNodeCheckBox.setVisible(false);
        // getCommonBuilderUIImpl stores uiInterface, which centerWindow on the next line uses, so
        // this call has to come first.
        setIconImage(getCommonBuilderUIImpl()
                .getFrameIcon());
        uiInterface.centerWindow(this);
        // Removes the first window listener in the list and adds one that sends window closing
        // through closebuttonSelected, so firstInstance is cleared the same way as with the Close
        // button.
        removeWindowListener(getWindowListeners()[0]);
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                closebuttonSelected();
            }
        });
        final String netmask = "255.255.255.0";

        netNetmaskTextField.setText(netmask);
        nodeNetmaskTextField.setText(netmask);

        // helpButton is registered too, but actionPerformed has no branch for it.
        applyButton.addActionListener(this);
        closeButton.addActionListener(this);
        helpButton.addActionListener(this);

        firstInstance = this;

        // Replaces the group made in initComponents, and grouping makes selecting one radio button
        // deselect the other.
        buttonGroup = new ButtonGroup();
        buttonGroup.add(specifiedNetRadioButton);
        buttonGroup.add(wholeNetworkRadioButton);

        netNetmaskTextField.setBorder(new BevelBorder(BevelBorder.LOWERED));
        networkNetTextField.setBorder(new BevelBorder(BevelBorder.LOWERED));
        startIPTextField.setBorder(new BevelBorder(BevelBorder.LOWERED));
        endIPTextField.setBorder(new BevelBorder(BevelBorder.LOWERED));

        nodeIPTextField.setBorder(new BevelBorder(BevelBorder.LOWERED));
        nodeNetmaskTextField.setBorder(new BevelBorder(BevelBorder.LOWERED));

        // The listener is attached before setSelected(true) so that the initial selection fires
        // itemStateChanged and sets the starting state: the network field enabled, and the start
        // and end fields disabled.
        specifiedNetRadioButton.addItemListener(RadioButtonItemListener);
        wholeNetworkRadioButton.addItemListener(RadioButtonItemListener);
        specifiedNetRadioButton.setSelected(true);
    }

    private boolean isValidNodeData(String nodeIPAddress, String nodeMask)
    {
        boolean isValidNodeIP = Arrays.equals(parseIPAddressIntoBytes(nodeIPAddress), invalidIPBytes);
        boolean isValidNetMask = Arrays.equals(parseIPAddressIntoBytes(nodeMask), invalidIPBytes);

        return !(isValidNetMask || isValidNodeIP);

    }

    private byte[] parseIPAddressIntoBytes(String ipAddress) // ignore IPV6
    {
        byte[] result = null;
        String[] ip = ipAddress.split("\\.");
        if (ip.length != 4)
        {
            throw new InvalidParameterException("Invalid data user inputed!");
        }
        result = new byte[4];
        for (int i = 0; i < ip.length; i++)
        {
            result[i] = (byte) Integer.parseInt(ip[i]);
        }

        return result;
    }

    private void initComponents()
    {
        // This buttonGroup is replaced by the one initUI creates.
        buttonGroup = new ButtonGroup();
        messageLabel = new JLabel();
        networkTabbedPane = new JTabbedPane();
        networkPanel = new JPanel();
        wholeNetworkRadioButton = new JRadioButton();
        specifiedNetRadioButton = new JRadioButton();
        netNetworkLabel = new JLabel();
        networkNetTextField = new ProIpAddressComponent();
        netNetmaskLabel = new JLabel();
        netNetmaskTextField = new ProIpAddressComponent();
        startIPLabel = new JLabel();
        startIPTextField = new ProIpAddressComponent();
        endIPLabel = new JLabel();
        endIPTextField = new ProIpAddressComponent();
        nodePanel = new JPanel();
        nodeIPLabel = new JLabel();
        nodeIPTextField = new ProIpAddressComponent();
        nodeNetmaskLabel = new JLabel();
        networkPromptLabel = new JLabel();
        nodeNetmaskTextField = new ProIpAddressComponent();
        parentNodeCheckBox = new JCheckBox();
        nodePromptLabel = new JLabel();
        buttonPanel = new JPanel();
        applyButton = new JButton();
        closeButton = new JButton();
        helpButton = new JButton();

        messageLabel.setText(_RESOURCES.getString("PROMPT_MASSAGE"));
        messageLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // Layout: message label at the north, tabs in the center, and the button row at the page
        // end.
        getContentPane().add(messageLabel, BorderLayout.NORTH);

        networkTabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // pack() at the end of this method sizes the frame from preferred sizes, including this
        // 550 by 250 tab area.
        networkTabbedPane.setPreferredSize(new Dimension(550, 250));

        networkPanel.setLayout(new GridBagLayout());

        networkPromptLabel.setText(_RESOURCES.getString("NETWORK_PROMPT_MASSAGE"));
        // Network tab grid: row 0 holds the prompt across four columns, row 1 the two radio
        // buttons, row 2 the network and netmask fields, and row 3 the start and end IP fields,
        // with each label in the column before its field.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(15, 10, 0, 0);
        networkPanel.add(networkPromptLabel, gridBagConstraints);

        wholeNetworkRadioButton.setText(_RESOURCES.getString("WHOLE_NETWORK_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 30, 0, 0);
        networkPanel.add(wholeNetworkRadioButton, gridBagConstraints);

        specifiedNetRadioButton.setText(_RESOURCES.getString("SPECIFIED_NETWORK_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 30, 0, 0);
        networkPanel.add(specifiedNetRadioButton, gridBagConstraints);

        netNetworkLabel.setText(_RESOURCES.getString("NETWORK_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(15, 30, 0, 0);
        networkPanel.add(netNetworkLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        // ipadx makes each IP field 100 pixels wider than its preferred width.
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 0, 0);
        networkPanel.add(networkNetTextField, gridBagConstraints);

        netNetmaskLabel.setText(_RESOURCES.getString("NETMASK_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(15, 15, 0, 0);
        networkPanel.add(netNetmaskLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 0, 30);
        networkPanel.add(netNetmaskTextField, gridBagConstraints);

        startIPLabel.setText(_RESOURCES.getString("START_IP_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(15, 30, 30, 0);
        networkPanel.add(startIPLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 30, 0);
        networkPanel.add(startIPTextField, gridBagConstraints);

        endIPLabel.setText(_RESOURCES.getString("END_IP_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(15, 15, 30, 0);
        networkPanel.add(endIPLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 30, 30);
        networkPanel.add(endIPTextField, gridBagConstraints);

        // nodePanel becomes the first tab before its layout and children are set, and because the
        // tab holds the same panel object, the later additions still appear in it.
        networkTabbedPane.addTab(_RESOURCES.getString("TABBED_NODE_PANEL_TITLE"), nodePanel);

        nodePanel.setLayout(new GridBagLayout());

        nodePromptLabel.setText(_RESOURCES.getString("NODE_PROMPT_MASSAGE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(15, 10, 0, 0);
        nodePanel.add(nodePromptLabel, gridBagConstraints);

        // Placed in row 1 across columns 1 to 3, but initUI hides it.
        parentNodeCheckBox.setText(_RESOURCES.getString("PARENT_NODE_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 10, 0, 0);
        nodePanel.add(parentNodeCheckBox, gridBagConstraints);

        nodeIPLabel.setText(_RESOURCES.getString("IP_ADDRESS_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(15, 30, 30, 0);
        nodePanel.add(nodeIPLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 30, 0);
        nodePanel.add(nodeIPTextField, gridBagConstraints);

        nodeNetmaskLabel.setText(_RESOURCES.getString("NETMASK_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(15, 15, 30, 0);
        nodePanel.add(nodeNetmaskLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 30, 30);
        nodePanel.add(nodeNetmaskTextField, gridBagConstraints);

        networkTabbedPane.addTab(_RESOURCES.getString("TABBED_NETWORK_PANEL_TITLE"), networkPanel);

        getContentPane().add(networkTabbedPane, BorderLayout.CENTER);

        buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        buttonPanel.setLayout(new GridBagLayout());

        // Apply and Help have weightx 1 and an east anchor, so spare width is shared by columns 0
        // and 2, which puts Apply beside Close and Help at the right edge.
        applyButton.setMnemonic('P');
        applyButton.setText(_RESOURCES.getString("BUTTON_APPLY_TEXT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        buttonPanel.add(applyButton, gridBagConstraints);

        closeButton.setMnemonic('C');
        closeButton.setText(_RESOURCES.getString("BUTTON_CLOSE_TEXT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        buttonPanel.add(closeButton, gridBagConstraints);

        helpButton.setMnemonic('H');
        helpButton.setText(_RESOURCES.getString("BUTTON_HELP_TEXT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        buttonPanel.add(helpButton, gridBagConstraints);

        getContentPane().add(buttonPanel, BorderLayout.PAGE_END);

        pack();
    }

    /**
     * Creates and shows the frame on the event dispatch thread, where Swing components are meant
     * to be built.
     */
    public static void main(String[] args)
    {

        EventQueue.invokeLater(new Runnable()
        {

            @Override
            public void run()
            {

                new DiscoveryManagementFrame().setVisible(true);
            }
        });

    }

    /**
     * Shared by both radio buttons. It reads the current selection rather than the event, so a
     * change on either button gives the same result. The netmask field is left enabled in both
     * modes.
     */
    private ItemListener RadioButtonItemListener = new ItemListener()
    {
        @Override
        public void itemStateChanged(ItemEvent e)
        {
            // In specified mode, the network field is enabled and the start/end fields are
            // disabled. The other mode reverses this. The disabled fields are still read by
            // discoverNetwork.
            if (specifiedNetRadioButton.isSelected())
            {
                startIPTextField.setEnabled(false);
                endIPTextField.setEnabled(false);
                networkNetTextField.setEnabled(true);
            }
            else
            {// wholeNetworkRadioButton
                startIPTextField.setEnabled(true);
                endIPTextField.setEnabled(true);
                networkNetTextField.setEnabled(false);

            }
        }
    };

    /**
     * Attached by registerEnterKeyListener to the IP fields, the radio buttons and applyButton. It
     * calls applyButtonSelected when the key event reports VK_ENTER as its key code.
     */
    private class TextFieldKeyListener extends KeyAdapter
    {
        @Override
        public void keyTyped(KeyEvent e)
        {
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
            {
                applyButtonSelected();
            }

        }
    }

    /**
     * Bound to Enter on networkTabbedPane. The isEnabled test skips the request while a discovery
     * worker runs, since Apply stays disabled from execute until done.
     */
    private class EnterKeyListener implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent actionEvent)
        {
            if (applyButton.isEnabled())
            {
                applyButtonSelected();
            }
        } // end of actionPerformed
    } // EnterKeyListener

    /**
     * Both listener objects are created during field initialization, before the constructor body
     * runs, and one instance of each is reused for every registration.
     */
    private EnterKeyListener _enterKeyListener = new EnterKeyListener();
    private TextFieldKeyListener _textFieldEnterKeyListener = new TextFieldKeyListener();

    private final byte[] invalidIPBytes = parseIPAddressIntoBytes("0.0.0.0");

    /**
     * Shared by all frames: initUI sets it once a frame is built and closebuttonSelected clears
     * it, and while it is non-null, setVisible on any frame takes the single-frame path.
     */
    private static DiscoveryManagementFrame firstInstance = null;
    /**
     * Per-instance logger used by getCommonBuilderUIImpl and by the done steps of the workers.
     */
    Log _LOG = LogFactory.getLog(DiscoveryManagementFrame.class);
    /**
     * Supplies every title, label, button text and warning text by key.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.discovery.resources.DiscoveryManagementFrameResources");
}
