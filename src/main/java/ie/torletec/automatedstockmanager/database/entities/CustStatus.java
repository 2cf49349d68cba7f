/*
 * Persistent lookup row for customer statuses, with a database-generated key, a required
 * description, and the customers that point at it. Hashing and equality rest on the key alone, so
 * an instance gets its final identity only once the database assigns nsuk on insert.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "cust_status")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "CustStatus.findAll", query = "SELECT c FROM CustStatus c"),
    @NamedQuery(name = "CustStatus.findByNsuk", query = "SELECT c FROM CustStatus c WHERE c.nsuk = :nsuk"),
    @NamedQuery(name = "CustStatus.findByDescription", query = "SELECT c FROM CustStatus c WHERE c.description = :description")})
public class CustStatus implements Serializable {

    private static final long serialVersionUID = 1L;
    // Left null on new instances; under the IDENTITY strategy the database fills it on insert and
    // the provider writes it back here.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    // Validated as non-null and 1 to 100 characters, so an empty string fails just as null does.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "description")
    private String description;
    // Inverse side: Cust.custStatusId owns the foreign key, so adding a Cust here without setting
    // that field on the Cust stores nothing.
    @OneToMany(mappedBy = "custStatusId")
    private Collection<Cust> custCollection;

    public CustStatus() {
    }

    // Sets only the key; description stays null and fails the @NotNull check if this instance is
    // validated on persist.
    public CustStatus(Integer nsuk) {
        this.nsuk = nsuk;
    }

    public CustStatus(Integer nsuk, String description) {
        this.nsuk = nsuk;
        this.description = description;
    }

    public Integer getNsuk() {
        return nsuk;
    }

    public void setNsuk(Integer nsuk) {
        this.nsuk = nsuk;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Kept out of XML output, so serialising a status does not pull in its customers.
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
        // Integer.hashCode returns the value itself, so nsuk 7 hashes to 7 and a null key to 0, in
        // step with equals, which also reads only nsuk.
        hash += (nsuk != null ? nsuk.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CustStatus)) {
            return false;
        }
        CustStatus other = (CustStatus) object;
        // Compares keys only: two instances with nsuk 5 are equal even when their descriptions
        // differ.
        if ((this.nsuk == null && other.nsuk != null) || (this.nsuk != null && !this.nsuk.equals(other.nsuk))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ie.torletec.automatedstockmanager.database.entities.CustStatus[ nsuk=" + nsuk + " ]";
    }
    
}
