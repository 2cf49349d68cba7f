/*
 * Maps supplier to a JPA entity whose code and name can be read; the code is set only by the
 * provider or by the one-argument constructor.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Supplier row keyed by its code, which products, product type suppliers, purchase order heads and
 * stock movements refer to.
 */
@Entity
@Table(name = "supplier")
@XmlRootElement
public class Supplier implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 7)
    @Column(name = "cod")
    private String cod;
    /**
     * Optional name of at most thirty characters, so getNam can return null.
     */
    @Size(max = 30)
    @Column(name = "nam")
    private String nam;
    /**
     * Optional link to a Nominal by its code, with no accessor here.
     */
    @JoinColumn(name = "credit_control", referencedColumnName = "cod")
    @ManyToOne
    private Nominal creditControl;

    public Supplier() {
    }

    /**
     * Builds a supplier carrying only its code, which is enough wherever just the key is compared
     * or joined.
     */
    public Supplier(String cod) {
        this.cod = cod;
    }

    public String getCod() {
        return cod;
    }

    public String getNam() {
        return nam;
    }
}
