/*
 * Maps the pt_supplier table, where each row links one ProductType to one Supplier and holds that
 * supplier's reference, costs, purchase quantity, lead time, priority and active flag, with an
 * optional Currency. This class owns the product_type foreign key behind ProductType's supplier
 * collection, so the link is made by setting productType here. The named queries give exact-match
 * lookups per column. Identity rests on the database-generated nsuk alone.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "pt_supplier")
@XmlRootElement
@NamedQueries({
    // Each query compares one column for exact equality against a same-named parameter that the
    // caller must bind. None of them sorts, so picking a supplier by priority means ordering the
    // results afterwards.
    @NamedQuery(name = "PtSupplier.findAll", query = "SELECT p FROM PtSupplier p"),
    @NamedQuery(name = "PtSupplier.findByNsuk", query = "SELECT p FROM PtSupplier p WHERE p.nsuk = :nsuk"),
    @NamedQuery(name = "PtSupplier.findBySupplierRef", query = "SELECT p FROM PtSupplier p WHERE p.supplierRef = :supplierRef"),
    @NamedQuery(name = "PtSupplier.findByUnitCost", query = "SELECT p FROM PtSupplier p WHERE p.unitCost = :unitCost"),
    @NamedQuery(name = "PtSupplier.findByPurchaseQty", query = "SELECT p FROM PtSupplier p WHERE p.purchaseQty = :purchaseQty"),
    @NamedQuery(name = "PtSupplier.findByLeadTime", query = "SELECT p FROM PtSupplier p WHERE p.leadTime = :leadTime"),
    @NamedQuery(name = "PtSupplier.findByLastCost", query = "SELECT p FROM PtSupplier p WHERE p.lastCost = :lastCost"),
    @NamedQuery(name = "PtSupplier.findByPriority", query = "SELECT p FROM PtSupplier p WHERE p.priority = :priority"),
    @NamedQuery(name = "PtSupplier.findByActive", query = "SELECT p FROM PtSupplier p WHERE p.active = :active")})
public class PtSupplier implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    // The limit is Integer.MAX_VALUE, so supplierRef is bounded in practice only by the column
    // itself. A null value passes @Size.
    @Size(max = 2147483647)
    @Column(name = "supplier_ref")
    private String supplierRef;
    @Basic(optional = false)
    @NotNull
    @Column(name = "unit_cost")
    private BigDecimal unitCost;
    @Column(name = "purchase_qty")
    private Integer purchaseQty;
    @Column(name = "lead_time")
    private Integer leadTime;
    @Column(name = "last_cost")
    private BigDecimal lastCost;
    @Basic(optional = false)
    @NotNull
    @Column(name = "priority")
    private int priority;
    @Basic(optional = false)
    @NotNull
    @Column(name = "active")
    private char active;
    // Supplier is joined on its cod column, not on an nsuk. It is required (optional=false) and
    // must be set before persisting.
    @JoinColumn(name = "supplier", referencedColumnName = "cod")
    @ManyToOne(optional = false)
    private Supplier supplier;
    // This is the owning side of ProductType.ptSupplierCollection: the product_type column is
    // written from this field. Because ProductType cascades ALL to these rows, persisting or
    // removing the parent also persists or removes this row.
    @JoinColumn(name = "product_type", referencedColumnName = "nsuk")
    @ManyToOne(optional = false)
    private ProductType productType;
    // Currency is joined on cod and, unlike supplier and productType, may be null.
    @JoinColumn(name = "currency", referencedColumnName = "cod")
    @ManyToOne
    private Currency currency;

    public PtSupplier() {
    }

    public PtSupplier(Integer nsuk) {
        this.nsuk = nsuk;
    }

    // Sets every non-relation column that is mandatory here: unitCost, priority and active. The
    // supplier and productType relations still have to be set before persisting.
    public PtSupplier(Integer nsuk, BigDecimal unitCost, int priority, char active) {
        this.nsuk = nsuk;
        this.unitCost = unitCost;
        this.priority = priority;
        this.active = active;
    }

    public Integer getNsuk() {
        return nsuk;
    }

    public void setNsuk(Integer nsuk) {
        this.nsuk = nsuk;
    }

    public String getSupplierRef() {
        return supplierRef;
    }

    public void setSupplierRef(String supplierRef) {
        this.supplierRef = supplierRef;
    }

    public BigDecimal getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(BigDecimal unitCost) {
        this.unitCost = unitCost;
    }

    public Integer getPurchaseQty() {
        return purchaseQty;
    }

    public void setPurchaseQty(Integer purchaseQty) {
        this.purchaseQty = purchaseQty;
    }

    public Integer getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(Integer leadTime) {
        this.leadTime = leadTime;
    }

    public BigDecimal getLastCost() {
        return lastCost;
    }

    public void setLastCost(BigDecimal lastCost) {
        this.lastCost = lastCost;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public char getActive() {
        return active;
    }

    public void setActive(char active) {
        this.active = active;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash equals the nsuk value itself, or 0 while nsuk is null. It changes when the
        // database assigns the id on insert.
        hash += (nsuk != null ? nsuk.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PtSupplier)) {
            return false;
        }
        PtSupplier other = (PtSupplier) object;
        // Equality compares only nsuk. Two rows with the same id are equal even if their costs
        // differ, and two unsaved instances with null ids also compare equal.
        if ((this.nsuk == null && other.nsuk != null) || (this.nsuk != null && !this.nsuk.equals(other.nsuk))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ie.torletec.database.entities.PtSupplier[ nsuk=" + nsuk + " ]";
    }
    
}
