/*
 * JPA entity for the first_of_month table, keyed by a date stored without time of day. It is the
 * inverse side of four many-to-one links: two from Dparams (boyPeriod and period), one from
 * StockMovement and one from Cust. JPA fills these collections from the owning sides. Their
 * getters are marked @XmlTransient so XML binding does not follow them back into Dparams and loop.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "first_of_month")
@XmlRootElement
@NamedQueries({
        @NamedQuery(name = "FirstOfMonth.findAll", query = "SELECT f FROM FirstOfMonth f"),
        @NamedQuery(name = "FirstOfMonth.findByDate", query = "SELECT f FROM FirstOfMonth f WHERE f.date = :date")})
public class FirstOfMonth implements Serializable {
    // Inverse of Dparams.boyPeriod; read-only from this side, because changes go through that
    // field.
    @OneToMany(mappedBy = "boyPeriod")
    private Collection<Dparams> dparamsCollection;
    // Inverse of Dparams.period; only the mappedBy value separates it from dparamsCollection.
    @OneToMany(mappedBy = "period")
    private Collection<Dparams> dparamsCollection1;
    private static final long serialVersionUID = 1L;
    // The caller assigns the key; TemporalType.DATE persists only the calendar date, so any time
    // part in the Date is not stored.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "date")
    @Temporal(TemporalType.DATE)
    private Date date;
    // CascadeType.ALL passes persist, merge, refresh and remove on to the linked StockMovement
    // rows, so removing a FirstOfMonth also removes its stock movements.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "period")
    private Collection<StockMovement> stockMovementCollection;
    // Has no cascade, unlike the stock movement collection, so Cust rows are saved and removed on
    // their own.
    @OneToMany(mappedBy = "period")
    private Collection<Cust> custCollection;

    public FirstOfMonth() {
    }

    public FirstOfMonth(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @XmlTransient
    public Collection<StockMovement> getStockMovementCollection() {
        return stockMovementCollection;
    }

    public void setStockMovementCollection(Collection<StockMovement> stockMovementCollection) {
        this.stockMovementCollection = stockMovementCollection;
    }

    @XmlTransient
    public Collection<Cust> getCustCollection() {
        return custCollection;
    }

    public void setCustCollection(Collection<Cust> custCollection) {
        this.custCollection = custCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses Date.hashCode, which comes from the millisecond value, matching the millisecond
        // comparison in equals.
        hash += (date != null ? date.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FirstOfMonth)) {
            return false;
        }
        FirstOfMonth other = (FirstOfMonth) object;
        // Two instances are equal when their dates hold the same millisecond value.
        if ((this.date == null && other.date != null) || (this.date != null && !this.date.equals(other.date))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ie.torletec.automatedstockmanager.database.entities.FirstOfMonth[ date=" + date + " ]";
    }

    @XmlTransient
    public Collection<Dparams> getDparamsCollection() {
        return dparamsCollection;
    }

    public void setDparamsCollection(Collection<Dparams> dparamsCollection) {
        this.dparamsCollection = dparamsCollection;
    }

    @XmlTransient
    public Collection<Dparams> getDparamsCollection1() {
        return dparamsCollection1;
    }

    public void setDparamsCollection1(Collection<Dparams> dparamsCollection1) {
        this.dparamsCollection1 = dparamsCollection1;
    }

}
