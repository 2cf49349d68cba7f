/*
 * Maps the stock table, where each row holds the quantities of one ProductType at one Depot:
 * physical, allocated, on order, on hire, uninspected and on customer order. Its productType field
 * owns the foreign key behind ProductType.stockCollection, and location links the row to a Depot
 * by code. The named queries give exact-match lookups per quantity column. Equality and hashing
 * use only the database-generated nsuk.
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
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "stock")
@XmlRootElement
@NamedQueries({
    // Each query matches one column exactly against a named parameter of the same name that the
    // caller must bind. The results come back unsorted.
    @NamedQuery(name = "Stock.findAll", query = "SELECT s FROM Stock s"),
    @NamedQuery(name = "Stock.findByNsuk", query = "SELECT s FROM Stock s WHERE s.nsuk = :nsuk"),
    @NamedQuery(name = "Stock.findByQtyPhysical", query = "SELECT s FROM Stock s WHERE s.qtyPhysical = :qtyPhysical"),
    @NamedQuery(name = "Stock.findByQtyAllocated", query = "SELECT s FROM Stock s WHERE s.qtyAllocated = :qtyAllocated"),
    @NamedQuery(name = "Stock.findByQtyOnorder", query = "SELECT s FROM Stock s WHERE s.qtyOnorder = :qtyOnorder"),
    @NamedQuery(name = "Stock.findByQtyOnhire", query = "SELECT s FROM Stock s WHERE s.qtyOnhire = :qtyOnhire"),
    @NamedQuery(name = "Stock.findByQtyUninspected", query = "SELECT s FROM Stock s WHERE s.qtyUninspected = :qtyUninspected"),
    @NamedQuery(name = "Stock.findByQtyOncustorder", query = "SELECT s FROM Stock s WHERE s.qtyOncustorder = :qtyOncustorder")})
public class Stock implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    // qtyPhysical is the only required quantity; validation rejects a null value before insert.
    // The other quantity columns are nullable and read back as null when unset.
    @Basic(optional = false)
    @NotNull
    @Column(name = "qty_physical")
    private BigDecimal qtyPhysical;
    // These quantities are BigDecimal, so fractional amounts are kept exactly. A null must be
    // treated separately from BigDecimal.ZERO before doing any arithmetic.
    @Column(name = "qty_allocated")
    private BigDecimal qtyAllocated;
    @Column(name = "qty_onorder")
    private BigDecimal qtyOnorder;
    @Column(name = "qty_onhire")
    private BigDecimal qtyOnhire;
    @Column(name = "qty_uninspected")
    private BigDecimal qtyUninspected;
    @Column(name = "qty_oncustorder")
    private BigDecimal qtyOncustorder;
    // This is the owning side of ProductType.stockCollection and is required. Because the parent
    // cascades ALL, removing the ProductType also removes this stock row.
    @JoinColumn(name = "product_type", referencedColumnName = "nsuk")
    @ManyToOne(optional = false)
    private ProductType productType;
    // The location column references Depot.cod, not an nsuk, and must be set before the row is
    // persisted.
    @JoinColumn(name = "location", referencedColumnName = "cod")
    @ManyToOne(optional = false)
    private Depot location;

    public Stock() {
    }

    public Stock(Integer nsuk) {
        this.nsuk = nsuk;
    }

    // Supplies the id together with the one mandatory quantity. The productType and location
    // relations still have to be set before persisting.
    public Stock(Integer nsuk, BigDecimal qtyPhysical) {
        this.nsuk = nsuk;
        this.qtyPhysical = qtyPhysical;
    }

    public Integer getNsuk() {
        return nsuk;
    }

    public void setNsuk(Integer nsuk) {
        this.nsuk = nsuk;
    }

    public BigDecimal getQtyPhysical() {
        return qtyPhysical;
    }

    public void setQtyPhysical(BigDecimal qtyPhysical) {
        this.qtyPhysical = qtyPhysical;
    }

    public BigDecimal getQtyAllocated() {
        return qtyAllocated;
    }

    public void setQtyAllocated(BigDecimal qtyAllocated) {
        this.qtyAllocated = qtyAllocated;
    }

    public BigDecimal getQtyOnorder() {
        return qtyOnorder;
    }

    public void setQtyOnorder(BigDecimal qtyOnorder) {
        this.qtyOnorder = qtyOnorder;
    }

    public BigDecimal getQtyOnhire() {
        return qtyOnhire;
    }

    public void setQtyOnhire(BigDecimal qtyOnhire) {
        this.qtyOnhire = qtyOnhire;
    }

    public BigDecimal getQtyUninspected() {
        return qtyUninspected;
    }

    public void setQtyUninspected(BigDecimal qtyUninspected) {
        this.qtyUninspected = qtyUninspected;
    }

    public BigDecimal getQtyOncustorder() {
        return qtyOncustorder;
    }

    public void setQtyOncustorder(BigDecimal qtyOncustorder) {
        this.qtyOncustorder = qtyOncustorder;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public Depot getLocation() {
        return location;
    }

    public void setLocation(Depot location) {
        this.location = location;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the nsuk value itself, so nsuk 7 gives 7 and a null nsuk gives 0. It changes
        // once the database assigns an id on insert.
        hash += (nsuk != null ? nsuk.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Stock)) {
            return false;
        }
        Stock other = (Stock) object;
        // Equality compares only nsuk, with two null ids counting as equal. The instanceof test
        // also makes the method return false for null and for non-Stock arguments.
        if ((this.nsuk == null && other.nsuk != null) || (this.nsuk != null && !this.nsuk.equals(other.nsuk))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ie.torletec.database.entities.Stock[ nsuk=" + nsuk + " ]";
    }
    
}
