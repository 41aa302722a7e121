/*
 * Adapts a list of virtual machine disk images to a five-column Swing table used to edit a
 * template's disks. The constructor keeps the caller's list object, so addDisk and deleteDisk
 * change that same list, and getImages hands it back. getValueAt derives each cell from the image:
 * a localized name from the target device, a constant version of 1, a fixed-size or self-growth
 * label from the type, the size divided by 1024, and a start-image flag. setValueAt writes only
 * the type and size columns back, and isCellEditable opens them only for images whose id is 0.
 */
package com.solverex.client.dms.virtualization.table;

import com.solverex.common.dms.broker.jaxws.ImageCreateType;
import com.solverex.common.dms.broker.jaxws.ImageType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class TemplateImageTableModel extends AbstractTableModel {
    private static final long serialVersionUID       = -3813380204784881437L;
    /**
     * Backing rows, shared with whoever passed the list in; it is never null once the constructor
     * has run.
     */
    private final List<VirtualMachineImage>       images;

    public TemplateImageTableModel(List<VirtualMachineImage> images) {
        super();
        if (images == null) {
            this.images = new ArrayList<VirtualMachineImage>(0);
        } else {
            this.images = images;
        }
    }

    @Override
    public int getRowCount() {
        return images.size();
    }

    @Override
    public int getColumnCount() {
        return _COLUMN_NAMES.length;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        VirtualMachineImage image = images.get(rowIndex);
        switch (columnIndex) {
        case 0:
            // Targets hda through hdj map to the ten numbered labels, ignoring case. Any other
            // target, such as hdk, falls through to IMAGE_N, and so does a null target, since
            // equalsIgnoreCase(null) is false.
            if ("hda".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_ONE;
            }
            if ("hdb".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_TWO;
            }
            if ("hdc".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_THREE;
            }
            if ("hdd".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_FOUR;
            }
            if ("hde".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_FIVE;
            }
            if ("hdf".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_SIX;
            }
            if ("hdg".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_SEVEN;
            }
            if ("hdh".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_EIGHT;
            }
            if ("hdi".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_NINE;
            }
            if ("hdj".equalsIgnoreCase(image.getTarget())) {
                return IMAGE_TEN;
            }

            return IMAGE_N;
        case 1:
            // The version column shows 1 for every row, whatever the image holds.
            return 1;
        case 2:

            // Only RAW counts as fixed size; QCOW_2 and every other type show the self-growth
            // label.
            if (image.getType() == ImageType.RAW) {
                return FIXED_SIZE;
            } else {
                return SELF_GROWTH;
            }

        case 3:
            // Integer division drops the remainder, so a stored 51200 shows as 50 and 1500 shows
            // as 1; setValueAt multiplies by 1024 on the way back.
            return image.getSize() / 1024;
        case 4:
            // True only for an hda target, so at most the hda rows show as the start image.
            return "hda".equalsIgnoreCase(image.getTarget());
        default:
            return null;
        }

    }

    /**
     * lastIndexOf returns -1 when there is no slash, so the whole string comes back;
     * "/var/img/a.qcow2" gives "a.qcow2".
     */
    public String transientToShortPath(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    @Override
    public String getColumnName(int column) {
        return _COLUMN_NAMES[column];
    }

    /**
     * Adds the raw stored sizes, not the divided display values, so the total is in the same unit
     * as getSize; an empty list gives 0.
     */
    public long getImageSizes() {
        long imagesSizes = 0;
        for (VirtualMachineImage disk : images) {
            imagesSizes = imagesSizes + disk.getSize();
        }
        return imagesSizes;
    }

    public VirtualMachineImage getImage(int selectedRow) {
        // Only the upper bound is checked: indexes at or past the end give null, while negative
        // ones go straight to List.get.
        if (selectedRow < images.size()) {
            return images.get(selectedRow);
        } else {
            return null;
        }
    }

    public void deleteDisk(int selectedRow) {
        if (images != null && selectedRow < images.size()) {
            images.remove(selectedRow);
        }
        // Fires a full refresh even when no row was removed.
        fireTableDataChanged();
    }

    public void addDisk() {
        VirtualMachineImage image = new VirtualMachineImage();
        String target = generateTargetDevice();
        image.setTarget(target);
        image.setType(ImageType.QCOW_2);
        // 50 * 1024 = 51200, which column 3 shows as 50.
        image.setSize(50L * 1024L);
        image.setCreateType(ImageCreateType.CREATE);
        image.setDeletable(true);
        image.setNeedBackup(false);
        images.add(image);
        // Only the appended last row is announced, so the table does not rebuild its other rows.
        fireTableRowsInserted(images.size() - 1, images.size() - 1);

    }

    public List<VirtualMachineImage> getImages() {
        return images;
    }

    /**
     * Empty list gives "hda". Otherwise it takes the letter after the last image's third
     * character, then steps past each earlier image whose third character is at or beyond it,
     * rescanning the list after each step. For targets hda, hdc, hdb: 'b'+1 = 'c', hdc bumps it
     * to 'd', so the result is "hdd". Every target needs at least three characters.
     */
    private String generateTargetDevice() {
        if (images.isEmpty()) {
            return "hda";
        }
        final int deviceCharIndex = 2;
        VirtualMachineImage image = images.get(images.size() - 1);
        String lastTarget = image.getTarget().trim();
        char lastTargetChar = (char) (lastTarget.charAt(deviceCharIndex) + 1);

        for (int i = 0; i < images.size() - 1; i++) {
            if (lastTargetChar <= images.get(i).getTarget().charAt(deviceCharIndex)) {
                lastTargetChar++;
                i = -1;
            }
        }
        return "hd" + lastTargetChar;
    }

    @Override
    public void
            setValueAt(Object aValue, int rowIndex, int columnIndex) {
        VirtualMachineImage image = images.get(rowIndex);
        if (image == null) {
            return;
        }
        switch (columnIndex) {

        case 2:
            // The FIXED_SIZE label selects RAW, and any other value selects QCOW_2, matching the
            // two labels getValueAt produces.
            image.setType(aValue.equals(FIXED_SIZE) ? ImageType.fromValue(ImageType.RAW.value())
                    : ImageType.fromValue(ImageType.QCOW_2.value()));
            fireTableDataChanged();
            break;
        case 3:
            if (aValue != null && !"".equals(aValue)) {
                // The value goes through its string form, so "20" or the Integer 20 both store 20
                // * 1024 = 20480; text that is not a whole number makes Long.valueOf throw
                // NumberFormatException.
                image.setSize(Long.valueOf(aValue + "") * 1024);
            } else {
                // A null or empty entry clears the size to 0 instead of keeping the old value.
                image.setSize(0L);
            }
            fireTableDataChanged();
            break;
        default:
            break;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {

        if (rowIndex >= images.size()) {
            return false;
        }
        // The name, version and start-image columns are derived or fixed, so they are never
        // editable.
        if (columnIndex == 0 || columnIndex == 1 || columnIndex == 4) {
            return false;
        }
        VirtualMachineImage image = images.get(rowIndex);
        // Type and size can be edited only while the image id is 0.
        if (image.getId() == 0 && (columnIndex == 2 || columnIndex == 3)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // With no rows there is no sample value, so the Object.class default from
        // AbstractTableModel is used.
        if (images.isEmpty()) {
            return super.getColumnClass(columnIndex);
        }
        try {
            // The first row's value decides the type of the whole column: String for the name and
            // type columns, Integer for the version, and Boolean for the start column, which lets
            // the table draw it as a checkbox.
            return getValueAt(0, columnIndex).getClass();
        } catch (Exception ex) {
            // A null sample, as in the default column case, throws NullPointerException here and
            // falls back to Object.class.
            return super.getColumnClass(columnIndex);
        }
    }

    /**
     * These labels are read per instance from the static bundle, which is initialized when the
     * class loads, before any constructor runs.
     */
    private final String          IMAGE_ONE      = _RESOURCES.getString("IMAGE_ONE");
    private final String          IMAGE_TWO      = _RESOURCES.getString("IMAGE_TWO");
    private final String          IMAGE_THREE    = _RESOURCES.getString("IMAGE_THREE");
    private final String          IMAGE_FOUR     = _RESOURCES.getString("IMAGE_FOUR");
    private final String          IMAGE_FIVE     = _RESOURCES.getString("IMAGE_FIVE");
    private final String          IMAGE_SIX      = _RESOURCES.getString("IMAGE_SIX");
    private final String          IMAGE_SEVEN    = _RESOURCES.getString("IMAGE_SEVEN");
    private final String          IMAGE_EIGHT    = _RESOURCES.getString("IMAGE_EIGHT");
    private final String          IMAGE_NINE     = _RESOURCES.getString("IMAGE_NINE");
    private final String          IMAGE_TEN      = _RESOURCES.getString("IMAGE_TEN");
    private final String          IMAGE_N        = _RESOURCES.getString("IMAGE_N");
    private final String          FIXED_SIZE     = _RESOURCES.getString("FIXED_SIZE");
    private final String          SELF_GROWTH    = _RESOURCES.getString("SELF_GROWTH");

    private static final SolveRexResourceBundle _RESOURCES     =
                                                                     new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.TemplateImageTableModelResources");
    /**
     * The order must match the column indexes 0 to 4 in getValueAt, setValueAt and isCellEditable.
     */
    private static final String[] _COLUMN_NAMES  = { _RESOURCES.getString("IMAGE_NAME_COLUMN_NAME"),
            _RESOURCES.getString("TEMPLATE_VERSION_COLUMN_NAME"), _RESOURCES.getString("IMAGE_TYPE_COLUMN_NAME"),
            _RESOURCES.getString("IMAGE_SIZE_COLUMN_NAME"), _RESOURCES.getString("START_IMAGE_COLUMN_NAME") };
    private static final Log    _LOG             = LogFactory.getLog(TemplateImageTableModel.class);

}
