/*
 * Maps stock_movement to a JPA entity that callers fill through setters before the provider
 * inserts it. A movement names its product type, the depots before and after, a supplier and a
 * period. No getters are declared, so a stored movement is not read back through this class.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One change to a product type's stock figures, of the movement type in typ, posted to a sales
 * period. The database assigns nsuk on insert.
 */
@Entity
@Table(name = "stock_movement")
@XmlRootElement
public class StockMovement implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Identity column; null on a new movement until the insert is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    @Column(name = "typ")
    private Integer typ;
    /**
     * dateEntered keeps only the day, while timestamp below keeps both the date and the time of
     * day.
     */
    @Column(name = "date_entered")
    @Temporal(TemporalType.DATE)
    private Date dateEntered;
    @Column(name = "timestamp")
    @Temporal(TemporalType.TIMESTAMP)
    private Date timestamp;
    /**
     * Six nullable quantity columns; any left unset is stored as NULL rather than zero.
     */
    @Column(name = "qty_physical")
    private BigDecimal qtyPhysical;
    @Column(name = "qty_allocated")
    private BigDecimal qtyAllocated;
    @Column(name = "qty_onorder")
    private BigDecimal qtyOnorder;
    @Column(name = "qty_uninspected")
    private BigDecimal qtyUninspected;
    @Column(name = "qty_onhire")
    private BigDecimal qtyOnhire;
    @Column(name = "qty_oncustorder")
    private BigDecimal qtyOncustorder;
    @Column(name = "movement_ref")
    private Integer movementRef;
    /**
     * Validation rejects a reference longer than twenty characters; null is allowed.
     */
    @Size(max = 20)
    @Column(name = "trans_ref")
    private String transRef;
    /**
     * The sell price and the three unit costs are nullable BigDecimal columns, each set
     * independently of the quantities.
     */
    @Column(name = "unitsell")
    private BigDecimal unitsell;
    @Column(name = "unitcost")
    private BigDecimal unitcost;
    @Column(name = "unitcost_before")
    private BigDecimal unitcostBefore;
    @Column(name = "unitcost_after")
    private BigDecimal unitcostAfter;
    /**
     * Required: a movement cannot be persisted without a call to setProductType.
     */
    @JoinColumn(name = "product_type", referencedColumnName = "nsuk")
    @ManyToOne(optional = false)
    private ProductType productType;
    // depotBefore, depotAfter, locBefore and locAfter own Depot's four stock movement collections.
    @JoinColumn(name = "depot_before", referencedColumnName = "cod")
    @ManyToOne
    private Depot depotBefore;
    @JoinColumn(name = "depot_after", referencedColumnName = "cod")
    @ManyToOne
    private Depot depotAfter;
    /**
     * locBefore and locAfter have no setters here, so they stay null on a movement built through
     * this class.
     */
    @JoinColumn(name = "loc_before", referencedColumnName = "cod")
    @ManyToOne
    private Depot locBefore;
    @JoinColumn(name = "loc_after", referencedColumnName = "cod")
    @ManyToOne
    private Depot locAfter;
    @JoinColumn(name = "supplier", referencedColumnName = "cod")
    @ManyToOne
    private Supplier supplier;
    /**
     * Joins on the date column of FirstOfMonth rather than an nsuk key, so the period is
     * identified by its date.
     */
    @JoinColumn(name = "period", referencedColumnName = "date")
    @ManyToOne
    private FirstOfMonth period;
    /**
     * No setter; cust stays null on a movement built here and only holds a loaded value.
     */
    @JoinColumn(name = "cust", referencedColumnName = "id")
    @ManyToOne
    private Cust cust;

    /**
     * JPA needs this no-argument constructor; all fields start null.
     */
    public StockMovement() {
    }

    public void setTyp(Integer typ) {
        this.typ = typ;
    }

    public void setDateEntered(Date dateEntered) {
        this.dateEntered = dateEntered;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setQtyPhysical(BigDecimal qtyPhysical) {
        this.qtyPhysical = qtyPhysical;
    }

    public void setQtyAllocated(BigDecimal qtyAllocated) {
        this.qtyAllocated = qtyAllocated;
    }

    public void setQtyOnorder(BigDecimal qtyOnorder) {
        this.qtyOnorder = qtyOnorder;
    }

    public void setQtyUninspected(BigDecimal qtyUninspected) {
        this.qtyUninspected = qtyUninspected;
    }

    public void setQtyOnhire(BigDecimal qtyOnhire) {
        this.qtyOnhire = qtyOnhire;
    }

    public void setQtyOncustorder(BigDecimal qtyOncustorder) {
        this.qtyOncustorder = qtyOncustorder;
    }

    public void setMovementRef(Integer movementRef) {
        this.movementRef = movementRef;
    }

    public void setTransRef(String transRef) {
        this.transRef = transRef;
    }

    public void setUnitsell(BigDecimal unitsell) {
        this.unitsell = unitsell;
    }

    public void setUnitcost(BigDecimal unitcost) {
        this.unitcost = unitcost;
    }

    public void setUnitcostBefore(BigDecimal unitcostBefore) {
        this.unitcostBefore = unitcostBefore;
    }

    public void setUnitcostAfter(BigDecimal unitcostAfter) {
        this.unitcostAfter = unitcostAfter;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    /**
     * Sets only depot_before, since depot_after has its own setter, so a movement can name one
     * depot, both or neither.
     */
    public void setDepotBefore(Depot depotBefore) {
        this.depotBefore = depotBefore;
    }

    public void setDepotAfter(Depot depotAfter) {
        this.depotAfter = depotAfter;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public void setPeriod(FirstOfMonth period) {
        this.period = period;
    }
}
