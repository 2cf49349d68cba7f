/*
 * Maps pt_last_stock_check to a JPA entity linking one product type to the day it was last
 * checked; only that date is readable.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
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
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The date a product type's stock was last counted; owns ProductType.ptLastStockCheckCollection.
 */
@Entity
@Table(name = "pt_last_stock_check")
@XmlRootElement
public class PtLastStockCheck implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Identity column: the database assigns the key on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    /**
     * Required link; the column is non-optional, so each row names exactly one product type.
     */
    @JoinColumn(name = "product_type", referencedColumnName = "nsuk")
    @ManyToOne(optional = false)
    private ProductType productType;
    /**
     * Stored as DATE, so any time of day on the value is not kept.
     */
    @Column(name = "last_checked")
    @Temporal(TemporalType.DATE)
    private Date lastChecked;

    public PtLastStockCheck() {
    }

    public Date getLastChecked() {
        return lastChecked;
    }
}
