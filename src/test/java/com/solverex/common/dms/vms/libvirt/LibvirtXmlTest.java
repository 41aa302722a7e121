/*
 * Checks that libvirt XML survives the edit, write and parse cycle used by the VM dialogs. A
 * Domain is parsed from a KVM template and edited through its typed accessors: memory, vCPUs,
 * cores, disk backup flag, video memory and bridge. It gets a second disk cloned from the first
 * and is then written with toString and parsed again. The second text must equal the first, and
 * every edit must read back. A netfs StoragePool is checked the same way, including the exact text
 * the writer produces.
 */
package com.solverex.common.dms.vms.libvirt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import com.solverex.common.dms.vms.libvirt.domain.Domain;
import com.solverex.common.dms.vms.libvirt.domain.DomainCpuTopology;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceDisk;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceGraphic;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceInterface;
import com.solverex.common.dms.vms.libvirt.domain.DomainDeviceVideo;
import com.solverex.common.dms.vms.libvirt.domain.DomainDevicesChoice;
import com.solverex.common.dms.vms.libvirt.storagepool.PoolNetfs;
import com.solverex.common.dms.vms.libvirt.storagepool.StoragePool;

class LibvirtXmlTest {

    /**
     * The template's devices come in the order disk, bridge interface, VNC graphics, qxl video,
     * which fixes indexes 0 to 3 used below; the qemu namespace carries extra command-line
     * arguments.
     */
    private static final String TEMPLATE = "<domain type='kvm' xmlns:qemu='http://libvirt.org/schemas/domain/qemu/1.0'>\n"
            + "  <name>template</name>\n  <memory>1048576</memory>\n  <currentMemory>1048576</currentMemory>\n"
            + "  <vcpu>1</vcpu>\n  <os><type arch='x86_64' machine='pc'>hvm</type><boot dev='hd'/></os>\n"
            + "  <cpu><topology sockets='1' cores='1' threads='1'/></cpu>\n"
            + "  <on_poweroff>destroy</on_poweroff><on_reboot>restart</on_reboot><on_crash>restart</on_crash>\n"
            + "  <devices>\n"
            + "    <disk type='file' device='disk'>\n      <driver name='qemu' type='qcow2'/>\n"
            + "      <source file='/images/base.img' createType='clone' deletable='false' backup='false'/>\n"
            + "      <target dev='hda' bus='ide'/>\n    </disk>\n"
            + "    <interface type='bridge'><source bridge='br0'/><model type='virtio'/></interface>\n"
            + "    <graphics type='vnc' port='-1' autoport='yes'/>\n"
            + "    <video><model type='qxl' vram='65536' heads='1'/></video>\n"
            + "  </devices>\n"
            + "  <qemu:commandline><qemu:arg value='-usbdevice'/><qemu:arg value='tablet'/></qemu:commandline>\n"
            + "</domain>";

    @Test
    void domainEditedAsTheVmDialogsDoIsWrittenAndParsedBack() throws Exception {
        Domain domain = new Domain(TEMPLATE);
        // UpdateVMDialog.setDomain: memory, vcpus, cores, qxl vram, disk backup.
        domain.getDomainResources().setMemory(2097152);
        domain.getDomainResources().setCurrentMemory(2097152);
        // vcpu and the topology's cores both become 4, while sockets and threads stay at 1.
        domain.getDomainResources().getDomainResourcesVcpu().setContent(4);
        ((DomainCpuTopology) domain.getDomainCpu().getContent()).setCores(BigInteger.valueOf(4));
        // Before the insert the array is [0] disk, [1] interface, [2] graphics, [3] video; the
        // casts below depend on the template keeping this order.
        DomainDevicesChoice[] devices = domain.getDomainDevices().getDomainDevicesChoice();
        DomainDeviceDisk disk = (DomainDeviceDisk) devices[0].getDomainDevices();
        disk.getDomainDeviceDiskSource().setBackup(true);
        ((DomainDeviceVideo) devices[3].getDomainDevices()).getDomainDeviceVideoModel().setVramByString("131072");
        // CreateVMFrame: the bridge of the interface, and a data disk cloned from the first disk.
        ((DomainDeviceInterface) devices[1].getDomainDevices()).getDomainDeviceInterfaceSource().setBridge("br1");
        // The new disk starts as a clone of the first, so it keeps the qemu driver name; only
        // file, target, format, create type and deletable are changed on it.
        DomainDevicesChoice newDiskDev = (DomainDevicesChoice) devices[0].clone();
        DomainDeviceDisk newDisk = (DomainDeviceDisk) newDiskDev.getDomainDevices();
        newDisk.getDomainDeviceDiskSource().setFile("/images/data.img");
        newDisk.getDomainDeviceDiskTarget().setDev("hdb");
        newDisk.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().setType("raw");
        newDisk.getDomainDeviceDiskSource().setCreateType("create");
        newDisk.getDomainDeviceDiskSource().setDeletable(true);
        // Inserting at index 1 shifts the later devices, giving [0] base disk, [1] data disk, [2]
        // interface, [3] graphics, [4] video, which is the layout the checks below read.
        domain.getDomainDevices().addDomainDevicesChoice(1, newDiskDev);

        String xml = domain.toString();
        Domain parsed = new Domain(xml);
        // Writing the parsed domain again must give the same text, so nothing that was written is
        // lost in parsing.
        assertEquals(xml, parsed.toString());
        assertEquals(2097152, parsed.getDomainResources().getMemory());
        assertEquals(2097152, parsed.getDomainResources().getCurrentMemory());
        assertEquals(4, parsed.getDomainResources().getDomainResourcesVcpu().getContent());
        assertEquals(BigInteger.valueOf(4), ((DomainCpuTopology) parsed.getDomainCpu().getContent()).getCores());
        DomainDevicesChoice[] parsedDevices = parsed.getDomainDevices().getDomainDevicesChoice();
        // Five devices: the four from the template plus the inserted disk.
        assertEquals(5, parsedDevices.length);
        DomainDeviceDisk first = (DomainDeviceDisk) parsedDevices[0].getDomainDevices();
        assertEquals("/images/base.img", first.getDomainDeviceDiskSource().getFile());
        assertEquals("qcow2", first.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().getType());
        // isBackup returns a Boolean, so it is compared with Boolean.TRUE.
        assertEquals(Boolean.TRUE, first.getDomainDeviceDiskSource().isBackup());
        DomainDeviceDisk data = (DomainDeviceDisk) parsedDevices[1].getDomainDevices();
        assertEquals("/images/data.img", data.getDomainDeviceDiskSource().getFile());
        assertEquals("hdb", data.getDomainDeviceDiskTarget().getDev());
        assertEquals("raw", data.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().getType());
        // The data disk's driver name was never set on it; qemu comes from the first disk it was
        // cloned from.
        assertEquals("qemu", data.getDomainDeviceDiskDriver().getDomainDeviceDiskDriverFormat().getName());
        assertEquals("create", data.getDomainDeviceDiskSource().getCreateType());
        assertEquals(Boolean.TRUE, data.getDomainDeviceDiskSource().isDeletable());
        assertEquals("br1", ((DomainDeviceInterface) parsedDevices[2].getDomainDevices())
                .getDomainDeviceInterfaceSource().getBridge());
        // The graphics device was not edited, so only its type and its position are checked.
        assertTrue(parsedDevices[3].getDomainDevices() instanceof DomainDeviceGraphic);
        // The vram was set as the string 131072 and reads back as a number.
        assertEquals(131072, ((DomainDeviceVideo) parsedDevices[4].getDomainDevices()).getDomainDeviceVideoModel().getVram());
        assertEquals(2, parsed.getDomainQemuCmdLine().getDomainQemuCmdLineArg().length);
        assertEquals("tablet", parsed.getDomainQemuCmdLine().getDomainQemuCmdLineArg(1).getValue());
        // The written text keeps the qemu prefix on the command-line element.
        assertTrue(xml.contains("<qemu:commandline>"), xml);
    }

    @Test
    void netfsStoragePoolRoundTrips() throws Exception {
        String xml = "<pool type='netfs'><name>images</name><uuid>0f3c5e2a-7b1d-4c6e-8a9f-1b2c3d4e5f60</uuid>"
                + "<source><host name='nfs.example'/><dir path='/export/images'/><format type='nfs'/></source>"
                + "<target><path>/var/lib/libvirt/images</path></target></pool>";
        StoragePool pool = new StoragePool(xml);
        String written = pool.toString();
        // The writer uses double quotes and writes empty elements as an open and a close tag,
        // which is where the expected text differs from the input.
        assertEquals("<pool type=\"netfs\"><name>images</name><uuid>0f3c5e2a-7b1d-4c6e-8a9f-1b2c3d4e5f60</uuid>"
                + "<source><host name=\"nfs.example\"></host><dir path=\"/export/images\"></dir><format type=\"nfs\"></format></source>"
                + "<target><path>/var/lib/libvirt/images</path></target></pool>", written);
        // getContent gives the pool's netfs form, cast to PoolNetfs.
        PoolNetfs parsed = (PoolNetfs) new StoragePool(written).getContent();
        assertEquals("images", parsed.getName());
        assertEquals("/var/lib/libvirt/images", parsed.getTarget().getPath());
    }
}
