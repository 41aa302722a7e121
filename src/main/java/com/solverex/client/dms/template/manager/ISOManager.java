/*
 * Builds and drives an ISO management dialog for one cluster. The constructor creates an
 * UploadIsoDialog and wires its close, add, delete and refresh buttons to actions that get this
 * object as their ISOModel, plus the cluster id and service, so those actions call back into
 * setISOs, addISO, removeISOs and getSelectionImport. showManager shows the dialog, then loads the
 * ISOs of every storage in the cluster into the table. ISOImageListForImport backs the table, and
 * each change to it is followed by setData.
 */
package com.solverex.client.dms.template.manager;

import com.solverex.client.dms.template.UploadIsoDialog;
import com.solverex.client.dms.template.action.RefreshISOsAction;
import com.solverex.client.dms.template.action.RemoveISOAction;
import com.solverex.client.dms.template.action.UploadISOAction;
import com.solverex.client.dms.template.dialog.DialogAction;
import com.solverex.client.dms.template.dialog.DialogInitiator;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.pojo.ISOInformation;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jfree.util.Log;

public class ISOManager extends DialogInitiator implements ResourcePicker<ISOInformation>,
ISOModel {

	private UploadIsoDialog iso;

	private ITemplateManageAspect service;

	private String clusterId;

	// import容器
	List<ISOInformation> ISOImageListForImport = new ArrayList<ISOInformation>();

	List<ISOInformation> ISOImageListForWork = new ArrayList<ISOInformation>();

	public ISOManager(ITemplateManageAspect service,

	String clusterId) {
		super();
		setService(service);
		setClusterId(clusterId);

		iso = new UploadIsoDialog(ClientUtil.getMainFrame(), false);
		iso.setSize(450, 325);

		// 设置对话框上各个按钮的单击操作事件
		// cancel button
		DialogAction cancel = getDialogAction(resources
				.getString("ISO_CLOSE"), null, false);
		iso.cancelButton.setAction(cancel);
		// add iso button
		UploadISOAction uploadISOAction = new UploadISOAction(resources
				.getString("ISO_ADD"), null);

		// Each action gets this object as its model, so its results come back through the ISOModel
		// methods below.
		uploadISOAction.setIsoModel(this);
		uploadISOAction.setClusterId(getClusterId());
		uploadISOAction.setService(service);
		iso.addButton.setAction(uploadISOAction);
		// delete iso button
		RemoveISOAction removeISOAction = new RemoveISOAction(resources
				.getString("ISO_DELETE_IMPORT"), null);
		removeISOAction.setIsoModel(this);
		removeISOAction.setClusterId(getClusterId());
		removeISOAction.setService(service);
		iso.deleteButton.setAction(removeISOAction);
		// refresh iso button
		RefreshISOsAction refreshISOAction = new RefreshISOsAction(resources
				.getString("ISO_REFRESH"), null);
		refreshISOAction.setClusterId(getClusterId());
		refreshISOAction.setService(service);
		refreshISOAction.setIsoModel(this);
		iso.refreshButton.setAction(refreshISOAction);

		// 初始化数据
		initResource();
	}

	/**
	 * 加载模板资源的页面局部化(I18N)文本。
	 */
	private void initResource() {

		iso.provisionLabel.setText(resources.getString("ISO_PRO_LIST"));
		iso.provisionLabel.setVisible(false);
		// The delete button starts disabled; the selection listener enables it once a row holding
		// data is selected.
		iso.deleteButton.setEnabled(false);
	}

	/**
	 * 显示ISO管理对话框。
	 */
	public void showManager() {
		showDialog(resources.getString("ISO_MANAGER"));
		InitTableModel();
	}

	/**
	 * 加载工作目录中的ISO列表，
	 * 并根据选择状态调整Iso Manager中删除按钮的Enable状态
	 */
	private void InitTableModel() {
		// This is null when the service call fails; the check below then leaves the table's
		// previous data in place.
		ISOImageListForImport = getISOFromWorkDirectory();
		// table selection model
		iso.provisionTable
		.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		iso.provisionTable.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						// 忽略选择过程中的中间事件
						if (e.getValueIsAdjusting()) {
							return;
						}
						int row = iso.provisionTable.getSelectedRow();
						// The selection is in view order, so it is mapped to the model's row order
						// before the data is read.
						row = iso.provisionTable.convertRowIndexToModel(row);
						ISOInformation isoInfo = iso.isoTableModel.getRow(row);
						// 当且仅当用户确实选择了一行（row>=0)，并且该行数据不为空时，
						// 删除按钮才可用；
						boolean select = (row >= 0);
						boolean deletable = select
						&& (isoInfo != null);
						iso.deleteButton.setEnabled(deletable);
					}

				});
		// table dataModel
		if (ISOImageListForImport != null) {
			iso.isoTableModel.setData(ISOImageListForImport);
		}

	}

	/**
	 * Asks the service for ISOs across all storage names of the cluster and copies them into a new
	 * ArrayList held by this object, so addISO and removeISOs can change it. With no storages it
	 * returns an empty list without calling the service; on GenericException it logs and returns
	 * null.
	 */
	private List<ISOInformation> getISOFromWorkDirectory() {
		try {
			ArrayList<ISOInformation> isoList = new ArrayList<ISOInformation>();
			List<String> storagesName = StorageUtil.getAllStoragesName(getClusterId());
			if (storagesName.size() > 0) {
				List<ISOInformation> all = getService()
				.getISOFromWorkDirectory(clusterId, null,
						storagesName).getISOList();
				for (ISOInformation iso : all) {
					isoList.add(iso);
				}
			}
			return isoList;
		} catch (GenericException e) {
			Log.error("get iso form work directory error");
			return null;
		}
	}

	/**
	 * 从列表中选择影像文件
	 */
	@Override
	public ISOInformation pick() {
		// Returns the data of the selected row after mapping its view index to the model index.
		int row = iso.provisionTable.getSelectedRow();
		row = iso.provisionTable.convertRowIndexToModel(row);
		return iso.isoTableModel.getRow(row);
	}

	@Override
	protected JDialog getDialog() {
		return iso;
	}

	public ITemplateManageAspect getService() {
		return service;
	}

	public void setService(ITemplateManageAspect service) {
		this.service = service;
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	@Override
	public void setISOs(List<ISOInformation> isos) {

		// The caller's list object itself becomes the backing list, so later addISO and removeISOs
		// change that same list.
		ISOImageListForImport = isos;
		iso.isoTableModel.setData(ISOImageListForImport);

	}

	@Override
	public void addISO(ISOInformation isos) {

		// The list is null after a failed load, so a fresh one is created before adding.
		if (ISOImageListForImport == null) {
			ISOImageListForImport = new ArrayList<ISOInformation>();
		}
		// Dropping an entry with the same file name first makes an add replace it: list [a.iso,
		// b.iso] plus a new a.iso becomes [b.iso, a.iso].
		deleteSameFile(isos, ISOImageListForImport);
		ISOImageListForImport.add(isos);
		iso.isoTableModel.setData(ISOImageListForImport);

	}

	/**
	 *
	 * 此效果为删除选中list中的相同文件名。
	 */
	private void deleteSameFile(ISOInformation isos,
			List<ISOInformation> iSOImageListForWorkFordelete) {

		// If several entries share the name, only the last one seen is removed, since each match
		// overwrites this variable.
		ISOInformation isoInforForDelete = new ISOInformation();
		if ((iSOImageListForWorkFordelete != null)
				&& (iSOImageListForWorkFordelete.size() > 0)) {
			for (ISOInformation isoInfor : iSOImageListForWorkFordelete) {

				if (isos.getFileName().equals(isoInfor.getFileName())) {
					isoInforForDelete = isoInfor;
				}
			}
			iSOImageListForWorkFordelete.remove(isoInforForDelete);
		}

	}

	@Override
	public void removeISOs(ISOInformation[] isos,boolean confirmed)
	{
		// Nothing changes unless the user confirmed, and only the first element of the array is
		// removed.
		if (confirmed) {
			ISOImageListForImport.remove(isos[0]);
			iso.isoTableModel.setData(ISOImageListForImport);
		}
	}

	@Override
	public ISOInformation[] getSelectionImport() {
		// A one-element array is enough because InitTableModel puts the table in single-selection
		// mode.
		ISOInformation[] isoInfonation = new ISOInformation[1];
		int row = iso.provisionTable.getSelectedRow();
		row = iso.provisionTable.convertRowIndexToModel(row);
		isoInfonation[0] = iso.isoTableModel.getRow(row);
		return isoInfonation;
	}

	/**
	 * Field initializers run before the constructor body, so resources is already set when the
	 * constructor reads button labels from it.
	 */
	SolveRexResourceBundle resources = new SolveRexResourceBundle(
			"com.solverex.client.dms.template.resources.TemplateServicePropertiesDialogResources");

}
