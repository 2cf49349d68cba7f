/*
 * Maps po_status to a JPA entity that exposes only its integer key, which has no setter and so
 * comes only from loaded rows.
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
 * Purchase order status row; its nsuk is one of the numbers that PoStatusFacade names.
 */
@Entity
@Table(name = "po_status")
@XmlRootElement
public class PoStatus implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Assigned key, never generated; validation rejects a null one.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "nsuk")
    private Integer nsuk;

    public PoStatus() {
    }

    public Integer getNsuk() {
        return nsuk;
    }
}
