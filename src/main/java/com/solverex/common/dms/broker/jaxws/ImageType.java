/*
 * Enum of the values that the XML type imageType allows, with each constant paired with its exact
 * XML string.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "imageType")
@XmlEnum
public enum ImageType {

    RAW("RAW"),
    /**
     * The constant name differs from the XML text, so this annotation maps QCOW_2 to "QCOW2"; RAW
     * needs no annotation because its name already matches.
     */
    @XmlEnumValue("QCOW2")
    QCOW_2("QCOW2");
    private final String value;

    ImageType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the values with a case-sensitive equals, so "qcow2" or any unknown string throws
     * IllegalArgumentException; null also throws, because equals(null) is false.
     */
    public static ImageType fromValue(String v) {
        for (ImageType c: ImageType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
