/*
 * Persistent department group row with a generated key, a short code, an unbounded description, an
 * optional link to its Dept and an inverse collection of the products in the group. It owns the
 * dept foreign key, so setDept is what changes the stored link, while the Dept side's collection
 * only mirrors it. Equality and hashing use nsuk alone.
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
@Table(name = "dept_group")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "DeptGroup.findAll", query = "SELECT d FROM DeptGroup d"),
    @NamedQuery(name = "DeptGroup.findByNsuk", query = "SELECT d FROM DeptGroup d WHERE d.nsuk = :nsuk"),
    @NamedQuery(name = "DeptGroup.findByCod", query = "SELECT d FROM DeptGroup d WHERE d.cod = :cod"),
    @NamedQuery(name = "DeptGroup.findByDescr", query = "SELECT d FROM DeptGroup d WHERE d.descr = :descr")})
public class DeptGroup implements Serializable {

    private static final long serialVersionUID = 1L;
    // Null on new instances until the database assigns it on insert under the IDENTITY strategy.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    // Up to three characters; null passes validation.
    @Size(max = 3)
    @Column(name = "cod")
    private String cod;
    // The limit is Integer.MAX_VALUE, so in practice no length is enforced on the description.
    @Size(max = 2147483647)
    @Column(name = "descr")
    private String descr;
    // Owning side: column dept holds the Dept's nsuk and may be null. There is no cascade, so a
    // new Dept needs its own persist before this group is flushed.
    @JoinColumn(name = "dept", referencedColumnName = "nsuk")
    @ManyToOne
    private Dept dept;
    // Inverse of Product.deptGroup; a product joins a group only when that field is set on the
    // Product.
    @OneToMany(mappedBy = "deptGroup")
    private Collection<Product> productCollection;

    public DeptGroup() {
    }

    public DeptGroup(Integer nsuk) {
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

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Dept getDept() {
        return dept;
    }

    // Changes only this side; a loaded Dept's deptGroupCollection is not updated by this call.
    public void setDept(Dept dept) {
        this.dept = dept;
    }

    @XmlTransient
    public Collection<Product> getProductCollection() {
        return productCollection;
    }

    public void setProductCollection(Collection<Product> productCollection) {
        this.productCollection = productCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash is the key's own value, so nsuk 9 gives 9 and a null key gives 0.
        hash += (nsuk != null ? nsuk.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof DeptGroup)) {
            return false;
        }
        DeptGroup other = (DeptGroup) object;
        // Same key-only rule as hashCode: new DeptGroup(9) equals a stored group with nsuk 9.
        if ((this.nsuk == null && other.nsuk != null) || (this.nsuk != null && !this.nsuk.equals(other.nsuk))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ie.torletec.database.entities.DeptGroup[ nsuk=" + nsuk + " ]";
    }
    
}
