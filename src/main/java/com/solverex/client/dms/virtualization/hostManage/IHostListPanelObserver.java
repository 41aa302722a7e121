/*
 * Callback that receives the host list panel and the selected host's id, or null.
 */
package com.solverex.client.dms.virtualization.hostManage;

/**
 * 当主机列表板中主机选中改变时自定义类实现此接口。
 *
 */
public interface IHostListPanelObserver {
	void update(HostListPanel o, Object arg);
}
