/*
 * JPA entity for the nominal table, keyed by a caller-supplied code of 1 to 6 characters. It holds
 * scalar columns, including a parent code stored as a plain string and the lft and rgt integers.
 * It owns one many-to-one link to Currency through currency_id. Every collection is the read-only
 * inverse of a field in another entity: PoDetail, Product in two roles, AssetReg in six roles,
 * Pdesc and Supplier. The numbered collections differ only in the mappedBy field they follow. All
 * collection getters are @XmlTransient, so XML output carries just the scalar fields and the
 * currency.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "nominal")
@XmlRootElement
@NamedQueries({
        @NamedQuery(name = "Nominal.findAll", query = "SELECT n FROM Nominal n"),
        @NamedQuery(name = "Nominal.findByCod", query = "SELECT n FROM Nominal n WHERE n.cod = :cod"),
        @NamedQuery(name = "Nominal.findByParent", query = "SELECT n FROM Nominal n WHERE n.parent = :parent"),
        @NamedQuery(name = "Nominal.findByDescription", query = "SELECT n FROM Nominal n WHERE n.description = :description"),
        @NamedQuery(name = "Nominal.findByLeafs", query = "SELECT n FROM Nominal n WHERE n.leafs = :leafs"),
        @NamedQuery(name = "Nominal.findByTrading", query = "SELECT n FROM Nominal n WHERE n.trading = :trading"),
        @NamedQuery(name = "Nominal.findByCcReq", query = "SELECT n FROM Nominal n WHERE n.ccReq = :ccReq"),
        @NamedQuery(name = "Nominal.findByLft", query = "SELECT n FROM Nominal n WHERE n.lft = :lft"),
        @NamedQuery(name = "Nominal.findByRgt", query = "SELECT n FROM Nominal n WHERE n.rgt = :rgt")})
public class Nominal implements Serializable {
    private static final long serialVersionUID = 1L;
    // The key is not generated, so it must be set before persisting; @NotNull together with min =
    // 1 means an empty code fails validation.
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 6)
    @Column(name = "cod")
    private String cod;
    // Stored as a plain code string, not a relationship, so findByParent takes a code value and
    // nothing is joined or checked against existing rows.
    @Size(max = 6)
    @Column(name = "parent")
    private String parent;
    @Size(max = 40)
    @Column(name = "description")
    private String description;
    @Column(name = "leafs")
    private Integer leafs;
    // Character wrappers let these single-character columns be null.
    @Column(name = "trading")
    private Character trading;
    @Column(name = "cc_req")
    private Character ccReq;
    // Plain integer columns; the named queries on them match one exact value, not a range.
    @Column(name = "lft")
    private Integer lft;
    @Column(name = "rgt")
    private Integer rgt;
    // Inverse of PoDetail.nominal.
    @OneToMany(mappedBy = "nominal")
    private Collection<PoDetail> poDetailCollection;
    // Owning side: currency_id holds the referenced Currency's cod value and is written from this
    // field on flush.
    @JoinColumn(name = "currency_id", referencedColumnName = "cod")
    @ManyToOne
    private Currency currencyId;
    // Products reached through their stockNominal field; productCollection1 follows
    // purchaseNominal instead.
    @OneToMany(mappedBy = "stockNominal")
    private Collection<Product> productCollection;
    @OneToMany(mappedBy = "purchaseNominal")
    private Collection<Product> productCollection1;
    // The six AssetReg lists map in order to nominalPlondi, nominalDisposals, nominalDepnExp,
    // nominalAccumDepn, nominalCost and equipmentSuspense. Adding or reordering one shifts which
    // numbered getter returns which role.
    @OneToMany(mappedBy = "nominalPlondi")
    private Collection<AssetReg> assetRegCollection;
    @OneToMany(mappedBy = "nominalDisposals")
    private Collection<AssetReg> assetRegCollection1;
    @OneToMany(mappedBy = "nominalDepnExp")
    private Collection<AssetReg> assetRegCollection2;
    @OneToMany(mappedBy = "nominalAccumDepn")
    private Collection<AssetReg> assetRegCollection3;
    @OneToMany(mappedBy = "nominalCost")
    private Collection<AssetReg> assetRegCollection4;
    @OneToMany(mappedBy = "equipmentSuspense")
    private Collection<AssetReg> assetRegCollection5;
    // Inverse of Pdesc.nominal.
    @OneToMany(mappedBy = "nominal")
    private Collection<Pdesc> pdescCollection;
    // Supplier rows point here through their creditControl field, not through a field named
    // nominal.
    @OneToMany(mappedBy = "creditControl")
    private Collection<Supplier> supplierCollection;

    public Nominal() {
    }

    public Nominal(String cod) {
        this.cod = cod;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getLeafs() {
        return leafs;
    }

    public void setLeafs(Integer leafs) {
        this.leafs = leafs;
    }

    public Character getTrading() {
        return trading;
    }

    public void setTrading(Character trading) {
        this.trading = trading;
    }

    public Character getCcReq() {
        return ccReq;
    }

    public void setCcReq(Character ccReq) {
        this.ccReq = ccReq;
    }

    public Integer getLft() {
        return lft;
    }

    public void setLft(Integer lft) {
        this.lft = lft;
    }

    public Integer getRgt() {
        return rgt;
    }

    public void setRgt(Integer rgt) {
        this.rgt = rgt;
    }

    @XmlTransient
    public Collection<PoDetail> getPoDetailCollection() {
        return poDetailCollection;
    }

    public void setPoDetailCollection(Collection<PoDetail> poDetailCollection) {
        this.poDetailCollection = poDetailCollection;
    }

    public Currency getCurrencyId() {
        return currencyId;
    }

    // Changes the currency_id column written on the next flush; Currency's side, if it has one, is
    // not updated in memory.
    public void setCurrencyId(Currency currencyId) {
        this.currencyId = currencyId;
    }

    @XmlTransient
    public Collection<Product> getProductCollection() {
        return productCollection;
    }

    public void setProductCollection(Collection<Product> productCollection) {
        this.productCollection = productCollection;
    }

    @XmlTransient
    public Collection<Product> getProductCollection1() {
        return productCollection1;
    }

    public void setProductCollection1(Collection<Product> productCollection1) {
        this.productCollection1 = productCollection1;
    }

    @XmlTransient
    public Collection<AssetReg> getAssetRegCollection() {
        return assetRegCollection;
    }

    public void setAssetRegCollection(Collection<AssetReg> assetRegCollection) {
        this.assetRegCollection = assetRegCollection;
    }

    @XmlTransient
    public Collection<AssetReg> getAssetRegCollection1() {
        return assetRegCollection1;
    }

    public void setAssetRegCollection1(Collection<AssetReg> assetRegCollection1) {
        this.assetRegCollection1 = assetRegCollection1;
    }

    @XmlTransient
    public Collection<AssetReg> getAssetRegCollection2() {
        return assetRegCollection2;
    }

    public void setAssetRegCollection2(Collection<AssetReg> assetRegCollection2) {
        this.assetRegCollection2 = assetRegCollection2;
    }

    @XmlTransient
    public Collection<AssetReg> getAssetRegCollection3() {
        return assetRegCollection3;
    }

    public void setAssetRegCollection3(Collection<AssetReg> assetRegCollection3) {
        this.assetRegCollection3 = assetRegCollection3;
    }

    @XmlTransient
    public Collection<AssetReg> getAssetRegCollection4() {
        return assetRegCollection4;
    }

    public void setAssetRegCollection4(Collection<AssetReg> assetRegCollection4) {
        this.assetRegCollection4 = assetRegCollection4;
    }

    @XmlTransient
    public Collection<AssetReg> getAssetRegCollection5() {
        return assetRegCollection5;
    }

    public void setAssetRegCollection5(Collection<AssetReg> assetRegCollection5) {
        this.assetRegCollection5 = assetRegCollection5;
    }

    @XmlTransient
    public Collection<Pdesc> getPdescCollection() {
        return pdescCollection;
    }

    public void setPdescCollection(Collection<Pdesc> pdescCollection) {
        this.pdescCollection = pdescCollection;
    }

    @XmlTransient
    public Collection<Supplier> getSupplierCollection() {
        return supplierCollection;
    }

    public void setSupplierCollection(Collection<Supplier> supplierCollection) {
        this.supplierCollection = supplierCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses String.hashCode of the code, so equal codes always hash alike; a null code gives 0.
        hash += (cod != null ? cod.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Nominal)) {
            return false;
        }
        Nominal other = (Nominal) object;
        // Codes are compared case-sensitively with String.equals, so "ab" and "AB" are different
        // keys here.
        if ((this.cod == null && other.cod != null) || (this.cod != null && !this.cod.equals(other.cod))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ie.torletec.database.entities.Nominal[ cod=" + cod + " ]";
    }

}
