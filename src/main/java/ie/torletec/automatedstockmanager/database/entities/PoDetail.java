/*
 * Maps po_detail to a JPA entity whose rows each belong to one purchase order head and may also
 * point at a product type, nominal, VAT and description row. Values go in through setters and are
 * written when the entity is persisted or merged. Only the ordered quantity can be read back
 * through this class.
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
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One line of a purchase order: a product type, the quantities ordered, received, invoiced and
 * returned, and its costs. The database assigns nsuk on insert.
 */
@Entity
@Table(name = "po_detail")
@XmlRootElement
public class PoDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Filled in by the database's identity column, so it stays null on a new line until the insert
     * is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    /**
     * Quantities and costs are nullable BigDecimal values; a quantity left unset is stored as
     * NULL, not zero.
     */
    @Column(name = "qty_ordered")
    private BigDecimal qtyOrdered;
    @Column(name = "qty_received")
    private BigDecimal qtyReceived;
    @Column(name = "qty_invoiced")
    private BigDecimal qtyInvoiced;
    @Column(name = "qty_returned")
    private BigDecimal qtyReturned;
    /**
     * Each unit cost pairs an expected value with an actual one, each in a plain and a _for
     * column, and every one of them is set on its own.
     */
    @Column(name = "unitcost_exp")
    private BigDecimal unitcostExp;
    @Column(name = "unitcost_act")
    private BigDecimal unitcostAct;
    @Column(name = "unitcost_exp_for")
    private BigDecimal unitcostExpFor;
    @Column(name = "unitcost_act_for")
    private BigDecimal unitcostActFor;
    /**
     * complete, lineType, lockCount and orderType are nullable wrappers, so any column left unset
     * stays NULL.
     */
    @Column(name = "complete")
    private Short complete;
    @Column(name = "line_type")
    private Character lineType;
    @Column(name = "lock_count")
    private Integer lockCount;
    @Column(name = "vat_rate")
    private BigDecimal vatRate;
    @Column(name = "order_type")
    private Integer orderType;
    /**
     * Required: the join is non-optional, so a line must get its head through setPoHead before it
     * is persisted.
     */
    @JoinColumn(name = "po_head", referencedColumnName = "nsuk")
    @ManyToOne(optional = false)
    private PoHead poHead;
    /**
     * The product type, nominal, vat and pdesc links are optional and may be null.
     */
    @JoinColumn(name = "product_type", referencedColumnName = "nsuk")
    @ManyToOne
    private ProductType productType;
    @JoinColumn(name = "nominal", referencedColumnName = "cod")
    @ManyToOne
    private Nominal nominal;
    @JoinColumn(name = "vat", referencedColumnName = "cod")
    @ManyToOne
    private Vat vat;
    /**
     * pdesc has no setter here, so it only holds what the provider loads.
     */
    @JoinColumn(name = "pdesc", referencedColumnName = "id")
    @ManyToOne
    private Pdesc pdesc;

    /**
     * JPA needs this no-argument constructor; every field starts null.
     */
    public PoDetail() {
    }

    public BigDecimal getQtyOrdered() {
        return qtyOrdered;
    }

    public void setQtyOrdered(BigDecimal qtyOrdered) {
        this.qtyOrdered = qtyOrdered;
    }

    public void setQtyReceived(BigDecimal qtyReceived) {
        this.qtyReceived = qtyReceived;
    }

    public void setQtyInvoiced(BigDecimal qtyInvoiced) {
        this.qtyInvoiced = qtyInvoiced;
    }

    public void setQtyReturned(BigDecimal qtyReturned) {
        this.qtyReturned = qtyReturned;
    }

    public void setUnitcostExp(BigDecimal unitcostExp) {
        this.unitcostExp = unitcostExp;
    }

    public void setUnitcostAct(BigDecimal unitcostAct) {
        this.unitcostAct = unitcostAct;
    }

    public void setUnitcostExpFor(BigDecimal unitcostExpFor) {
        this.unitcostExpFor = unitcostExpFor;
    }

    public void setUnitcostActFor(BigDecimal unitcostActFor) {
        this.unitcostActFor = unitcostActFor;
    }

    public void setComplete(Short complete) {
        this.complete = complete;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public void setLockCount(Integer lockCount) {
        this.lockCount = lockCount;
    }

    public void setVatRate(BigDecimal vatRate) {
        this.vatRate = vatRate;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPoHead(PoHead poHead) {
        this.poHead = poHead;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public void setNominal(Nominal nominal) {
        this.nominal = nominal;
    }

    public void setVat(Vat vat) {
        this.vat = vat;
    }
}
