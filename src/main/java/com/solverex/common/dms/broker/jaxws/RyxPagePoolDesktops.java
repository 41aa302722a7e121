/*
 * JAXB request type naming a pool and a page, written as poolName, pageNo, pageSize in propOrder
 * order. Nothing here checks the page numbers.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxPagePoolDesktops", propOrder = {
    "poolName",
    "pageNo",
    "pageSize"
})
public class RyxPagePoolDesktops implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String poolName;
    // Because this is a primitive, an unset page number reads 0. Setters accept any int, negatives
    // included.
    protected int pageNo;
    // Defaults to 0 when it is never set. No lower or upper bound is enforced here, so range
    // checks are left to whatever consumes the request.
    protected int pageSize;

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String value) {
        this.poolName = value;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int value) {
        this.pageNo = value;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int value) {
        this.pageSize = value;
    }
}
