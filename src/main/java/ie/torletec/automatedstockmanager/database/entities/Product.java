/*
 * JPA entity for the product table, keyed by nsuk, which the database generates on insert. Most
 * columns are nullable scalars with length limits. Five many-to-one links reach Vat, Supplier, two
 * distinct Nominal roles and DeptGroup through join columns on this table. The ProductType
 * collection is the inverse side with cascade ALL, so entity-manager operations on a product also
 * reach its types. As in the other entity, equality and hashing use only the key, so every product
 * not yet inserted has nsuk null.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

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
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "product")
@XmlRootElement
@NamedQueries({
    // Every query binds one parameter and compares by equality, so a null argument matches no
    // rows; findByNsuk yields at most one result since nsuk is the key.
    @NamedQuery(name = "Product.findAll", query = "SELECT p FROM Product p"),
    @NamedQuery(name = "Product.findByNsuk", query = "SELECT p FROM Product p WHERE p.nsuk = :nsuk"),
    @NamedQuery(name = "Product.findByCod", query = "SELECT p FROM Product p WHERE p.cod = :cod"),
    @NamedQuery(name = "Product.findByDescription", query = "SELECT p FROM Product p WHERE p.description = :description"),
    @NamedQuery(name = "Product.findBySell", query = "SELECT p FROM Product p WHERE p.sell = :sell"),
    @NamedQuery(name = "Product.findByCost", query = "SELECT p FROM Product p WHERE p.cost = :cost"),
    @NamedQuery(name = "Product.findBySalesNominal", query = "SELECT p FROM Product p WHERE p.salesNominal = :salesNominal"),
    @NamedQuery(name = "Product.findByInvoiceWhen", query = "SELECT p FROM Product p WHERE p.invoiceWhen = :invoiceWhen"),
    @NamedQuery(name = "Product.findByGrp", query = "SELECT p FROM Product p WHERE p.grp = :grp"),
    @NamedQuery(name = "Product.findByUnitCost", query = "SELECT p FROM Product p WHERE p.unitCost = :unitCost"),
    @NamedQuery(name = "Product.findByLastCost", query = "SELECT p FROM Product p WHERE p.lastCost = :lastCost"),
    @NamedQuery(name = "Product.findByStockValue", query = "SELECT p FROM Product p WHERE p.stockValue = :stockValue"),
    @NamedQuery(name = "Product.findByStockType", query = "SELECT p FROM Product p WHERE p.stockType = :stockType"),
    @NamedQuery(name = "Product.findBySupplierRef", query = "SELECT p FROM Product p WHERE p.supplierRef = :supplierRef"),
    @NamedQuery(name = "Product.findByLeadTime", query = "SELECT p FROM Product p WHERE p.leadTime = :leadTime"),
    @NamedQuery(name = "Product.findByPurchaseQty", query = "SELECT p FROM Product p WHERE p.purchaseQty = :purchaseQty"),
    @NamedQuery(name = "Product.findByStockUnit", query = "SELECT p FROM Product p WHERE p.stockUnit = :stockUnit"),
    @NamedQuery(name = "Product.findByStockLock", query = "SELECT p FROM Product p WHERE p.stockLock = :stockLock"),
    @NamedQuery(name = "Product.findByReorderLevel", query = "SELECT p FROM Product p WHERE p.reorderLevel = :reorderLevel"),
    @NamedQuery(name = "Product.findByOpenLevel", query = "SELECT p FROM Product p WHERE p.openLevel = :openLevel"),
    @NamedQuery(name = "Product.findByOpenContract", query = "SELECT p FROM Product p WHERE p.openContract = :openContract"),
    @NamedQuery(name = "Product.findByStockLevel", query = "SELECT p FROM Product p WHERE p.stockLevel = :stockLevel"),
    @NamedQuery(name = "Product.findByStockContract", query = "SELECT p FROM Product p WHERE p.stockContract = :stockContract"),
    @NamedQuery(name = "Product.findByStockBatches", query = "SELECT p FROM Product p WHERE p.stockBatches = :stockBatches"),
    @NamedQuery(name = "Product.findByStockFreeze", query = "SELECT p FROM Product p WHERE p.stockFreeze = :stockFreeze"),
    @NamedQuery(name = "Product.findByAlphaKey", query = "SELECT p FROM Product p WHERE p.alphaKey = :alphaKey"),
    @NamedQuery(name = "Product.findByBarcode", query = "SELECT p FROM Product p WHERE p.barcode = :barcode")})
public class Product implements Serializable {
    // Serialization version for the Serializable contract; changing it stops deserialization of
    // instances written earlier.
    private static final long serialVersionUID = 1L;
    
    // IDENTITY lets the database assign nsuk during the insert; the provider reads it back, so it
    // stays null on a new object until the insert is flushed.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    
    // Up to 7 characters and nullable, since only a size limit is declared.
    @Size(max = 7)
    @Column(name = "cod")
    private String cod;
    
    // Up to 90 characters; the size check applies only when a value is present.
    @Size(max = 90)
    @Column(name = "description")
    private String description;
    
    // BigDecimal keeps exact decimal amounts; compare values with compareTo, because equals also
    // weighs scale, so 2.0 and 2.00 differ.
    @Column(name = "sell")
    private BigDecimal sell;
    
    @Column(name = "cost")
    private BigDecimal cost;
    
    // A plain string of up to 6 characters, unlike stockNominal and purchaseNominal, which are
    // entity references.
    @Size(max = 6)
    @Column(name = "sales_nominal")
    private String salesNominal;
    
    // Nullable single character, loaded as null when the column is NULL.
    @Column(name = "invoice_when")
    private Character invoiceWhen;
    
    // Free text of up to 8 characters, stored apart from the deptGroup relation.
    @Size(max = 8)
    @Column(name = "grp")
    private String grp;
    
    // Unit, last and stock-value amounts are independent columns, and no code here keeps one in
    // step with another.
    @Column(name = "unit_cost")
    private BigDecimal unitCost;
    
    @Column(name = "last_cost")
    private BigDecimal lastCost;
    
    @Column(name = "stock_value")
    private BigDecimal stockValue;
    
    // Nullable single character, like invoiceWhen.
    @Column(name = "stock_type")
    private Character stockType;
    
    // A text reference of up to 16 characters, held apart from the supplier relation and not
    // checked against it.
    @Size(max = 16)
    @Column(name = "supplier_ref")
    private String supplierRef;
    
    // Integer wrappers keep NULL distinct from 0, and auto-unboxing a null value into an int
    // throws NullPointerException.
    @Column(name = "lead_time")
    private Integer leadTime;
    
    @Column(name = "purchase_qty")
    private Integer purchaseQty;
    
    // Up to 10 characters.
    @Size(max = 10)
    @Column(name = "stock_unit")
    private String stockUnit;
    
    // Nullable single character.
    @Column(name = "stock_lock")
    private Character stockLock;
    
    // The level, contract, batch and freeze counts are all nullable Integers, so callers doing
    // arithmetic must handle null before unboxing.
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
    
    // Up to 8 characters, an extra lookup key alongside cod.
    @Size(max = 8)
    @Column(name = "alpha_key")
    private String alphaKey;
    
    // Up to 13 characters and nullable.
    @Size(max = 13)
    @Column(name = "barcode")
    private String barcode;
    
    // Cascade ALL applies persist, merge, remove, refresh and detach to every element. Each
    // ProductType's product field owns the foreign key, so it must point back here. Orphan removal
    // is not set, so dropping an element from the collection alone deletes no row.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "product")
    private Collection<ProductType> productTypeCollection;
    
    // Joins this table's vcode column to the cod column of Vat's table; with no cascade, the
    // referenced Vat must already exist or be managed when the product is saved.
    @JoinColumn(name = "vcode", referencedColumnName = "cod")
    @ManyToOne
    private Vat vcode;
    
    // Joins on the supplier column to Supplier's cod, and like every ManyToOne it loads eagerly by
    // default.
    @JoinColumn(name = "supplier", referencedColumnName = "cod")
    @ManyToOne
    private Supplier supplier;
    
    // Both links target Nominal and differ only by join column, stock_nominal here and
    // purchase_nominal below.
    @JoinColumn(name = "stock_nominal", referencedColumnName = "cod")
    @ManyToOne
    private Nominal stockNominal;
    
    @JoinColumn(name = "purchase_nominal", referencedColumnName = "cod")
    @ManyToOne
    private Nominal purchaseNominal;
    
    // Unlike the other links, this one joins to DeptGroup's nsuk column rather than cod.
    @JoinColumn(name = "dept_group", referencedColumnName = "nsuk")
    @ManyToOne
    private DeptGroup deptGroup;

    // JPA and JAXB both need a public no-argument constructor.
    public Product() {
    }

    // Builds an instance around a known key, for example to compare with or look up an existing
    // row.
    public Product(Integer nsuk) {
        this.nsuk = nsuk;
    }

    public Integer getNsuk() {
        return nsuk;
    }

    public void setNsuk(Integer nsuk) {
        this.nsuk = nsuk;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getSell() {
        return sell;
    }

    public void setSell(BigDecimal sell) {
        this.sell = sell;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public String getSalesNominal() {
        return salesNominal;
    }

    public void setSalesNominal(String salesNominal) {
        this.salesNominal = salesNominal;
    }

    public Character getInvoiceWhen() {
        return invoiceWhen;
    }

    public void setInvoiceWhen(Character invoiceWhen) {
        this.invoiceWhen = invoiceWhen;
    }

    public String getGrp() {
        return grp;
    }

    public void setGrp(String grp) {
        this.grp = grp;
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

    public Character getStockType() {
        return stockType;
    }

    public void setStockType(Character stockType) {
        this.stockType = stockType;
    }

    public String getSupplierRef() {
        return supplierRef;
    }

    public void setSupplierRef(String supplierRef) {
        this.supplierRef = supplierRef;
    }

    public Integer getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(Integer leadTime) {
        this.leadTime = leadTime;
    }

    public Integer getPurchaseQty() {
        return purchaseQty;
    }

    public void setPurchaseQty(Integer purchaseQty) {
        this.purchaseQty = purchaseQty;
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

    public String getAlphaKey() {
        return alphaKey;
    }

    public void setAlphaKey(String alphaKey) {
        this.alphaKey = alphaKey;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    // Left out of XML so marshalling does not follow ProductType's product field back into this
    // object.
    @XmlTransient
    public Collection<ProductType> getProductTypeCollection() {
        return productTypeCollection;
    }

    public void setProductTypeCollection(Collection<ProductType> productTypeCollection) {
        this.productTypeCollection = productTypeCollection;
    }

    public Vat getVcode() {
        return vcode;
    }

    public void setVcode(Vat vcode) {
        this.vcode = vcode;
    }

    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public Nominal getStockNominal() {
        return stockNominal;
    }

    public void setStockNominal(Nominal stockNominal) {
        this.stockNominal = stockNominal;
    }

    public Nominal getPurchaseNominal() {
        return purchaseNominal;
    }

    public void setPurchaseNominal(Nominal purchaseNominal) {
        this.purchaseNominal = purchaseNominal;
    }

    public DeptGroup getDeptGroup() {
        return deptGroup;
    }

    public void setDeptGroup(DeptGroup deptGroup) {
        this.deptGroup = deptGroup;
    }

    // Uses only nsuk, so an unsaved product hashes to 0 and then moves to a new bucket once the
    // database assigns its key.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (nsuk != null ? nsuk.hashCode() : 0);
        return hash;
    }

    // Returns false for null or any non-Product, since instanceof fails on null.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Product)) {
            return false;
        }
        Product other = (Product) object;
        // Two unsaved products, both with null nsuk, count as equal, while keys 5 and 5 are equal
        // and 5 and 6 are not.
        if ((this.nsuk == null && other.nsuk != null) || (this.nsuk != null && !this.nsuk.equals(other.nsuk))) {
            return false;
        }
        return true;
    }

    // Prints a fixed label and the key, for example "…Product[ nsuk=42 ]", which gives "null"
    // before the insert.
    @Override
    public String toString() {
        return "ie.torletec.database.entities.Product[ nsuk=" + nsuk + " ]";
    }
    
}
