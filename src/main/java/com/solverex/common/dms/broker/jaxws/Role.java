/*
 * JAXB-bound role record that extends AccessObject, so inherited properties are written before the
 * ones listed in this propOrder. A role carries a name, a RoleType, a set of descriptive string
 * attributes, an LdapType, a list of parent roles, an account, a UserCertificate and a DN string.
 * Parent roles are themselves Role objects, so roles nest recursively in the XML. Field access
 * binds every field directly, and the accessors only read and write them.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "role", propOrder = {
    "name",
    "type",
    "domain",
    "description",
    "displayName",
    "phone",
    "email",
    "country",
    "state",
    "city",
    "organization",
    "organizationUnit",
    "lastName",
    "firstName",
    "password",
    "staffNo",
    "ldapType",
    "parents",
    "account",
    "certificate",
    "dn"
})
public class Role
    extends AccessObject
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String name;
    protected RoleType type;
    protected String domain;
    protected String description;
    protected String displayName;
    protected String phone;
    protected String email;
    protected String country;
    protected String state;
    protected String city;
    protected String organization;
    protected String organizationUnit;
    protected String lastName;
    protected String firstName;
    protected String password;
    protected String staffNo;
    protected LdapType ldapType;
    // nillable lets a null entry in parents be written as an xsi:nil element rather than dropped,
    // so list positions survive a round trip.
    @XmlElement(nillable = true)
    protected List<Role> parents;
    protected String account;
    protected UserCertificate certificate;
    // Maps the field to the upper-case XML element DN, matching the getDN and setDN accessor names
    // rather than the lowercase field name.
    @XmlElement(name = "DN")
    protected String dn;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public RoleType getType() {
        return type;
    }

    public void setType(RoleType value) {
        this.type = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String value) {
        this.organization = value;
    }

    public String getOrganizationUnit() {
        return organizationUnit;
    }

    public void setOrganizationUnit(String value) {
        this.organizationUnit = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String value) {
        this.staffNo = value;
    }

    public LdapType getLdapType() {
        return ldapType;
    }

    public void setLdapType(LdapType value) {
        this.ldapType = value;
    }

    // Lazily creates the list on first access, so it never returns null; there is no setter, so
    // parents are added to the returned list, and each parent's own parents nest further inside
    // it.
    public List<Role> getParents() {
        if (parents == null) {
            parents = new ArrayList<Role>();
        }
        return this.parents;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String value) {
        this.account = value;
    }

    // A single nested UserCertificate element, left out of the XML when null.
    public UserCertificate getCertificate() {
        return certificate;
    }

    public void setCertificate(UserCertificate value) {
        this.certificate = value;
    }

    public String getDN() {
        return dn;
    }

    public void setDN(String value) {
        this.dn = value;
    }

}
