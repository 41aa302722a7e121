package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>transferToTemplateTask complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="transferToTemplateTask">
 *   &lt;complexContent>
 *     &lt;extension base="templateTask">
 *       &lt;sequence>
 *         &lt;element name="subTasks" type="transferVmToTemplateSubTask" nillable="true" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferToTemplateTask", propOrder = {
    "subTasks"
})
public class TransferToTemplateTask
    extends TemplateTask
    implements Serializable
{

    // Kept fixed at 1 so older Java-serialized instances still deserialize after compatible field
    // changes.
    private static final long serialVersionUID = 1L;
    // The concrete end of the TemplateServiceTask to TemplateTask chain. With nillable set, the
    // list may hold null entries, read from elements carrying xsi:nil.
    @XmlElement(nillable = true)
    protected List<TransferVmToTemplateSubTask> subTasks;

    /**
     * 获取subTasks属性的值。
     * 
     * <p>
     * 返回的是活动列表而非快照，对它所做的修改会直接反映到本对象中，
     * 因此没有对应的 set 方法。例如，
     * 添加一个新项，请执行如下操作：
     * <pre>
     *    getSubTasks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link TransferVmToTemplateSubTask }
     * 
     * 
     * @return
     *     subTasks 的活动列表，为空时新建
     */
    public List<TransferVmToTemplateSubTask> getSubTasks() {
        // The first call replaces null with an empty ArrayList, and later calls return that same
        // list, which callers change in place.
        if (subTasks == null) {
            subTasks = new ArrayList<TransferVmToTemplateSubTask>();
        }
        return this.subTasks;
    }

}
