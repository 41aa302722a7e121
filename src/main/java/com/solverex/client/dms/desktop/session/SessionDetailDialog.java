/*
 * Shows a fixed set of session fields as caption and value label pairs on one tab, with a close
 * button below. The constructor builds every label with empty values, and initialize fills them
 * from a Session, so it must come after construction. Each initialize call registers the dialog as
 * a close listener again.
 */
package com.solverex.client.dms.desktop.session;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.session.wrapper.SessionStateWrapper;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;

/**
 * Read-only view of one session: user, pool, desktop, host, client, protocol, start time and
 * status, as label rows on one tab (cf. EventDetailDialog).
 */
public class SessionDetailDialog extends QuasiModalDialog implements ActionListener
{
    private static final long serialVersionUID = 1L;

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.session.resources.SessionDetailDialogResources");

    /**
     * Key i names row i and pairs with value i in initialize: 11 keys for 11 values, so a new
     * field must be added at the same position in both.
     */
    private static final String[] _LABEL_KEYS = { "USER_LABEL", "POOL_LABEL", "DESKTOP_LABEL", "DESKTOP_IP_LABEL",
        "HOST_LABEL", "HOST_IP_LABEL", "CLIENT_LABEL", "CLIENT_IP_LABEL", "PROTOCOL_LABEL", "START_TIME_LABEL", "STATUS_LABEL" };

    /**
     * Created in initComponents; initialize writes into them by index.
     */
    private JLabel[] _valueLabels = new JLabel[_LABEL_KEYS.length];
    private JButton _closeButton = new CloseButton();

    public SessionDetailDialog(Frame parent)
    {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"));
        initComponents();
    }

    public void initialize(DesktopCustomClient proxy, Session session)
    {
        _closeButton.addActionListener(this);
        // A null protocol, start time or status becomes "", so the label shows empty. The time is
        // formatted with SwingUtils' date format, and the status text comes from
        // SessionStateWrapper.
        String[] values = { session.getUserId(), session.getPoolId(), session.getDesktopName(), session.getDesktopIp(),
            session.getHostName(), session.getHostIp(), session.getClientName(), session.getClientIp(),
            session.getDisplayProtocol() == null ? "" : session.getDisplayProtocol().value(),
            session.getStartTime() == null ? "" : SwingUtils.getDateFormat().format(session.getStartTime()),
            session.getStatus() == null ? "" : SessionStateWrapper.fromValue(session.getStatus().value()).toString() };
        // Iterates over values, so an extra value would run past _valueLabels and a missing one
        // would leave the last labels blank.
        for (int i = 0; i < values.length; i++)
        {
            _valueLabels[i].setText(values[i]);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        // The source check keeps events from any other source from closing the dialog.
        if (e.getSource() == _closeButton)
        {
            closeDialog();
        }
    }

    private void initComponents()
    {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JPanel detailPanel = new JPanel(new GridBagLayout());
        for (int i = 0; i < _LABEL_KEYS.length; i++)
        {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            // Only the first row has a top inset, and every row has an 11-pixel bottom inset. This
            // gives 11 pixels above the first row and between rows.
            gridBagConstraints.insets = new Insets(i == 0 ? 11 : 0, 11, 11, 11);
            detailPanel.add(new JLabel(_RESOURCES.getString(_LABEL_KEYS[i])), gridBagConstraints);

            _valueLabels[i] = new JLabel();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            // The value column takes all extra width and fills it, so long values gain room when
            // the dialog widens.
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new Insets(i == 0 ? 11 : 0, 0, 11, 11);
            detailPanel.add(_valueLabels[i], gridBagConstraints);
        }
        JTabbedPane tabbedPane = new JTabbedPane();
        tabbedPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        tabbedPane.addTab(_RESOURCES.getString("SESSION_DETAILS_TABBEDPANE"), detailPanel);
        getContentPane().add(tabbedPane, BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        // The EAST anchor with weightx 1 pushes the close button to the right edge.
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        buttonPanel.add(_closeButton, gridBagConstraints);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();
    }
}
