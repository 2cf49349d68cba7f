/*
 * Maps tender to a JPA entity that holds only its code, which has no accessor.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Tender row keyed by its code, the target of Cust.tender.
 */
@Entity
@Table(name = "tender")
@XmlRootElement
public class Tender implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Assigned key of one to seven characters; validation rejects a null or empty code.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 7)
    @Column(name = "cod")
    private String cod;

    /**
     * No-argument constructor that JPA uses when loading rows.
     */
    public Tender() {
    }
}
