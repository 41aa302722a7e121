/*
 * Holds a cluster's broker count and broker collection as a Struct whose layout is given by
 * ClusterSchema.SCHEMA. getSize reports the broker count as the length of the member named
 * "Brokers" and each other member's declared length, so numOfBrokers should be set before sizes
 * are requested.
 */
package com.solverex.common.dms.desktop.struct;

import com.solverex.common.commands.InvalidInputDataException;
import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.dms.desktop.schema.ClusterSchema;

import java.util.Collection;

public class ClusterStruct implements Struct {
	private Integer numOfBrokers;
	private Collection<BrokerStruct> brokers;
	
	/* (non-Javadoc)
	 * @see com.solverex.common.commands.Struct#getSchema()
	 */
	@Override
	public Schema getSchema() {
		return ClusterSchema.SCHEMA;
	}

	/* (non-Javadoc)
	 * @see com.solverex.common.commands.Struct#getSize(com.solverex.common.commands.Member)
	 */
	@Override
	public int getSize(Member member) throws InvalidInputDataException {
		// The name match is exact and case-sensitive, and numOfBrokers is unboxed to int here, so
		// it must be non-null when the "Brokers" member is sized.
		if (member.getName().equals("Brokers"))
			return numOfBrokers;
		else
			return member.getLength();
	}

	public Integer getNumOfBrokers() {
		return numOfBrokers;
	}

	public void setNumOfBrokers(Integer numOfBrokers) {
		this.numOfBrokers = numOfBrokers;
	}

	public Collection<BrokerStruct> getBrokers() {
		return brokers;
	}

	public void setBrokers(Collection<BrokerStruct> brokers) {
		this.brokers = brokers;
	}

}
