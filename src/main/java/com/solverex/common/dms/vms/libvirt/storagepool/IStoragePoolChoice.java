package com.solverex.common.dms.vms.libvirt.storagepool;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * Shared contract for the storage pool types, so callers can build, copy, serialize and read the
 * common fields without knowing the concrete class.
 */
public interface IStoragePoolChoice {
	public void makeElement(Node parent);
	public void makeTextElement(StringBuffer sb);
	public void makeTextElement(Writer w)
  throws IOException;
	public void makeTextElement(PrintWriter w);
	public void makeTextAttribute(StringBuffer sb);
	public void makeTextAttribute(Writer w)
		throws IOException;
	public void makeTextAttribute(PrintWriter w);
	/**
	 * Fills this object from the elements on the given stack; the implementations shown take the
	 * next element from it.
	 */
	public void setup(RStack rstack);

    public Object clone();

    public String getType();

    /**
         * Sets the value of type to value.
         */
    public void setType(String value);

    public String getName();

    /**
         * Sets the value of name to value.
         */
    public void setName(String value);

    /**
         * UUID.
         *
         * @return   UUID
         */
    public String getUuid();

    /**
         * Sets the value of uuid to value.
         *
         * @param  value  UUID
         */
    public void setUuid(String value);

    /**
     * Capacity, allocation and available are kept as strings, so any numeric parsing is left to
     * the caller.
     */
    public String getCapacity();

    /**
         * Sets the value of capacity to value.
         */
    public void setCapacity(String value);

    public String getAllocation();

    /**
         * Sets the value of allocation to value.
         */
    public void setAllocation(String value);

    public String getAvailable();

    /**
         * Sets the value of available to value.
         */
    public void setAvailable(String value);

    /**
     * Target is the only field here that is an object rather than a string, and it has no string
     * accessors.
     */
    public Target getTarget();

    /**
         * Sets the value of target to value.
         */
    public void setTarget(Target value);

  public String makeTextDocument();
  
        public String getTypeAsString();

    public String getNameAsString();

    public String getUuidAsString();

    public String getCapacityAsString();

    public String getAllocationAsString();

    public String getAvailableAsString();
  
          public void setTypeByString(String value);

    public void setNameByString(String value);

    public void setUuidByString(String value);

    public void setCapacityByString(String value);

    public void setAllocationByString(String value);

    public void setAvailableByString(String value);

  public String toString();
  
}
