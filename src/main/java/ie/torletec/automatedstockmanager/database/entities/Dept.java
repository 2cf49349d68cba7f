/*
 * Persistent department row with a database-generated key, an optional short code and description,
 * and an inverse collection of the department groups that reference it. Equality and hashing use
 * the key alone.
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
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "dept")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Dept.findAll", query = "SELECT d FROM Dept d"),
    @NamedQuery(name = "Dept.findByNsuk", query = "SELECT d FROM Dept d WHERE d.nsuk = :nsuk"),
    @NamedQuery(name = "Dept.findByCod", query = "SELECT d FROM Dept d WHERE d.cod = :cod"),
    @NamedQuery(name = "Dept.findByDescr", query = "SELECT d FROM Dept d WHERE d.descr = :descr")})
public class Dept implements Serializable {

    private static final long serialVersionUID = 1L;
    // Null until the database assigns it on insert under the IDENTITY strategy, so unsaved
    // departments all hash to 0.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "nsuk")
    private Integer nsuk;
    // Up to six characters and nullable; nothing here makes cod unique, so Dept.findByCod can
    // match more than one row.
    @Size(max = 6)
    @Column(name = "cod")
    private String cod;
    @Size(max = 30)
    @Column(name = "descr")
    private String descr;
    // Inverse of DeptGroup.dept with no cascade: removing a department does not remove its groups,
    // and adding a group here without calling setDept on that group stores nothing.
    @OneToMany(mappedBy = "dept")
    private Collection<DeptGroup> deptGroupCollection;

    public Dept() {
    }

    public Dept(Integer nsuk) {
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

    @XmlTransient
    public Collection<DeptGroup> getDeptGroupCollection() {
        return deptGroupCollection;
    }

    public void setDeptGroupCollection(Collection<DeptGroup> deptGroupCollection) {
        this.deptGroupCollection = deptGroupCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The key's own value is the hash, so nsuk 4 gives 4.
        hash += (nsuk != null ? nsuk.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Dept)) {
            return false;
        }
        Dept other = (Dept) object;
        // Keys only: new Dept(4) equals any loaded department whose nsuk is 4, whatever its code
        // or description.
        if ((this.nsuk == null && other.nsuk != null) || (this.nsuk != null && !this.nsuk.equals(other.nsuk))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ie.torletec.database.entities.Dept[ nsuk=" + nsuk + " ]";
    }
    
}
