package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for filterProtocol.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="filterProtocol">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MAC"/>
 *     &lt;enumeration value="ARP"/>
 *     &lt;enumeration value="RARP"/>
 *     &lt;enumeration value="IP"/>
 *     &lt;enumeration value="IPV6"/>
 *     &lt;enumeration value="TCP"/>
 *     &lt;enumeration value="UDP"/>
 *     &lt;enumeration value="SCTP"/>
 *     &lt;enumeration value="ICMP"/>
 *     &lt;enumeration value="IGMP"/>
 *     &lt;enumeration value="ALL"/>
 *     &lt;enumeration value="ESP"/>
 *     &lt;enumeration value="AH"/>
 *     &lt;enumeration value="UDPLITE"/>
 *     &lt;enumeration value="TCP_IPV6"/>
 *     &lt;enumeration value="UDP_IPV6"/>
 *     &lt;enumeration value="SCTP_IPV6"/>
 *     &lt;enumeration value="ICMPPV6"/>
 *     &lt;enumeration value="ALL_IPV6"/>
 *     &lt;enumeration value="ESP_IPV6"/>
 *     &lt;enumeration value="UDPLITE_IPV6"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "filterProtocol")
@XmlEnum
public enum FilterProtocol {

    MAC("MAC"),
    ARP("ARP"),
    RARP("RARP"),
    IP("IP"),
    /**
     * Where the Java name needs an underscore before the digit, the annotation gives the wire text
     * without it; IPV_6 is sent as "IPV6".
     */
    @XmlEnumValue("IPV6")
    IPV_6("IPV6"),
    TCP("TCP"),
    UDP("UDP"),
    SCTP("SCTP"),
    ICMP("ICMP"),
    IGMP("IGMP"),
    ALL("ALL"),
    ESP("ESP"),
    AH("AH"),
    UDPLITE("UDPLITE"),
    @XmlEnumValue("TCP_IPV6")
    TCP_IPV_6("TCP_IPV6"),
    @XmlEnumValue("UDP_IPV6")
    UDP_IPV_6("UDP_IPV6"),
    @XmlEnumValue("SCTP_IPV6")
    SCTP_IPV_6("SCTP_IPV6"),
    /**
     * The wire text is "ICMPPV6" exactly as given here; the annotation, not the Java name, decides
     * what is sent and matched.
     */
    @XmlEnumValue("ICMPPV6")
    ICMPPV_6("ICMPPV6"),
    @XmlEnumValue("ALL_IPV6")
    ALL_IPV_6("ALL_IPV6"),
    @XmlEnumValue("ESP_IPV6")
    ESP_IPV_6("ESP_IPV6"),
    @XmlEnumValue("UDPLITE_IPV6")
    UDPLITE_IPV_6("UDPLITE_IPV6");
    private final String value;

    FilterProtocol(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive linear search over the wire text. "ipv6" or the Java name "IPV_6" throws
     * IllegalArgumentException, and null ends in the same exception.
     */
    public static FilterProtocol fromValue(String v) {
        for (FilterProtocol c: FilterProtocol.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
