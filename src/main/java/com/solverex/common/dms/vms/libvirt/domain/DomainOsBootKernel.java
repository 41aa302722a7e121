/*
 * Holds the text of four boot-kernel child elements: kernel, initrd, root and cmdline. It fills
 * them from an RStack through an RInterleave pattern and writes them back either into a DOM
 * Element or as text to a StringBuffer, Writer or PrintWriter. kernel is always written, while the
 * other three are written only when non-null. Every element name gets the prefix that the
 * RNSContext gives for the empty namespace URI. isMatch and isMatchHungry run the same four-slot
 * pattern as setup(RStack) to test input without storing values.
 */
package com.solverex.common.dms.vms.libvirt.domain;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DomainOsBootKernel implements Serializable, Cloneable,
	IRNSContainer, IRNode
{
	private static final long serialVersionUID = 7428568280841806087L;
	/**
	 * Built with this object and an empty string; every writer asks it for the prefix of the empty
	 * URI, so swapping it through rSetRNSContext changes the prefix on all written elements.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "");
	/**
	 * A null in any of these four fields means the element is absent; the writers skip nulls for
	 * initrd, root and cmdline but never for kernel.
	 */
	private String kernel_;
	private String initrd_;
	private String root_;
	private String cmdline_;
	/**
	 * Only set and read through rSetParentRNode and rGetParentRNode; nothing else in this class
	 * uses it.
	 */
	private IRNode parentRNode_;
	
	public DomainOsBootKernel()
	{
		
	}
	public DomainOsBootKernel(DomainOsBootKernel src)
	{
		setup(src);
	}
	public DomainOsBootKernel(RStack rstack)
	{
		setup(rstack);
	}
	/**
	 * Copies only the four strings; the namespace context and parent link stay as this object's
	 * own.
	 */
	public void setup(DomainOsBootKernel src)
	{
		setKernel(src.getKernel());
		setInitrd(src.getInitrd());
		setRoot(src.getRoot());
		setCmdline(src.getCmdline());
				
	}
	public void setup(RStack rstack)
	{
	
		// kernel gets an empty occurrence marker and the other three get "?", mirroring the
		// writers, which always emit kernel but the others only when non-null.
		RInterleave rInterleave = new RInterleave(rstack);
		rInterleave.addElementSlot("kernel", "");
		rInterleave.addElementSlot("initrd", "?");
		rInterleave.addElementSlot("root", "?");
		rInterleave.addElementSlot("cmdline", "?");
		// On a failed match, all four fields keep their earlier values, so a newly constructed
		// object stays all null.
		if (rInterleave.isMatch())
		{
			kernel_ = rInterleave.getElementPropertyAsString("kernel");
			initrd_ = rInterleave.getElementPropertyAsString("initrd");
			root_ = rInterleave.getElementPropertyAsString("root");
			cmdline_ = rInterleave.getElementPropertyAsString("cmdline");
		}
		
	}
	/**
	 * Goes through the copy constructor instead of Object.clone, so the copy gets a fresh
	 * namespace context and no parent link.
	 */
	public Object clone()
	{
		return new DomainOsBootKernel(this);
	}
	public void makeElement(Node parent)
	{
		Element elm = (Element)parent;
		// Written without a null check, unlike the three optional elements below.
		URelaxer2.setElementPropertyByString(elm, "", "kernel", kernel_,
			rNSContext_);
		if (initrd_ != null)
		{
			URelaxer2.setElementPropertyByString(elm, "", "initrd", initrd_,
				rNSContext_);
		}
		if (root_ != null)
		{
			URelaxer2.setElementPropertyByString(elm, "", "root", root_,
				rNSContext_);
		}
		if (cmdline_ != null)
		{
			URelaxer2.setElementPropertyByString(elm, "", "cmdline", cmdline_,
				rNSContext_);
		}
	}
	//RNSContext
	public final RNSContext rGetRNSContext() 
	{
		return rNSContext_;
	}
	public final void rSetRNSContext(RNSContext rNSContext)
	{
		rNSContext_ =  rNSContext;
	}

	public final String getKernel()
	{
		return kernel_;
	}
	public final void setKernel(final String value)
	{
		this.kernel_ = value;
	}
	public final String getInitrd()
	{
		return initrd_;
	}
	public final void setInitrd(final String value)
	{
		this.initrd_ = value;
	}
	public final String getRoot()
	{
		return root_;
	}
	public final void setRoot(final String value)
	{
		this.root_ = value;
	}
	public final String getCmdline()
	{
		return cmdline_;
	}
	public final void setCmdline(final String value)
	{
		this.cmdline_ = value;
	}

	public String makeTextDocument()
	{
		StringBuffer sb = new StringBuffer();
		makeTextElement(sb);
		return new String(sb);
	}
	public void makeTextElement(StringBuffer sb)
	{
		// One lookup serves both the opening and closing tag of every element.
		String prefix = rNSContext_.getPrefixByUri("");
		{ //kernel
			sb.append("<");
			URelaxer.makeQName(prefix, "kernel", sb);
			sb.append(">");
			// The value passes through getString and then escapeCharData before appending; because
			// there is no null check, a null kernel still yields an opening and closing tag pair.
			sb.append(URelaxer.escapeCharData(URelaxer.getString(getKernel())));
			sb.append("</");
			URelaxer.makeQName(prefix, "kernel", sb);
			sb.append(">");
		}
		if (initrd_ != null)
		{ //initrd
			sb.append("<");
			URelaxer.makeQName(prefix, "initrd", sb);
			sb.append(">");
			sb.append(URelaxer.escapeCharData(URelaxer.getString(getInitrd())));
			sb.append("</");
			URelaxer.makeQName(prefix, "initrd", sb);
			sb.append(">");
		}
		if (root_ != null)
		{ //root
			sb.append("<");
			URelaxer.makeQName(prefix, "root", sb);
			sb.append(">");
			sb.append(URelaxer.escapeCharData(URelaxer.getString(getRoot())));
			sb.append("</");
			URelaxer.makeQName(prefix, "root", sb);
			sb.append(">");
		}
		if (cmdline_ != null)
		{ //cmdline
			sb.append("<");
			URelaxer.makeQName(prefix, "cmdline", sb);
			sb.append(">");
			sb.append(URelaxer.escapeCharData(URelaxer.getString(getCmdline())));
			sb.append("</");
			URelaxer.makeQName(prefix, "cmdline", sb);
			sb.append(">");
		}
	}
	/**
	 * Produces the same text as the StringBuffer version; any IOException from the Writer
	 * propagates to the caller.
	 */
	public void makeTextElement(Writer w) throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri("");
		{ //kernel
			w.write("<");
			URelaxer.makeQName(prefix, "kernel", w);
			w.write(">");
			w.write(URelaxer.escapeCharData(URelaxer.getString(getKernel())));
			w.write("</");
			URelaxer.makeQName(prefix, "kernel", w);
			w.write(">");
		}
		if (initrd_ != null)
		{ //initrd
			w.write("<");
			URelaxer.makeQName(prefix, "initrd", w);
			w.write(">");
			w.write(URelaxer.escapeCharData(URelaxer.getString(getInitrd())));
			w.write("</");
			URelaxer.makeQName(prefix, "initrd", w);
			w.write(">");
		}
		if (root_ != null)
		{ //root
			w.write("<");
			URelaxer.makeQName(prefix, "root", w);
			w.write(">");
			w.write(URelaxer.escapeCharData(URelaxer.getString(getRoot())));
			w.write("</");
			URelaxer.makeQName(prefix, "root", w);
			w.write(">");
		}
		if (cmdline_ != null)
		{ //cmdline
			w.write("<");
			URelaxer.makeQName(prefix, "cmdline", w);
			w.write(">");
			w.write(URelaxer.escapeCharData(URelaxer.getString(getCmdline())));
			w.write("</");
			URelaxer.makeQName(prefix, "cmdline", w);
			w.write(">");
		}
	}
	/**
	 * Same output again; PrintWriter methods do not throw IOException, so write errors are not
	 * reported here.
	 */
	public void makeTextElement(PrintWriter pw)
	{
		String prefix = rNSContext_.getPrefixByUri("");
		{ //kernel
			pw.print("<");
			URelaxer.makeQName(prefix, "kernel", pw);
			pw.print(">");
			pw.print(URelaxer.escapeCharData(URelaxer.getString(getKernel())));
			pw.print("</");
			URelaxer.makeQName(prefix, "kernel", pw);
			pw.print(">");
		}
		if (initrd_ != null)
		{ //initrd
			pw.print("<");
			URelaxer.makeQName(prefix, "initrd", pw);
			pw.print(">");
			pw.print(URelaxer.escapeCharData(URelaxer.getString(getInitrd())));
			pw.print("</");
			URelaxer.makeQName(prefix, "initrd", pw);
			pw.print(">");
		}
		if (root_ != null)
		{ //root
			pw.print("<");
			URelaxer.makeQName(prefix, "root", pw);
			pw.print(">");
			pw.print(URelaxer.escapeCharData(URelaxer.getString(getRoot())));
			pw.print("</");
			URelaxer.makeQName(prefix, "root", pw);
			pw.print(">");
		}
		if (cmdline_ != null)
		{ //cmdline
			pw.print("<");
			URelaxer.makeQName(prefix, "cmdline", pw);
			pw.print(">");
			pw.print(URelaxer.escapeCharData(URelaxer.getString(getCmdline())));
			pw.print("</");
			URelaxer.makeQName(prefix, "cmdline", pw);
			pw.print(">");
		}
	}
	/**
	 * The element carries no attributes, so all three attribute writers emit nothing.
	 */
	public void makeTextAttribute(StringBuffer sb)
	{
	}
	public void makeTextAttribute(Writer w) throws IOException
	{
	}
	public void makeTextAttribute(PrintWriter pw)
	{
	}


	/**
	 * The AsString getters convert through URelaxer.getString, while the ByString setters below
	 * store the value unchanged.
	 */
	public String getKernelAsString()
	{
		return URelaxer.getString(getKernel());
	}
	public String getInitrdAsString()
	{
		return URelaxer.getString(getInitrd());
	}
	public String getRootAsString()
	{
		return URelaxer.getString(getRoot());
	}
	public String getCmdlineAsString()
	{
		return URelaxer.getString(getCmdline());
	}

	public void setKernelByString(String value)
	{
		setKernel(value);
	}
	public void setInitrdByString(String value)
	{
		setInitrd(value);
	}
	public void setRootByString(String value)
	{
		setRoot(value);
	}
	public void setCmdlineByString(String value)
	{
		setCmdline(value);
	}

	/**
	 * Falls back to Object.toString if building the text throws any exception.
	 */
	public String toString()
	{
		try
		{
			return makeTextDocument();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}
	public final IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
	public final void rSetParentRNode(IRNode parentRNode)
	{
		this.parentRNode_ = parentRNode;
	}

	/**
	 * The list is never filled, so this always returns an empty array.
	 */
	public IRNode[] rGetRNodes()
	{
		List classNodes = new ArrayList();
	
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/**
	 * Tests rstack.makeClone() rather than the given stack, whereas isMatchHungry runs the pattern
	 * on the stack it receives.
	 */
	public static boolean isMatch(RStack rstack)
	{
		return isMatchHungry(rstack.makeClone());
	}
	public static boolean isMatchHungry(RStack rstack)
	{
		RInterleave rInterleave = new RInterleave(rstack);
		rInterleave.addElementSlot("kernel", "");
		rInterleave.addElementSlot("initrd", "?");
		rInterleave.addElementSlot("root", "?");
		rInterleave.addElementSlot("cmdline", "?");
		if (rInterleave.isMatch())
		{
			return true;
		}
		return false;
	}
}
