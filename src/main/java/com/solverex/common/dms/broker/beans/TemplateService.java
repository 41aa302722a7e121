/*
 * Template service bean that adds the state of its upgrade. It defines identity by id, which lets
 * two separately loaded copies of one service match each other.
 */
package com.solverex.common.dms.broker.beans;

import com.solverex.common.dms.upgrader.UpgradeFailureReason;
import com.solverex.common.dms.upgrader.UpgradeStatus;

import java.util.Objects;

/**
 * Cloneable bean for a template service that also carries the state of its upgrade, which the
 * upgrade screens show and edit on a clone.
 */
public class TemplateService extends
        com.solverex.common.dms.broker.jaxws.TemplateService implements
        Cloneable {

	private static final long serialVersionUID = 2544393531602280572L;

	private UpgradeStatus upgradeStatus;
	private UpgradeFailureReason upgradeFailureReason;

	public UpgradeStatus getUpgradeStatus() {
		return upgradeStatus;
	}

	public void setUpgradeStatus(UpgradeStatus upgradeStatus) {
		this.upgradeStatus = upgradeStatus;
	}

	public UpgradeFailureReason getUpgradeFailureReason() {
		return upgradeFailureReason;
	}

	public void setUpgradeFailureReason(UpgradeFailureReason upgradeFailureReason) {
		this.upgradeFailureReason = upgradeFailureReason;
	}

	/** One template service by its id, so a reloaded table finds the row of the one an upgrade reports on. */
	@Override
	public int hashCode() {
		// Agrees with equals: objects with the same id get the same hash, and a null id hashes to
		// 0.
		return Objects.hashCode(getId());
	}

	@Override
	public boolean equals(Object obj) {
		// Exact class equality is required. Two services that both have a null id count as equal.
		return obj != null && getClass() == obj.getClass() && Objects.equals(getId(), ((TemplateService) obj).getId());
	}

	@Override
	public TemplateService clone() {
		try {
			// A shallow copy: the clone shares the upgrade status and failure reason objects with
			// the original.
			return (TemplateService) super.clone();
		} catch (CloneNotSupportedException e) {
			// If the copy fails, callers get null, not an exception.
			return null;
		}
	}
}
