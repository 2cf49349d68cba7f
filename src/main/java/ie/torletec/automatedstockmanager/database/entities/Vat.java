/*
 * JPA entity for the vat table, keyed by the integer cod, with a decimal rate and a
 * single-character resale value. Four named queries fetch every row or filter on one of cod, rate
 * or resale. It holds the inverse side of three one-to-many links: PoDetail rows through their vat
 * field, with all entity operations cascaded to them, and Product and Pdesc rows through their
 * vcode field, with no cascade. Both equals and hashCode depend only on cod.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "vat")
@XmlRootElement

@NamedQueries(value = 
{
    @NamedQuery(name = "Vat.findAll", query = "SELECT v FROM Vat v")
    , @NamedQuery(name = "Vat.findByCod", query = "SELECT v FROM Vat v WHERE v.cod = :cod")
    , @NamedQuery(name = "Vat.findByRate", query = "SELECT v FROM Vat v WHERE v.rate = :rate")
    , @NamedQuery(name = "Vat.findByResale", query = "SELECT v FROM Vat v WHERE v.resale = :resale")
})

public class Vat implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    // The primary key is marked non-null for bean validation and non-optional for the mapping, so
    // a Vat needs a cod before it can be persisted.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "cod")
    private Integer cod;
    @Column(name = "rate")
    private BigDecimal rate;
    @Column(name = "resale")
    private Character resale;
    // Because of CascadeType.ALL, persisting, merging, refreshing, detaching or removing a Vat
    // also applies that operation to each PoDetail in this collection.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vat")
    private Collection<PoDetail> poDetailCollection;
    // These two collections have no cascade, so Product and Pdesc rows have to be saved on their
    // own.
    @OneToMany(mappedBy = "vcode")
    private Collection<Product> productCollection;
    @OneToMany(mappedBy = "vcode")
    private Collection<Pdesc> pdescCollection;

    public Vat()
    {
    }

    public Vat(Integer cod)
    {
        this.cod = cod;
    }

    public Integer getCod()
    {
        return cod;
    }

    public void setCod(Integer cod)
    {
        this.cod = cod;
    }

    public BigDecimal getRate()
    {
        return rate;
    }

    public void setRate(BigDecimal rate)
    {
        this.rate = rate;
    }

    public Character getResale()
    {
        return resale;
    }

    public void setResale(Character resale)
    {
        this.resale = resale;
    }

    // @XmlTransient on the getter leaves this collection out of XML output; the same holds for the
    // two getters below.
    @XmlTransient
    public Collection<PoDetail> getPoDetailCollection()
    {
        return poDetailCollection;
    }

    public void setPoDetailCollection(Collection<PoDetail> poDetailCollection)
    {
        this.poDetailCollection = poDetailCollection;
    }

    @XmlTransient
    public Collection<Product> getProductCollection()
    {
        return productCollection;
    }

    public void setProductCollection(Collection<Product> productCollection)
    {
        this.productCollection = productCollection;
    }

    @XmlTransient
    public Collection<Pdesc> getPdescCollection()
    {
        return pdescCollection;
    }

    public void setPdescCollection(Collection<Pdesc> pdescCollection)
    {
        this.pdescCollection = pdescCollection;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        // A null cod gives hash 0, and two Vats with equal cod values get the same hash, which
        // keeps hashCode consistent with equals.
        hash += (cod != null ? cod.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object)
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Vat))
        {
            return false;
        }
        Vat other = (Vat) object;
        // Two Vats are equal when both cods are null or the cods are equal by value; for example,
        // new Vat(5) equals a separately loaded Vat whose cod is 5.
        if ((this.cod == null && other.cod != null) || (this.cod != null && !this.cod.equals(other.cod)))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "ie.torletec.database.entities.Vat[ cod=" + cod + " ]";
    }

}
