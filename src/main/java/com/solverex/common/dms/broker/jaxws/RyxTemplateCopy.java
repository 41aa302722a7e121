package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ryxTemplateCopy complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxTemplateCopy", propOrder = {"templateId", "templateServiceId", "clusterIds", "storageName"})
public class RyxTemplateCopy implements Serializable {

  // Each clusterIds entry becomes its own repeated clusterIds element, written between
  // templateServiceId and storageName as propOrder requires.
  private final static long serialVersionUID = 1L;
  // Primitive long, so an absent templateId reads as 0.
  protected long templateId;
  protected String templateServiceId;
  protected List<String> clusterIds;
  protected String storageName;

  /**
   * Gets the value of the templateId property.
   *
   */
  public long getTemplateId() {
    return templateId;
  }

  /**
   * Sets the value of the templateId property.
   *
   */
  public void setTemplateId(long value) {
    this.templateId = value;
  }

  /**
   * Gets the value of the templateServiceId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getTemplateServiceId() {
    return templateServiceId;
  }

  /**
   * Sets the value of the templateServiceId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setTemplateServiceId(String value) {
    this.templateServiceId = value;
  }

  /**
   * Gets the value of the clusterIds property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the clusterIds property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getClusterIds().add(newItem);
   * </pre>
   *
   *
   * <p>
   * Objects of the following type(s) are allowed in the list {@link String }
   *
   *
   */
  public List<String> getClusterIds() {
    // Never returns null; after unmarshalling XML with no clusterIds elements, the first call here
    // creates an empty list.
    if (clusterIds == null) {
      clusterIds = new ArrayList<String>();
    }
    return this.clusterIds;
  }

  /**
   * Gets the value of the storageName property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getStorageName() {
    return storageName;
  }

  /**
   * Sets the value of the storageName property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setStorageName(String value) {
    this.storageName = value;
  }
}
