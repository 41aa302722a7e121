package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for zeroClientBindingInfo complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="zeroClientBindingInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="zeroClient" type="zeroClient" minOccurs="0"/&gt;
 *         &lt;element name="desktopPool" type="desktopPool" minOccurs="0"/&gt;
 *         &lt;element name="desktopPoolSources" type="desktopPoolSource" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zeroClientBindingInfo", propOrder = {"zeroClient", "desktopPool", "desktopPoolSources"})
public class ZeroClientBindingInfo implements Serializable {
    // Field-bound: zeroClient, desktopPool and desktopPoolSources marshal in that order under
    // those element names, and the two object fields may each be null and then omitted.
    private static final long serialVersionUID = 1L;

    protected ZeroClient zeroClient;
    protected DesktopPool desktopPool;
    // nillable makes null entries go out as xsi:nil elements, so readers of this list must allow
    // null items.
    @XmlElement(nillable = true)
    protected List<DesktopPoolSource> desktopPoolSources;

    /**
     * Gets the value of the zeroClient property.
     *
     * @return possible object is {@link ZeroClient }
     *
     */
    public ZeroClient getZeroClient() {
        return zeroClient;
    }

    /**
     * Sets the value of the zeroClient property.
     *
     * @param value
     *            allowed object is {@link ZeroClient }
     *
     */
    public void setZeroClient(ZeroClient value) {
        this.zeroClient = value;
    }

    /**
     * Gets the value of the desktopPool property.
     *
     * @return possible object is {@link DesktopPool }
     *
     */
    public DesktopPool getDesktopPool() {
        return desktopPool;
    }

    /**
     * Sets the value of the desktopPool property.
     *
     * @param value
     *            allowed object is {@link DesktopPool }
     *
     */
    public void setDesktopPool(DesktopPool value) {
        this.desktopPool = value;
    }

    /**
     * Gets the value of the desktopPoolSources property.
     *
     * <p>
     * The returned list is live, so there is no <CODE>set</CODE> method for the
     * desktopPoolSources property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDesktopPoolSources().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DesktopPoolSource }
     * </p>
     *
     *
     */
    public List<DesktopPoolSource> getDesktopPoolSources() {
        // Built on first read so callers can add without a null check; the list returned is live,
        // not a copy.
        if (desktopPoolSources == null) {
            desktopPoolSources = new ArrayList<>();
        }
        return this.desktopPoolSources;
    }
}
