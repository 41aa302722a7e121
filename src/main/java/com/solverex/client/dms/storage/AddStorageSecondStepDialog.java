/*
 * Second wizard step for adding a storage: initialize fills a name/value summary and a host list,
 * and Finish runs the server calls on a SwingWorker. The background work makes the storage's
 * directory on every host, creates the storage and fetches its managed-object row. done then runs
 * on the event thread. On success it closes both steps and passes the row to the listener; on
 * failure it shows the error and leaves the dialog open. initialize must be called before Finish,
 * while register is optional.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageMO;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;

/**
 * Second step of adding a local or NFS storage: shows the storage the first step made up and the
 * cluster's hosts that will use it; Finish makes the storage's directory on each host, saves the
 * storage and hands its row to the registered listener. Previous goes back to the first step.
 */
public class AddStorageSecondStepDialog extends JDialog {

	private static final long serialVersionUID = -4170432734317442361L;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.storage.resources.AddStorageSecondStepDialogResources");

	/**
	 * Kept so Previous can show the first step again and a successful Finish can dispose it.
	 */
	private final AddStorageFirstStepDialog firstStep;
	private final JPanel summary = new JPanel(new GridLayout(0, 2, 5, 5));
	private final DefaultListModel hostModel = new DefaultListModel();
	private final JButton previous = new JButton(_RESOURCES.getString("PREVIOUS"));
	private final JButton finish = new JButton(_RESOURCES.getString("FINISH"));
	private final JButton cancel = new JButton(_RESOURCES.getString("CANCEL"));
	private StorageCustomClient proxy;
	private List<Host> hosts;
	private Storage storage;
	private IStorageTableListener listener;

	public AddStorageSecondStepDialog(AddStorageFirstStepDialog firstStep) {
		super(ClientUtil.getMainFrame(), true);
		this.firstStep = firstStep;
		setTitle(_RESOURCES.getString("TITLE"));
		JPanel center = new JPanel(new BorderLayout(5, 5));
		center.add(summary, BorderLayout.NORTH);
		center.add(new JScrollPane(new JList(hostModel)), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(previous);
		buttons.add(finish);
		buttons.add(cancel);
		getContentPane().add(new JLabel(_RESOURCES.getString("HOSTS")), BorderLayout.NORTH);
		getContentPane().add(center, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		previous.addActionListener(e -> {
			dispose();
			firstStep.setVisible(true);
		});
		cancel.addActionListener(e -> dispose());
		finish.addActionListener(e -> finish());
	}

	public void initialize(StorageCustomClient proxy, String clusterId, List<Host> hosts, Storage storage) {
		this.proxy = proxy;
		// A null host list becomes an empty one, so Finish then makes no directories and only
		// creates the storage.
		this.hosts = hosts == null ? new ArrayList<Host>() : hosts;
		this.storage = storage;
		addSummary("NAME", storage.getDisplayName());
		addSummary("TYPE", String.valueOf(storage.getStorageType()));
		addSummary("MOUNT_PATH", storage.getMountPath());
		addSummary("TOTAL_SIZE", String.valueOf(storage.getTotalSize()));
		addSummary("FREE_SIZE", String.valueOf(storage.getFreeSize()));
		addSummary("DESCRIPTION", storage.getDescription());
		for (Host host : this.hosts) {
			hostModel.addElement(host.getName() + " (" + host.getIp() + ")");
		}
	}

	public void register(IStorageTableListener listener) {
		this.listener = listener;
	}

	private void addSummary(String key, String value) {
		summary.add(new JLabel(_RESOURCES.getString(key)));
		summary.add(new JLabel(value));
	}

	private void finish() {
		// Disabled while the worker runs so a second click cannot start another create; done
		// re-enables it whether or not the work failed.
		finish.setEnabled(false);
		new SwingWorker<StorageMO, Void>() {
			@Override
			protected StorageMO doInBackground() throws Exception {
				// Mount path and sub path are joined with no separator added, so "/mnt/s1" and
				// "/img" give "/mnt/s1/img".
				String directory = storage.getMountPath() + storage.getSubPath();
				for (Host host : hosts) {
					// Hosts are handled one at a time. If one call throws, later hosts are
					// skipped, the storage is not created, and directories made on earlier hosts
					// stay.
					proxy.createDirectory(host, Collections.singletonList(directory));
				}
				// The result of createStorage goes straight to getStorageMOByStorageId to fetch
				// the new row.
				return proxy.getStorageMOByStorageId(proxy.createStorage(storage));
			}

			@Override
			protected void done() {
				finish.setEnabled(true);
				try {
					StorageMO storageMO = get();
					dispose();
					firstStep.dispose();
					if (listener != null) {
						listener.addStorage(storageMO, 1);
					}
				} catch (Exception e) {
					// get wraps a failure of doInBackground, so the cause is shown when there is
					// one.
					SwingUtils.showExceptionMessageDialog(AddStorageSecondStepDialog.this, e.getCause() != null ? e.getCause() : e);
				}
			}
		}.execute();
	}
}
