/*
 * One rule of a network filter, carrying action, direction, priority and protocol together with
 * source and destination address, mask, range and port values, a source MAC string and a state
 * string. JAXB binds all twenty-one fields directly, in the alphabetical propOrder on the class,
 * so every accessor is a plain, unchecked getter or setter. Fourteen fields are strings that stay
 * null when their element is absent. The five int fields and the long id read as 0 in that case,
 * and protocol is the only enum-typed field.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkFilterRule", propOrder = {
    "action",
    "comment",
    "direction",
    "dstipaddr",
    "dstipfrom",
    "dstipmask",
    "dstipto",
    "dstportend",
    "dstportstart",
    "filterName",
    "id",
    "priority",
    "protocol",
    "srcipaddr",
    "srcipfrom",
    "srcipmask",
    "srcipto",
    "srcmacaddr",
    "srcportend",
    "srcportstart",
    "state"
})
public class NetworkFilterRule implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Free text rather than an enum, so any string is carried; this class does not restrict it to
	// a known set.
	protected String action;
    protected String comment;
    // Also free text, with no check against a fixed set of directions.
    protected String direction;
    // dstipaddr, dstipfrom, dstipmask and dstipto are independent strings; nothing here checks
    // their format or requires them to agree with one another.
    protected String dstipaddr;
    protected String dstipfrom;
    protected String dstipmask;
    protected String dstipto;
    // End precedes start only because propOrder is alphabetical. Both are int and read 0 when
    // absent, and nothing here keeps start at or below end.
    protected int dstportend;
    protected int dstportstart;
    // Holds a filter name inside the rule; nothing in this class ties it to the enclosing
    // NetworkFilter name.
    protected String filterName;
    // Primitive long, so an absent id element reads as 0.
    protected long id;
    // Primitive int with no range check; an absent element gives priority 0.
    protected int priority;
    // The only enum-typed field in the rule, so its XML text must match a FilterProtocol constant
    // name.
    protected FilterProtocol protocol;
    // The source address, mask and range strings mirror the destination ones above and are equally
    // unchecked.
    protected String srcipaddr;
    protected String srcipfrom;
    protected String srcipmask;
    protected String srcipto;
    // No destination counterpart exists in this class; the value is carried as an unchecked
    // string.
    protected String srcmacaddr;
    // Like the destination ports, these are int fields that default to 0 and carry no ordering
    // check between start and end.
    protected int srcportend;
    protected int srcportstart;
    // Free text like action; any string is carried as is.
    protected String state;

    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        this.action = value;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String value) {
        this.comment = value;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String value) {
        this.direction = value;
    }

    public String getDstipaddr() {
        return dstipaddr;
    }

    public void setDstipaddr(String value) {
        this.dstipaddr = value;
    }

    public String getDstipfrom() {
        return dstipfrom;
    }

    public void setDstipfrom(String value) {
        this.dstipfrom = value;
    }

    public String getDstipmask() {
        return dstipmask;
    }

    public void setDstipmask(String value) {
        this.dstipmask = value;
    }

    public String getDstipto() {
        return dstipto;
    }

    public void setDstipto(String value) {
        this.dstipto = value;
    }

    public int getDstportend() {
        return dstportend;
    }

    public void setDstportend(int value) {
        this.dstportend = value;
    }

    public int getDstportstart() {
        return dstportstart;
    }

    public void setDstportstart(int value) {
        this.dstportstart = value;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String value) {
        this.filterName = value;
    }

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int value) {
        this.priority = value;
    }
    public FilterProtocol getProtocol() {
        return protocol;
    }

    public void setProtocol(FilterProtocol value) {
        this.protocol = value;
    }

    public String getSrcipaddr() {
        return srcipaddr;
    }

    public void setSrcipaddr(String value) {
        this.srcipaddr = value;
    }

    public String getSrcipfrom() {
        return srcipfrom;
    }

    public void setSrcipfrom(String value) {
        this.srcipfrom = value;
    }

    public String getSrcipmask() {
        return srcipmask;
    }

    public void setSrcipmask(String value) {
        this.srcipmask = value;
    }

    public String getSrcipto() {
        return srcipto;
    }

    public void setSrcipto(String value) {
        this.srcipto = value;
    }

    public String getSrcmacaddr() {
        return srcmacaddr;
    }

    public void setSrcmacaddr(String value) {
        this.srcmacaddr = value;
    }

    public int getSrcportend() {
        return srcportend;
    }

    public void setSrcportend(int value) {
        this.srcportend = value;
    }

    public int getSrcportstart() {
        return srcportstart;
    }

    public void setSrcportstart(int value) {
        this.srcportstart = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }
}
