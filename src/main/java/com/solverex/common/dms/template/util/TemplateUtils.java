/*
 * Builds new virtual machine templates with one system disk, picks partition labels, and copies
 * templates. createTemplate chooses an OS preset by flag, sets identity and status fields, and
 * attaches a bootable image labelled by getUsablePartitionLabel(0). The label helpers work on
 * character codes 99 to 122, 'c' to 'z'. getMaxFlag returns the highest first character among
 * image names, and the String overload of getUsablePartitionLabel steps to the next label after
 * it, wrapping from 'z' back to 'c'.
 */
package com.solverex.common.dms.template.util;

import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.pojo.ImgType;
import com.solverex.common.dms.template.pojo.OsType;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;
import com.solverex.common.dms.template.pojo.TemplateUsageStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class TemplateUtils {
	/**
	 * The three presets differ only in OS type. They share 1 vCPU, memory 2048, vram 128 and the
	 * virbr0 interface.
	 */
	private static VirtualMachineTemplate getDefaultWin7Template() {

		VirtualMachineTemplate win7 = new VirtualMachineTemplate();
		win7.setOsType(OsType.WINDOWS7_DESKTOP);
		win7.setVcpu(1);
		win7.setMemory(2048);
		win7.setVram(128);
		win7.setNetworkInterface("virbr0");
		return win7;
	}

	private static VirtualMachineTemplate getDefaultWinXPTemplate() {

		VirtualMachineTemplate xp = new VirtualMachineTemplate();
		xp.setOsType(OsType.WINDOWS_XP_DESKTOP);
		xp.setVcpu(1);
		xp.setMemory(2048);
		xp.setVram(128);
		xp.setNetworkInterface("virbr0");
		return xp;
	}

	private static VirtualMachineTemplate getDefaultLinuxTemplate() {
		VirtualMachineTemplate linux = new VirtualMachineTemplate();
		linux.setOsType(OsType.LINUX_DESKTOP);
		linux.setVcpu(1);
		linux.setMemory(2048);
		linux.setVram(128);
		linux.setNetworkInterface("virbr0");
		return linux;
	}

	/**
	 * 根据不同的标识创建不同的模版
	 * 
	 * @param flag
	 * @return
	 */
	public static VirtualMachineTemplate createTemplate(int flag) {
		VirtualMachineTemplate newTemplate = null;
		// Flag 1 gives Windows 7, 2 gives XP and 3 gives Linux. Any other value also gives Windows
		// 7.
		switch (flag) {
		case 1:
			newTemplate = getDefaultWin7Template();
			break;
		case 2:
			newTemplate = getDefaultWinXPTemplate();
			break;
		case 3:
			newTemplate = getDefaultLinuxTemplate();
			break;
		default:
			newTemplate = getDefaultWin7Template();
			break;
		}

		newTemplate.setUuid(UUID.randomUUID().toString());
		newTemplate.setVersion(1);
		newTemplate.setName("new_template");
		newTemplate.setCategory("Default");
		newTemplate.setEditStatus(TemplateEditStatus.SHUTOFF);
		newTemplate.setUsageStatus(TemplateUsageStatus.UNUSED);

		List<VirtualMachineTemplateImage> images = new ArrayList<>();
		// usedCount 0 gives code 99, 'c', which createTemplateImage upper-cases to "C".
		VirtualMachineTemplateImage image = createTemplateImage(newTemplate.getName(), newTemplate.getVersion(), getUsablePartitionLabel(0));
		image.setBootable(true);
		images.add(image);
		newTemplate.setVirtualMachineTemplateImages(images);

		if (newTemplate == null || newTemplate.equals("")) {
			newTemplate = new VirtualMachineTemplate();
			newTemplate.setCategory("Default");
			newTemplate.setEditStatus(TemplateEditStatus.SHUTOFF);
			newTemplate.setUsageStatus(TemplateUsageStatus.UNUSED);
		}
		return newTemplate;

	}

	/**
	 * 创建模板的系统盘镜像(新建模板时使用）
	 * 
	 * @param templateName
	 * @param templateVersion
	 * @param partition
	 * @return
	 */
	public static VirtualMachineTemplateImage createTemplateImage(String templateName, int templateVersion, String partition) {
		VirtualMachineTemplateImage newImage = new VirtualMachineTemplateImage();

		// 设置为临时的负数id
		long imageId = -System.currentTimeMillis();
		newImage.setId(imageId);
		newImage.setVersion(templateVersion);
		newImage.setUuid(UUID.randomUUID().toString());
		// partition must not be null. A null label from getUsablePartitionLabel would throw
		// NullPointerException here.
		newImage.setName(partition.toUpperCase());
		newImage.setType(ImgType.RAW);
		newImage.setSize(50L);

		return newImage;
	}

	/**
	 * 查找下一个可用的分区标识
	 * 
	 * @return
	 */
	public static String getUsablePartitionLabel(int usedCount) {
		// Examples: 0 gives 99, "c"; 3 gives 102, "f"; -5 is treated as 0, "c"; 23 gives 122, "z";
		// 24 gives 123, which is beyond 'z', so null.
		int currentIndex = 99 + (usedCount < 0 ? 0 : usedCount); // 如果usedCount小于0，则取currentIndex为默认值99
		if (currentIndex > 122) { // 大于122则分区已经用完
			return null;
		}

		return String.valueOf((char) currentIndex);
	}

	/**
	 * 从数据分区列表中获取最大的分区标识号
	 * 
	 * @return
	 */
	public static String getMaxFlag(List<VirtualMachineTemplateImage> images) {
		int maxFlag = -1;
		for (VirtualMachineTemplateImage image : images) {
			String flag = image.getName();
			int code = flag.charAt(0);
			// Compares raw character codes, so uppercase labels such as "C" (67) rank below any
			// lowercase label.
			if (code > maxFlag) {
				maxFlag = code;
			}
		}

		return String.valueOf((char) maxFlag);
	}

	/**
	 * 根据已有的分区标识获取下一个分区标识
	 * 
	 * @param maxFlag
	 * @return
	 */
	public static String getUsablePartitionLabel(String maxFlag) {
		// Examples: "d" gives "e", and "z" (122) wraps to "c". There is no lower bound check, so
		// "C" (67) gives "D".
		int code = maxFlag.charAt(0);
		code++;

		if (code > 122) {
			code = 99;
		}
		return String.valueOf((char) code);
	}

	/**
	 * 复制VM模板，用于创建虚拟机副本时调用
	 * 
	 * @param source
	 * @return
	 */
	public static VirtualMachineTemplate copyTemplate(
			VirtualMachineTemplate source) {
		// Defaults to fresh UUIDs for the template and every image.
		return copyTemplate(source, false);
	}

	/**
	 * 复制VM模板，用于创建虚拟机副本时调用
	 * 
	 * @param source
	 * @param keepUuid
	 * @return
	 */
	public static VirtualMachineTemplate copyTemplate(
			VirtualMachineTemplate source, boolean keepUuid) {
		VirtualMachineTemplate destination = new VirtualMachineTemplate();
		destination.setUuid(keepUuid ? source.getUuid() : UUID.randomUUID()
				.toString());
		destination.setCategory(source.getCategory());
		destination.setVcpu(source.getVcpu());
		destination.setDescription(source.getDescription());
		// The copy is always SHUTOFF and stamped with the current time, while usage status is
		// copied from the source.
		destination.setEditStatus(TemplateEditStatus.SHUTOFF);
		destination.setLastModifiedTime(new Date());
		destination.setMemory(source.getMemory());
		destination.setMountIso(source.isMountIso());
		destination.setName(source.getName());
		destination.setNetworkInterface(source.getNetworkInterface());
		destination.setMacAddress(source.getMacAddress());
		destination.setSpicePort(source.getSpicePort());
		destination.setOsType(source.getOsType());
		destination.setUsageStatus(source.getUsageStatus());
		destination.setVram(source.getVram());
		List<VirtualMachineTemplateImage> images = source
				.getVirtualMachineTemplateImages();
		// The source image list must not be null. Each image is rebuilt field by field; its id is
		// not copied, and its version comes from the source image, not the template.
		for (VirtualMachineTemplateImage image : images) {
			VirtualMachineTemplateImage newImage = new VirtualMachineTemplateImage();
			newImage.setUuid(keepUuid ? image.getUuid() : UUID.randomUUID()
					.toString());
			newImage.setName(image.getName());
			newImage.setType(image.getType());
			newImage.setSize(image.getSize());
			newImage.setActualSize(image.getActualSize());
			newImage.setBootable(image.isBootable());
			newImage.setVersion(image.getVersion());
			newImage.setMd5(image.getMd5());
			newImage.setCompression(image.isCompression());
			newImage.setCompressionAlgorithm(image.getCompressionAlgorithm());
			newImage.setCompressionMd5(image.getCompressionMd5());
			destination.getVirtualMachineTemplateImages().add(newImage);
		}
		return destination;
	}
}
