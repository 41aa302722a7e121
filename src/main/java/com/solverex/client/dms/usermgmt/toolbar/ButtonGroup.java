/*
 * Collects buttons into a list in the order they are passed and returns that same list, so changes
 * made through getButtonList alter the group itself.
 */
package com.solverex.client.dms.usermgmt.toolbar;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

public class ButtonGroup {
    
    private List<JButton> buttonList;
    
    public ButtonGroup(JButton... buttons) {
        this(false, null, buttons);
    }
    
    public ButtonGroup(boolean menu, String menuName, JButton... buttons) {
        buttonList = new ArrayList<JButton>();
        for (JButton button : buttons) {
            buttonList.add(button);
        }
    }
    
    public List<JButton> getButtonList() {
        return buttonList;
    }

}
