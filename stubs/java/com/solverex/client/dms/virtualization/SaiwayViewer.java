// Plain stand-in for the embedded remote desktop viewer (outside code, not in the tree, no served
// Java package speaks its protocol): a window that holds a socket to the desktop's console at
// -host=/-port= and says so. It draws no desktop. Members are the ones WaiteAuthorizationDialog
// calls.
package com.solverex.client.dms.virtualization;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.net.Socket;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class SaiwayViewer {

  private final JFrame frame = new JFrame();
  private final JLabel label = new JLabel("", SwingConstants.CENTER);
  private Socket socket;

  private SaiwayViewer(String host, int port) {
    frame.setTitle(host + ":" + port);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.getContentPane().add(label, BorderLayout.CENTER);
    frame.setSize(640, 480);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosed(WindowEvent e) {
        close();
      }
    });
    try {
      socket = new Socket(host, port);
      label.setText("Connected to " + host + ":" + port);
    } catch (IOException e) {
      label.setText("Cannot connect to " + host + ":" + port + ": " + e.getMessage());
    }
    frame.setVisible(true);
  }

  /**
   * @param args "-host=..." and "-port=..."
   */
  public static SaiwayViewer createViewer(String[] args) {
    String host = null;
    int port = 0;
    for (String arg : args) {
      if (arg.startsWith("-host=")) {
        host = arg.substring("-host=".length());
      } else if (arg.startsWith("-port=")) {
        port = Integer.parseInt(arg.substring("-port=".length()));
      }
    }
    return new SaiwayViewer(host, port);
  }

  public void setVncWindowListener(WindowListener listener) {
    frame.addWindowListener(listener);
  }

  /** The window is closing for good: the connection is dropped and not tried again. */
  public void notReconnection() {
    close();
  }

  public void frameToFront() {
    frame.toFront();
  }

  private void close() {
    try {
      if (socket != null) {
        socket.close();
      }
    } catch (IOException e) {
      // already closed
    }
  }
}
