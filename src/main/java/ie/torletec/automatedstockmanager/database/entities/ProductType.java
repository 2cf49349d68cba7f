/*
 * Maps one row of the product_type table to a JPA entity that ties stock, supplier,
 * purchase-order, movement and stock-check rows to a single product type and its parent Product.
 * The entity is also a JAXB root, so it can be written to XML. The scalar fields mirror columns
 * one to one, and the named queries give exact-match lookups on each of them. The child
 * collections are the inverse side of their relations: the productType field on each child row
 * owns the foreign key. Identity rests only on the database-generated nsuk, which is what equals
 * and hashCode compare.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "product_type")
@XmlRootElement
@NamedQueries({
    // Each query compares one column for exact equality against a named parameter of the same
    // name. The caller must bind that parameter, for example setParameter("plu", value). None of
    // them orders its results, so the row order is whatever the database returns.
    @NamedQuery(name = "ProductType.findAll", query = "SELECT p FROM ProductType p"),
    @NamedQuery(name = "ProductType.findByNsuk", query = "SELECT p FROM ProductType p WHERE p.nsuk = :nsuk"),
    @NamedQuery(name = "ProductType.findByPlu", query = "SELECT p FROM ProductType p WHERE p.plu = :plu"),
    @NamedQuery(name = "ProductType.findByDescr", query = "SELECT p FROM ProductType p WHERE p.descr = :descr"),
    @NamedQuery(name = "ProductType.findByLastSellDate", query = "SELECT p FROM ProductType p WHERE p.lastSellDate = :lastSellDate"),
    @NamedQuery(name = "ProductType.findByUnitCost", query = "SELECT p FROM ProductType p WHERE p.unitCost = :unitCost"),
    @NamedQuery(name = "ProductType.findByLastCost", query = "SELECT p FROM ProductType p WHERE p.lastCost = :lastCost"),
    @NamedQuery(name = "ProductType.findByStockValue", query = "SELECT p FROM ProductType p WHERE p.stockValue = :stockValue"),
    @NamedQuery(name = "ProductType.findByStockUnit", query = "SELECT p FROM ProductType p WHERE p.stockUnit = :stockUnit"),
    @NamedQuery(name = "ProductType.findByStockLock", query = "SELECT p FROM ProductType p WHERE p.stockLock = :stockLock"),
    @NamedQuery(name = "ProductType.findByReorderLevel", query = "SELECT p FROM ProductType p WHERE p.reorderLevel = :reorderLevel"),
    @NamedQuery(name = "ProductType.findByOpenLevel", query = "SELECT p FROM ProductType p WHERE p.openLevel = :openLevel"),
    @NamedQuery(name = "ProductType.findByOpenContract", query = "SELECT p FROM ProductType p WHERE p.openContract = :openContract"),
    @NamedQuery(name = "ProductType.findByStockLevel", query = "SELECT p FROM ProductType p WHERE p.stockLevel = :stockLevel"),
    @NamedQuery(name = "ProductType.findByStockContract", query = "SELECT p FROM ProductType p WHERE p.stockContract = :stockContract"),
    @NamedQuery(name = "ProductType.findByStockBatches", query = "SELECT p FROM ProductType p WHERE p.stockBatches = :stockBatches"),
    @NamedQuery(name = "ProductType.findByStockFreeze", query = "SELECT p FROM ProductType p WHERE p.stockFreeze = :stockFreeze"),
    @NamedQuery(name = "ProductType.findByCurrCostPrice", query = "SELECT p FROM ProductType p WHERE p.currCostPrice = :currCostPrice"),
    @NamedQuery(name = "ProductType.findByCurrSellPrice", query = "SELECT p FROM ProductType p WHERE p.currSellPrice = :currSellPrice"),
    @NamedQuery(name = "ProductType.findByCurrVatPrice", query = "SELECT p FROM ProductType p WHERE p.currVatPrice = :currVatPrice"),
    @NamedQuery(name = "ProductType.findByRedundant", query = "SELECT p FROM ProductType p WHERE p.redundant = :redundant")})
public class ProductType implements Serializable {
    // This is the inverse side, mapped by the productType property of PtLastStockCheck. Unlike the
    // other collections it has no cascade, so persisting or removing a ProductType leaves these
    // rows untouched.
    @OneToMany(mappedBy = "productType")
    private Collection<PtLastStockCheck> ptLastStockCheckCollection;

    // With CascadeType.ALL, persist, merge, remove, refresh and detach on this ProductType carry
    // through to every StockMovement in the collection. Removing a product type therefore removes
    // its movements as well.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "productType")
    private Collection<StockMovement> stockMovementCollection;
    private static final long serialVersionUID = 1L;
    // With IDENTITY the database assigns nsuk on insert. A new instance keeps a null nsuk until it
    // is persisted and flushed, and that changes both equals and hashCode.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    // Bean validation rejects a plu longer than 7 characters, and a descr longer than 90, before
    // the row is written. A null value passes, because @Size does not check null.
    @Size(max = 7)
    @Column(name = "plu")
    private String plu;
    @Size(max = 90)
    @Column(name = "descr")
    private String descr;
    // TemporalType.DATE keeps only the calendar date, so any time of day set on the Date is lost
    // on a round trip through the database.
    @Column(name = "last_sell_date")
    @Temporal(TemporalType.DATE)
    private Date lastSellDate;
    // unitCost must be non-null: @NotNull fails validation and optional=false marks the column as
    // required. The two-argument constructor exists so that both the id and this required value
    // can be supplied together.
    @Basic(optional = false)
    @NotNull
    @Column(name = "unit_cost")
    private BigDecimal unitCost;
    @Column(name = "last_cost")
    private BigDecimal lastCost;
    @Column(name = "stock_value")
    private BigDecimal stockValue;
    @Size(max = 10)
    @Column(name = "stock_unit")
    private String stockUnit;
    @Column(name = "stock_lock")
    private Character stockLock;
    // These counters are Integer rather than int, so a column with no value reads back as null,
    // not 0. Callers doing arithmetic on them must handle null first.
    @Column(name = "reorder_level")
    private Integer reorderLevel;
    @Column(name = "open_level")
    private Integer openLevel;
    @Column(name = "open_contract")
    private Integer openContract;
    @Column(name = "stock_level")
    private Integer stockLevel;
    @Column(name = "stock_contract")
    private Integer stockContract;
    @Column(name = "stock_batches")
    private Integer stockBatches;
    @Column(name = "stock_freeze")
    private Integer stockFreeze;
    // Prices are BigDecimal and nullable. Comparing them in Java with equals also compares scale,
    // so 1.0 and 1.00 are unequal; compareTo ignores scale.
    @Column(name = "curr_cost_price")
    private BigDecimal currCostPrice;
    @Column(name = "curr_sell_price")
    private BigDecimal currSellPrice;
    @Column(name = "curr_vat_price")
    private BigDecimal currVatPrice;
    @Column(name = "redundant")
    private Character redundant;
    // PoDetail, PtSupplier and Stock rows all cascade every operation from this ProductType, the
    // same way as stock movements.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "productType")
    private Collection<PoDetail> poDetailCollection;
    // The product foreign-key column references Product.nsuk. Because optional=false, a Product
    // must be set before this entity is persisted.
    @JoinColumn(name = "product", referencedColumnName = "nsuk")
    @ManyToOne(optional = false)
    private Product product;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "productType")
    private Collection<PtSupplier> ptSupplierCollection;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "productType")
    private Collection<Stock> stockCollection;

    public ProductType() {
    }

    // Builds an instance holding only the key, for example to compare with loaded entities, since
    // equals looks at nsuk alone.
    public ProductType(Integer nsuk) {
        this.nsuk = nsuk;
    }

    public ProductType(Integer nsuk, BigDecimal unitCost) {
        this.nsuk = nsuk;
        this.unitCost = unitCost;
    }

    public Integer getNsuk() {
        return nsuk;
    }

    public void setNsuk(Integer nsuk) {
        this.nsuk = nsuk;
    }

    public String getPlu() {
        return plu;
    }

    public void setPlu(String plu) {
        this.plu = plu;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Date getLastSellDate() {
        return lastSellDate;
    }

    public void setLastSellDate(Date lastSellDate) {
        this.lastSellDate = lastSellDate;
    }

    public BigDecimal getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(BigDecimal unitCost) {
        this.unitCost = unitCost;
    }

    public BigDecimal getLastCost() {
        return lastCost;
    }

    public void setLastCost(BigDecimal lastCost) {
        this.lastCost = lastCost;
    }

    public BigDecimal getStockValue() {
        return stockValue;
    }

    public void setStockValue(BigDecimal stockValue) {
        this.stockValue = stockValue;
    }

    public String getStockUnit() {
        return stockUnit;
    }

    public void setStockUnit(String stockUnit) {
        this.stockUnit = stockUnit;
    }

    public Character getStockLock() {
        return stockLock;
    }

    public void setStockLock(Character stockLock) {
        this.stockLock = stockLock;
    }

    public Integer getReorderLevel() {
        return reorderLevel;
    }

    public void setReorderLevel(Integer reorderLevel) {
        this.reorderLevel = reorderLevel;
    }

    public Integer getOpenLevel() {
        return openLevel;
    }

    public void setOpenLevel(Integer openLevel) {
        this.openLevel = openLevel;
    }

    public Integer getOpenContract() {
        return openContract;
    }

    public void setOpenContract(Integer openContract) {
        this.openContract = openContract;
    }

    public Integer getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(Integer stockLevel) {
        this.stockLevel = stockLevel;
    }

    public Integer getStockContract() {
        return stockContract;
    }

    public void setStockContract(Integer stockContract) {
        this.stockContract = stockContract;
    }

    public Integer getStockBatches() {
        return stockBatches;
    }

    public void setStockBatches(Integer stockBatches) {
        this.stockBatches = stockBatches;
    }

    public Integer getStockFreeze() {
        return stockFreeze;
    }

    public void setStockFreeze(Integer stockFreeze) {
        this.stockFreeze = stockFreeze;
    }

    public BigDecimal getCurrCostPrice() {
        return currCostPrice;
    }

    public void setCurrCostPrice(BigDecimal currCostPrice) {
        this.currCostPrice = currCostPrice;
    }

    public BigDecimal getCurrSellPrice() {
        return currSellPrice;
    }

    public void setCurrSellPrice(BigDecimal currSellPrice) {
        this.currSellPrice = currSellPrice;
    }

    public BigDecimal getCurrVatPrice() {
        return currVatPrice;
    }

    public void setCurrVatPrice(BigDecimal currVatPrice) {
        this.currVatPrice = currVatPrice;
    }

    public Character getRedundant() {
        return redundant;
    }

    public void setRedundant(Character redundant) {
        this.redundant = redundant;
    }

    // @XmlTransient keeps these child collections out of XML output. The children hold a
    // productType back-reference, so leaving them in would make marshalling loop between parent
    // and child.
    @XmlTransient
    public Collection<PoDetail> getPoDetailCollection() {
        return poDetailCollection;
    }

    // The setter only replaces the in-memory reference. The foreign key is written from each
    // child's productType field, so adding a child here alone does not link it in the database.
    public void setPoDetailCollection(Collection<PoDetail> poDetailCollection) {
        this.poDetailCollection = poDetailCollection;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @XmlTransient
    public Collection<PtSupplier> getPtSupplierCollection() {
        return ptSupplierCollection;
    }

    public void setPtSupplierCollection(Collection<PtSupplier> ptSupplierCollection) {
        this.ptSupplierCollection = ptSupplierCollection;
    }

    @XmlTransient
    public Collection<Stock> getStockCollection() {
        return stockCollection;
    }

    public void setStockCollection(Collection<Stock> stockCollection) {
        this.stockCollection = stockCollection;
    }

    @Override
    public int hashCode() {
        // The hash is the Integer hash of nsuk, which is the id value itself: nsuk 42 gives 42,
        // and a null nsuk gives 0. Because nsuk is assigned on insert, a new instance's hash goes
        // from 0 to its id at that moment, so it should not sit in a hash-based collection across
        // the persist.
        int hash = 0;
        hash += (nsuk != null ? nsuk.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ProductType)) {
            return false;
        }
        ProductType other = (ProductType) object;
        // Two instances are equal when both nsuk values are null, or when both are equal non-null
        // Integers. For example, ids 5 and 5 match, while 5 and null do not.
        if ((this.nsuk == null && other.nsuk != null) || (this.nsuk != null && !this.nsuk.equals(other.nsuk))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ie.torletec.database.entities.ProductType[ nsuk=" + nsuk + " ]";
    }

    @XmlTransient
    public Collection<StockMovement> getStockMovementCollection() {
        return stockMovementCollection;
    }

    public void setStockMovementCollection(Collection<StockMovement> stockMovementCollection) {
        this.stockMovementCollection = stockMovementCollection;
    }

    @XmlTransient
    public Collection<PtLastStockCheck> getPtLastStockCheckCollection() {
        return ptLastStockCheckCollection;
    }

    public void setPtLastStockCheckCollection(Collection<PtLastStockCheck> ptLastStockCheckCollection) {
        this.ptLastStockCheckCollection = ptLastStockCheckCollection;
    }
}
