/*
 * Maps sys_config to a JPA entity from which callers read one setting's value by its integer key.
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
 * System setting keyed by its number; set holds its value, 1 meaning on.
 */
@Entity
@Table(name = "sys_config")
@XmlRootElement
public class SysConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "key")
    private Integer key;
    /**
     * This is a primitive int, so it is never null in memory and reads as 0 until a row is loaded.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "set")
    private int set;

    public SysConfig() {
    }

    public int getSet() {
        return set;
    }
}
