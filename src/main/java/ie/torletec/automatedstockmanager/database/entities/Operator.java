/*
 * Maps the operator table to a JPA entity with a single integer key that callers can read and set.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Operator row keyed by its number, as named by the "operator" setting.
 */
@Entity
@Table(name = "operator")
@XmlRootElement
public class Operator implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key is not generated, so a new operator needs setCod before it is persisted; a null key
     * fails validation.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "cod")
    private Integer cod;

    public Operator() {
    }

    public Integer getCod() {
        return cod;
    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }
}
