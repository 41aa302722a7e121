package com.solverex.client.common.beans.wizard;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.interfaces.Wizard;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * <p>
 * The abstract wizard window. The wizard is the short name of wizard page flow
 * widget or component. The wizard can guide user to input something following
 * page stream. The content of wizard window is <code>wizard page</code> shown
 * by wizard page widget or component. If you want your own wizard, you need to
 * create and set some wizard pages (<code>WizardPage implementation</code>).
 * </p>
 * 
 * <p>
 * You can show the wizard by calling the <code>begin()</code> method after
 * setting the pages.
 * </p>
 * 
 */
public abstract class AbstractWizardDialog extends JDialog implements Wizard,
		WizardStatusChangeListener {

	private static final long serialVersionUID = -2749518564727460746L;

	/**
	 * Instantiate a new wizard for the given wizard title. The button labels
	 * are read from the resource keys 'NEXT', 'BACK', 'CANCEL', 'COMPLETE' and
	 * 'APPLY'.
	 * 
	 * @param wizardTitle
	 *            the wizard title.
	 */
	public AbstractWizardDialog(String wizardTitle) {
		// Modal and owned by the main frame, so the setVisible call in begin blocks the caller
		// until the dialog closes.
		super(ClientUtil.getMainFrame(), true);
		this.wizardTitle = wizardTitle;
		getContentPane().setLayout(new BorderLayout());
		// Closing through the window frame disposes the dialog without calling cancel.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		next = new JButton(_RESOURCES.getString("NEXT"));
		back = new JButton(_RESOURCES.getString("BACK"));
		cancel = new JButton(_RESOURCES.getString("CANCEL"));
		finish = new JButton(_RESOURCES.getString("COMPLETE"));
		apply = new JButton(_RESOURCES.getString("APPLY"));
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				next();
			}
		});
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				back();
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancel();
			}
		});
		finish.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				finish();
			}
		});
		apply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				apply();
			}
		});
	}

	/**
	 * The first non-skipped page is loaded before setVisible, because the modal setVisible does
	 * not return until the wizard closes.
	 */
	public void begin() {
		getContext().reset();
		next();
		SwingUtils.centerOnScreen(this);
		setVisible(true);
	}

	/**
	 * canNext is the veto hook. On false the current page and buttons stay as they are.
	 */
	public void next() {
		boolean canNext = canNext(getContext());
		if (!canNext) {
			return;
		}
		current = getContext().getNextPage();
		refresh();
	}

	public void back() {
		current = getContext().getPreviousPage();
		refresh();
	}

	public void cancel() {
		close();
	}

	/**
	 * Apply does exactly what finish does. The two buttons differ only in which pages show them.
	 */
	public void apply() {
		finish();
	}

	/**
	 * Only the next button follows the status. Its enabled state carries across page changes until
	 * another status event arrives.
	 */
	public void statusChanged(WizardEvent event) {
		WizardStatus status = event.getStatus();
		next.setEnabled(status.isAllowNext());
	}

	/**
	 * Sets the pages. The wizard can set the ordered wizard pages and display
	 * the page by ordered.
	 * 
	 * @param pages
	 *            the ordered wizard pages.
	 */
	public void setPages(WizardPage... pages) {
		// With the default context the pages are appended, so calling setPages twice keeps the
		// earlier pages too.
		List<WizardPage> list = new ArrayList<WizardPage>();
		for (WizardPage page : pages) {
			list.add(page);
		}
		getContext().setPages(list);
	}

	/**
	 * Set the wizard context instance. If you provide your wizard context
	 * implementation instance, using this method to override the default wizard
	 * context instance.
	 * 
	 * @param context
	 *            the wizard context.
	 */
	public void setContext(WizardContext context) {
		// The pages are read before the swap, and getContext creates a default context if none
		// exists yet. The listener moves over, so status events from the replaced context no
		// longer reach this dialog.
		List<WizardPage> pages = getContext().getPages();
		getContext().getWizardController().removeWizardStatusChangeListener(
				this);
		this.context = context;
		// The pages are appended to whatever the new context already holds.
		getContext().setPages(pages);
		this.context.getWizardController().addWizardStatusChangeListener(this);
	}

	/**
	 * Enable the apply button.
	 * 
	 * @param enable
	 *            <code>true</code> to enable the apply button,
	 *            <code>false</code> to disable the apply button. The apply
	 *            button is included in the corresponding button panel depending
	 *            on this flag and the position of current page on the stack.
	 */
	protected void enableApplyButton(boolean enable) {
		// This takes effect at the next refresh, when the button panel is rebuilt.
		this.isEnableApplyButton = enable;
	}

	protected void refresh() {
		// A null page leaves the previous content on screen.
		if (current == null) {
			return;
		}
		// For example, title "Setup" and page "Options" give "Setup --> Options".
		setTitle(wizardTitle + " --> " + current.getPageTitle());
		getContentPane().removeAll();
		// load runs on every refresh, so a page is rebuilt each time it is entered, going forward
		// or back.
		getContentPane().add(current.load(getContext()), BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
		repaint();
		// The content changed after the dialog was shown, so validate lays out the new components.
		validate();
	}

	protected WizardContext getContext() {
		// The context is created lazily, and the listener is registered once for each context
		// created here.
		if (context == null) {
			context = new DefaultWizardContext();
			context.getWizardController().addWizardStatusChangeListener(this);
		}
		return context;
	}

	protected boolean canNext(WizardContext context) {
		return true;
	}

	protected void close() {
		setVisible(false);
		dispose();
	}

	private JPanel getButtonPanel() {

		// One panel instance is reused and refilled on every refresh.
		if (buttons != null) {
			buttons.removeAll();
		} else {
			buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		}

		// Middle pages keep this default. The checks run in order, so a single page wins over the
		// first-page and last-page cases.
		JButton[] buttonGroup = new JButton[] { back, next, cancel };

		// A single page only includes complete and cancel buttons; the first
		// page only includes next and cancel buttons.
		if (getContext().getPages().size() == 1) {
			buttonGroup = new JButton[] { finish, cancel };
		} else if (getContext().isBegin()) {
			buttonGroup = new JButton[] { next, cancel };
		} else if (getContext().isLast()) {

			// The last page only include back, complete, cancel, apply (if
			// necessary) buttons.
			if (!isEnableApplyButton) {
				buttonGroup = new JButton[] { back, finish, cancel };
			} else {
				buttonGroup = new JButton[] { back, finish, cancel, apply };
			}
		}

		for (JButton button : buttonGroup) {
			buttons.add(button);
		}
		return buttons;
	}

	protected JButton getFinishButton() {
		return finish;
	}

	private String wizardTitle;
	private WizardPage current;
	private WizardContext context;
	private JPanel buttons;
	private JButton next;
	private JButton back;
	private JButton cancel;
	private JButton finish;
	private JButton apply;
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.template.resources.AbstractWizardDialogResources");

	private boolean isEnableApplyButton = false;
}
