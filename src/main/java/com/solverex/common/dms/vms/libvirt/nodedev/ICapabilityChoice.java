/*
 * Contract for the variants a Capability holds: Capability reads one through setup(RStack), copies
 * it through clone, and writes it via makeElement, or by calling makeTextAttribute inside its
 * opening tag and makeTextElement for the body.
 */
package com.solverex.common.dms.vms.libvirt.nodedev;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

public interface ICapabilityChoice {

    /**
     * 要素を生成.
     * @param parent 親
     */
    public void makeElement(Node parent);

    public void makeTextElement(StringBuffer buffer);

    public void makeTextElement(Writer buffer) throws IOException;

    public void makeTextElement(PrintWriter buffer);

    public void makeTextAttribute(StringBuffer buffer);

    public void makeTextAttribute(Writer buffer) throws IOException;

    public void makeTextAttribute(PrintWriter buffer);

    public void setup(RStack stack);

    /**
     * Public because Capability.setup calls clone through this interface, while Object.clone is
     * protected.
     */
    public Object clone();

    public String makeTextDocument();

    @Override
    public String toString();

}
