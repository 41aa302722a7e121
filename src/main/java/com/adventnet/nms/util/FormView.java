/*
 * Builds a dialog from a PropForm's GUIElements and sends its button actions to the form's
 * PropComponent handler. With no page size and no groups, all elements go into one grid panel.
 * Otherwise each group in titleVsElements gets its own panel, shown as tabs when there is more
 * than one group, and long groups are split into CardLayout pages with Previous/Next buttons.
 * Every element laid out is recorded in allElements, which setVisible and the OK handling walk.
 * Cancel, window close and Escape send "<Close>" to the handler and dispose; OK and other buttons
 * close only when the handler returns true or there is no handler.
 */
package com.adventnet.nms.util;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

public class FormView extends JDialog implements ActionListener, KeyListener,
		WindowListener {

	ButtonPanel ok_close = null;
	JLabel help;
	JPanel formPanel = null;
	JPanel scWin;
	JPanel holder = new JPanel();
	Dimension fdim, hdim;
	boolean sbSet = false;
	/**
	 * Taken from form.cobj; when null, buttons close the dialog without notifying anyone.
	 */
	public PropComponent handler = null;
	public PropForm form;
	Font fontb = NmsClientUtil.getFont("DIALOG");
	Font font = NmsClientUtil.getFont("DIALOG");
    /**
     * Collects every element passed through useGridBag, across all tabs and pages.
     */
    Vector allElements = new Vector();
    JPanel cardPanel = null;
    /**
     * Elements per page, from the constructor's number; zero or less means no paging.
     */
    int noOfElementsPerPanel  = -1;
    JButton previous = null;
    JButton next = null;
    /**
     * Index of the shown card and index of the last card; both are recomputed from the clicked
     * button's own panel on each Previous/Next, because each tab can have its own card panel.
     */
    int panelNo = 0;
    int noOfPanel = -1;
    

	public FormView(PropForm frm) {
		this(frm,NmsClientUtil.getParentFrame(), null,-1);
	}

	public FormView(PropForm frm, JFrame parentFrame) {
		this(frm, parentFrame, null,-1);
	}

	public FormView(PropForm frm, JFrame parentFrame, ButtonPanel buttonPanel) {
		this(frm, parentFrame, buttonPanel,-1);
	}
		
	/**
	 * Main constructor; number is the page size passed on to setUpGUI, and the other constructors
	 * pass -1 for no paging.
	 */
	public FormView(PropForm frm, JFrame parentFrame, ButtonPanel buttonPanel,int number) {
		super(parentFrame);
		form = frm;
		handler = form.cobj;
		setTitle(form.title);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setUpGUI(buttonPanel,number);
		addWindowListener(this);
	}

	// constructor for JDialog
	public FormView(PropForm frm, JDialog parentFrame) {
		this(frm, parentFrame, null,-1);
	}

	public FormView(PropForm frm, JDialog parentFrame, ButtonPanel buttonPanel) {
		this(frm, parentFrame, buttonPanel,-1);
	}

	public FormView(PropForm frm, JDialog parentFrame, ButtonPanel buttonPanel,int number) {
		super(parentFrame);
		form = frm;
		handler = form.cobj;
		setTitle(form.title);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setUpGUI(buttonPanel,number);
		addWindowListener(this);
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
		closeMe(e.getID());
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}

	private void setUpGUI(ButtonPanel buttonPanel, int number) {
		JPanel parent = new JPanel(new BorderLayout());
		JTabbedPane tabbedPane = null;
		JScrollPane scrPane = null;
		noOfElementsPerPanel = number;
		addKeyListener(this);
        // Plain layout: the whole form in one grid; the no-argument register call skips
        // form.elements[0].
        if (noOfElementsPerPanel <= 0 && form.titleVsElements == null) {
            formPanel = new JPanel();
            useGridBag(formPanel);
            registerForButtonsIfAny();
            formPanel.setBorder(new TitledBorder(""));
            scrPane = new JScrollPane(formPanel);
            parent.add("Center", scrPane);
        } else {
            // A size of 1 covers the single ungrouped pass over form.elements.
            int size = 1;
            if (form.titleVsElements != null) {
                size = form.titleVsElements.size();
                if (size > 1) {
                    tabbedPane = new JTabbedPane();
                }
            }

            for (int i = 0; i < size; i++) {
                Vector elements = null;
                String tabbedPaneName = null;
                if (form.titleVsElements != null) {
                    elements = (Vector) ((Vector) form.titleVsElements.elementAt(i)).clone();
                    // The first entry of each group vector is its tab title. It is removed from
                    // a copy, leaving the form's own vector whole; closing the dialog clears form.titleVsElements.
                    tabbedPaneName = (String) elements.remove(0);
                } else {
                    elements = new Vector();
                    for (int j = 0; j < form.elements.length; j++) {
                        elements.addElement(form.elements[j]);
                    }
                }
                formPanel = new JPanel();
                int elementSize = elements.size();
                // Paging applies only when a group has more elements than the page size.
                if (noOfElementsPerPanel > 0 && elementSize > noOfElementsPerPanel) {
                    Vector v = (Vector) elements.clone();
                    cardPanel = new JPanel(new CardLayout());
                    // noOfPanel ends up as the index of the last page, not a count. With a page
                    // size of 5, 23 elements give 4 with remainder 3, so the pages hold 5,5,5,5,3.
                    // With 22 elements, remainder 2 lowers it to 3 and the last page takes 5+2, so
                    // the pages hold 5,5,5,7.
                    noOfPanel = elementSize / noOfElementsPerPanel;
                    // a small remainder is merged into the last page instead of getting its own
                    int remainder = elementSize % noOfElementsPerPanel;
                    if(remainder > 0  && remainder < 3) {
                        noOfPanel--;
                    }
                    // Zero happens when the merged remainder leaves a single page, for example 6
                    // elements with a page size of 5: one card and no navigation buttons.
                    if (noOfPanel > 0) {
                        cardPanel = new JPanel(new CardLayout());
                        formPanel.setLayout(new BorderLayout());
 			            formPanel.add(cardPanel, BorderLayout.CENTER);
                        previous = new JButton("<<"+NmsClientUtil.GetString("Previous"));
                        previous.setFont(NmsClientUtil.getFont("DIALOG"));
                        previous.setName("previous");
                        previous.setEnabled(false);
                        previous.addActionListener(this);
                        next = new JButton(NmsClientUtil.GetString("Next") + ">>");
                        next.setFont(NmsClientUtil.getFont("DIALOG"));
                        next.setName("next");
                        next.addActionListener(this);
                        JPanel buttPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
                        buttPanel.add(previous);
                        buttPanel.add(next);
                        formPanel.add(buttPanel, BorderLayout.SOUTH);
                    } else {
                        formPanel.setLayout(new BorderLayout());
                        formPanel.add(cardPanel, BorderLayout.CENTER);
                    }
                    for (int panel = 0; panel <= noOfPanel; panel++) {
                        JPanel propPanel = new JPanel();
                        Vector elementVec = new Vector();
                        if (remainder > 0  && remainder < 3 && panel == noOfPanel) {
                            noOfElementsPerPanel += remainder;
                        }
                        // Pages are drained from the front of the copy v, so element order is kept
                        // across pages.
                        for (int elementNo = 0; v.size() > 0 && elementNo < noOfElementsPerPanel; elementNo++) {
                            elementVec.addElement(v.remove(0));
                        }
                        useGridBag(propPanel, elementVec);
                        cardPanel.add(propPanel, String.valueOf(panel));
                    }
                } else {
                    useGridBag(formPanel, elements);
                }
                // Starts each card panel on its first page.
                if (cardPanel != null) {
                    CardLayout cards = (CardLayout) (cardPanel.getLayout());
		            cards.first(cardPanel);
                }
            // Buttons inside this group's elements also report to this dialog.
            registerForButtonsIfAny(elements);
            formPanel.setBorder(new TitledBorder(""));
            formPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            scrPane = new JScrollPane(formPanel);
            // Tabs exist only for more than one group; otherwise the single scroll pane built last
            // is placed directly.
            if (tabbedPane != null) tabbedPane.addTab(NmsClientUtil.GetString(tabbedPaneName), scrPane);
            }
            if (tabbedPane != null) {
                parent.add("Center", tabbedPane);
            } else {
                parent.add("Center", scrPane);
            }
        }
		help = new JLabel(form.helptext);
		parent.add("North", help);
		// The default buttons use the form's labels, which actionPerformed matches against the
		// action command.
		if (buttonPanel == null) {
			String b[] = new String[3];
			b[0] = form.okLabel;
			b[1] = form.cancelLabel;
			b[2] = form.helpLabel;
			ok_close = new ButtonPanel(b);
		} else {
			ok_close = buttonPanel;
		}
		Component[] comps = ok_close.getComponents();
		// Every child of the button panel is cast to JButton.
		for (int i = 0; i < comps.length; i++) {
			comps[i].setFont(fontb);
			((JButton) comps[i]).addActionListener(this);
		}
		parent.add("South", ok_close);
		getContentPane().add(parent);
		pack();
		
		// Narrow dialogs are widened to 300 px; otherwise 20 px of width is added, and 30 px of
		// height is added in both cases.
		if (getSize().width < 100) {
			this.setSize(300, getSize().height + 30);
		} else {
			this.setSize(getSize().width + 20, getSize().height + 30);
		}
		for (int i = 0; i < comps.length; i++) {
			((JButton) comps[i]).updateUI();
		}
	}

	void registerForButtonsIfAny() {
		registerForButtonsIfAny(null);
	}

	/**
	 * A null argument means the whole form except its first element.
	 */
	private void registerForButtonsIfAny(Vector groupElements) {
    	Component comp;
		Vector elements = null;
		if (groupElements == null) {
			elements = new Vector();
			for (int i = 1; i < form.elements.length; i++) {
				elements.addElement(form.elements[i]);
			}
		} else {
            elements = groupElements;
		}
		if (elements == null) return;
		for (int i = 0; i < elements.size(); i++) {
			comp = ((GUIElement) elements.elementAt(i)).returnComp();
			if (comp instanceof JButton) {
				((JButton) comp).addActionListener(this);
			}
		}
	}

	void useGridBag(JPanel p) {
		useGridBag(p, null);
	}

	/**
	 * Places elements on a GridBag grid. An element moves to column 0 of the next row only when it
	 * has newLine set and the element before it does not; otherwise it goes to the right of that
	 * element.
	 */
	private void useGridBag(JPanel p, Vector groupElements) {
		Component comp;
		int maxCols = 1;
		int cols = 1;
		int i = 0;
		int elementSize;
		Vector elements = null;
		if (groupElements == null) {
			elements = new Vector();
			for (int j = 0; j < form.elements.length; j++) {
				elements.addElement(form.elements[j]);
				allElements.addElement(form.elements[j]);
			}
        } else {
            elements = groupElements;
            for (int size = 0; size < elements.size(); size++) {
                allElements.addElement(elements.elementAt(size));
            }
		}
		elementSize = elements.size();
		// widest row decides the text field sizes
		for (i = 1; i < elementSize; i++) {
			if (((GUIElement) elements.elementAt(i)).newLine) {
				if (maxCols < cols) {
					maxCols = cols;
				}
				cols = 1;
			} else {
				cols++;
			}
		}
		if (maxCols < cols) {
			maxCols = cols;
		}
		p.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;
		c.ipady = 5;
		// Spacing shrinks as the element count grows; the third test uses cols, the length of the
		// last row counted.
		if (elementSize < 5) {
			c.insets = new Insets(8, 8, 8, 14);
		} else if (elementSize < 20) {
			c.insets = new Insets(4, 4, 4, 10);
		} else if (
			(elementSize > 40 && cols == 2) || (elementSize > 80 && cols == 4))
			c.insets = new Insets(1, 1, 1, 8);
		else {
			c.insets = new Insets(2, 2, 2, 8);
		}
		if (elements != null) {
			for (i = 0; i < elementSize; i++) {
				comp = ((GUIElement) elements.elementAt(i)).returnComp();
				c.weightx = 1.0;
				if (comp instanceof JTextField) {
					// Forms with at most two columns get wide text fields (22 columns, 120 px);
					// wider forms get 14 columns at 75 px.
					if (maxCols <= 2) {
						((JTextField) comp).setColumns(22);
						((JTextField) comp).setPreferredSize(new Dimension(120, 20));
						((JTextField) comp).setMinimumSize(new Dimension(120, 20));
					} else {
						((JTextField) comp).setColumns(14);
						((JTextField) comp).setPreferredSize(new Dimension(75, 20));
						((JTextField) comp).setMinimumSize(new Dimension(75, 20));
					}
				} else if (comp instanceof JLabel) {
					((JLabel) comp).setHorizontalAlignment(SwingConstants.LEFT);
					// Labels take no extra horizontal space, leaving it to the fields beside them.
					c.weightx = 0;
				}
				if (comp instanceof JTextArea) {
					p.add(new JScrollPane(comp), c);
				} else {
					p.add(comp, c);
				}
				if (elementSize > i+1) {
					if (!((GUIElement)elements.elementAt(i)).newLine && ((GUIElement)elements.elementAt(i+1)).newLine) {
						c.gridx = 0;
						c.gridy++;
					} else { 
						c.gridx++;
					}
				}
			}
		}
	}

	/**
	 * The first font goes to the help label, buttons and dialog; the second goes to every form
	 * element's component.
	 */
	public void setFont(Font fontb, Font font) {
		if (help != null) {
			help.setFont(fontb);
		}
		if (form.elements != null) {
			GUIElement gel;
			for (int i = 0; i < form.elements.length; i++) {
				gel = form.elements[i];
				if (gel.comp != null) {
					gel.comp.setFont(font);
				}
			}
		}
		if (ok_close != null) {
			ok_close.setFont(fontb);
		}
		super.setFont(fontb);
	}

	/**
	 * Dispatches by comparing the action command with the form's labels in order: cancel, help,
	 * OK, then paging and any other button. A custom button sharing the cancel label therefore
	 * acts as cancel.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		String command = e.getActionCommand();
		if ((source instanceof JButton) && command.equals(form.cancelLabel)) {
			if (handler != null) {
				Event evt = new Event(this, e.getID(), getName());
				handler.PropAction(evt, "<Close>");
			}
			this.setVisible(false);
			form.titleVsElements = null;
			this.dispose();
		} 
		else if ((source instanceof JButton) && command.equals(form.helpLabel)) {
			// Show the form's help document.
			NmsClientUtil.showHelp(form.helpURL);
		} 
		else if ((source instanceof JButton) && command.equals(form.okLabel)) {
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			if(allElements != null) {
				for(int i = 0; i < allElements.size();++i ) {
					// Before the handler runs, each element whose value equals the OK command and
					// that has its own cobj opens a nested FormView for that object's form.
					if((e.getActionCommand()).equals(((GUIElement)allElements.elementAt(i)).value)) {
						if(((GUIElement)allElements.elementAt(i)).cobj != null){
							FormView fv = new FormView(((GUIElement)allElements.elementAt(i)).cobj.getPropForm());
							NmsClientUtil.centerWindow(fv);
							fv.setVisible(true);
						}
					}
				}
			}
			boolean valid = true;
			if (handler != null) {
				Event evt =
					new Event(e.getSource(), e.getID(), getName());
				// The handler's result decides whether the dialog closes; false keeps it open.
				valid = handler.PropAction(evt, e.getActionCommand());
			}
			if (valid) {
				this.setVisible(false);
				this.dispose();
			}
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		} 
		else if(source instanceof JButton) {
            String name = ((JButton)source).getName();
            if(name != null && (name.equals("previous") || name.equals("next"))) {
                // The button's container sits SOUTH in the page panel, whose CENTER is the card
                // panel; previous and next are children 0 and 1 in the order they were added.
                JPanel buttPanel = (JPanel) ((JButton) source).getParent();
                cardPanel = (JPanel) ((BorderLayout) ((JPanel) buttPanel.getParent()).getLayout()).getLayoutComponent(BorderLayout.CENTER);
                previous = (JButton) buttPanel.getComponent(0);
                next = (JButton) buttPanel.getComponent(1);
                noOfPanel = cardPanel.getComponentCount() - 1;
                // CardLayout keeps only the shown card visible, so the scan finds its index; it
                // stops at noOfPanel, which defaults to the last page.
                for (panelNo = 0; panelNo < noOfPanel && !cardPanel.getComponent(panelNo).isVisible(); panelNo++) {
                }
            }
            if(name != null && name.equals("previous")) {
                panelNo--;
                // With noOfPanel 3, Next from page 2 reaches 3 and disables Next while enabling
                // Previous; Previous back to 0 disables itself.
                if(panelNo == 0) {
                    ((JButton)source).setEnabled(false);
                }
                if(panelNo < noOfPanel) {
                    next.setEnabled(true);
                }
                CardLayout cards = (CardLayout) (cardPanel.getLayout());
                cards.previous(cardPanel);
                return;
            } else if(name != null && name.equals("next")) {
                panelNo++;
                if(panelNo == noOfPanel) {
                    ((JButton)source).setEnabled(false);
                }
                if(panelNo > 0) {
                    previous.setEnabled(true);
                }
                CardLayout cards = (CardLayout) (cardPanel.getLayout());
		        cards.next(cardPanel);
                return;
            } else {
			// Any other button, such as one registered from the elements or a custom ButtonPanel,
			// goes to the handler with its own command and closes the dialog on true.
			boolean valid = true;
			if (handler != null) {
				Event evt =
					new Event(e.getSource(), e.getID(), getName());
				valid = handler.PropAction(evt, e.getActionCommand());
			}
			if (valid) {
				this.setVisible(false);
				this.dispose();
			}
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		}
	}

	/**
	 * The listener is on the dialog itself, so Escape is caught only when the dialog holds key
	 * focus.
	 */
	public void keyPressed(KeyEvent ke) {
		if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
			closeMe(ke.getID());
		}
	}

	/**
	 * Shared by window close and Escape. The handler's reply is ignored and the dialog always
	 * closes. Clearing titleVsElements means a FormView built later from the same form lays out
	 * form.elements ungrouped.
	 */
	private void closeMe(int id) {
		if (handler != null) {
			Event evt = new Event(this, id, getName());
			handler.PropAction(evt, "<Close>");
		}
		this.setVisible(false);
		form.titleVsElements = null;
		this.dispose();
	}
	public void keyReleased(KeyEvent ke) {
	}

	public void keyTyped(KeyEvent ke) {
	}
	public void setSize(int w, int h) {
		super.setSize(w, h);
	}
	public void setSize(Dimension d) {
		super.setSize(d);
	}
	/**
	 * Also shows or hides every recorded element component, so both close paths hide the
	 * components before dispose.
	 */
	public synchronized void setVisible(boolean flag) {
        if(allElements != null){
            for(int i = 0,size = allElements.size(); i < size; i++) {
                GUIElement obj = (GUIElement)allElements.elementAt(i);
                if (obj != null) {
                    Component com1 = obj.returnComp();
                    if (com1 != null) {
                        com1.setVisible(flag);
                    }
      	        }
   	        }
        }

        super.setVisible(flag);
	}
}
