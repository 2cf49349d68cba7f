/*
 * JPA entity for the pdesc table, also marked as an XML root element. Each row is keyed by a
 * database-generated integer id and carries a required short code, three optional descriptions,
 * two single-character codes, deposit and selling-price amounts, and a deposit month count.
 * Many-to-one join columns link it to Vat, Pmsg, Nominal and AssetReg rows, and PoDetail rows
 * point back to it. The named queries each select rows matching one column. equals and hashCode
 * depend on the id alone, so identity is settled only once the database has assigned it.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "pdesc")
@XmlRootElement
@NamedQueries({@NamedQuery(name = "Pdesc.findAll", query = "SELECT p FROM Pdesc p")
        , @NamedQuery(name = "Pdesc.findByCod", query = "SELECT p FROM Pdesc p WHERE p.cod = :cod")
        , @NamedQuery(name = "Pdesc.findByDesc1", query = "SELECT p FROM Pdesc p WHERE p.desc1 = :desc1")
        , @NamedQuery(name = "Pdesc.findByDesc2", query = "SELECT p FROM Pdesc p WHERE p.desc2 = :desc2")
        , @NamedQuery(name = "Pdesc.findByDesc3", query = "SELECT p FROM Pdesc p WHERE p.desc3 = :desc3")
        , @NamedQuery(name = "Pdesc.findByTyp", query = "SELECT p FROM Pdesc p WHERE p.typ = :typ")
        , @NamedQuery(name = "Pdesc.findByDeposit", query = "SELECT p FROM Pdesc p WHERE p.deposit = :deposit")
        , @NamedQuery(name = "Pdesc.findByHireperiod", query = "SELECT p FROM Pdesc p WHERE p.hireperiod = :hireperiod")
        , @NamedQuery(name = "Pdesc.findByDepMonths", query = "SELECT p FROM Pdesc p WHERE p.depMonths = :depMonths")
        , @NamedQuery(name = "Pdesc.findBySellingPrice", query = "SELECT p FROM Pdesc p WHERE p.sellingPrice = :sellingPrice")
        , @NamedQuery(name = "Pdesc.findById", query = "SELECT p FROM Pdesc p WHERE p.id = :id")})
public class Pdesc implements Serializable {
    private static final long serialVersionUID = 1L;
    // Required, and Bean Validation limits it to 1 to 4 characters; it is not the key and nothing
    // in this mapping makes it unique, so findByCod can return several rows.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "cod")
    private String cod;
    // Each description is optional and, when present, limited to 30 characters by validation.
    @Size(max = 30)
    @Column(name = "desc1")
    private String desc1;
    @Size(max = 30)
    @Column(name = "desc2")
    private String desc2;
    @Size(max = 30)
    @Column(name = "desc3")
    private String desc3;
    // Single-character codes whose allowed values are not checked here; null is accepted.
    @Column(name = "typ")
    private Character typ;
    // Amounts are BigDecimal with no precision or scale set in this mapping.
    @Column(name = "deposit")
    private BigDecimal deposit;
    @Column(name = "hireperiod")
    private Character hireperiod;
    @Column(name = "dep_months")
    private Integer depMonths;
    @Column(name = "selling_price")
    private BigDecimal sellingPrice;
    // Filled by the database identity column on insert, so it stays null on a new instance until
    // persist and flush.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id")
    private Integer id;
    // Inverse side of the PoDetail relation: the foreign key lives on PoDetail's pdesc field, so
    // adding to this collection alone writes nothing to the database.
    @OneToMany(mappedBy = "pdesc")
    private Collection<PoDetail> poDetailCollection;
    // The vcode column stores the cod value of a Vat row, and the other join columns below
    // likewise name the referenced column they match.
    @JoinColumn(name = "vcode", referencedColumnName = "cod")
    @ManyToOne
    private Vat vcode;
    @JoinColumn(name = "msg_typ", referencedColumnName = "msg_typ")
    @ManyToOne
    private Pmsg msgTyp;
    @JoinColumn(name = "nominal", referencedColumnName = "cod")
    @ManyToOne
    private Nominal nominal;
    @JoinColumn(name = "asset_reg", referencedColumnName = "cod")
    @ManyToOne
    private AssetReg assetReg;

    public Pdesc() {
    }

    // Builds an instance holding only the key, with every other field null.
    public Pdesc(Integer id) {
        this.id = id;
    }

    // Sets the key and the one required column; the rest stay null.
    public Pdesc(Integer id, String cod) {
        this.id = id;
        this.cod = cod;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getDesc3() {
        return desc3;
    }

    public void setDesc3(String desc3) {
        this.desc3 = desc3;
    }

    public Character getTyp() {
        return typ;
    }

    public void setTyp(Character typ) {
        this.typ = typ;
    }

    public BigDecimal getDeposit() {
        return deposit;
    }

    public void setDeposit(BigDecimal deposit) {
        this.deposit = deposit;
    }

    public Character getHireperiod() {
        return hireperiod;
    }

    public void setHireperiod(Character hireperiod) {
        this.hireperiod = hireperiod;
    }

    public Integer getDepMonths() {
        return depMonths;
    }

    public void setDepMonths(Integer depMonths) {
        this.depMonths = depMonths;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    // Marked XmlTransient so the related PoDetail rows are left out of the XML form.
    @XmlTransient
    public Collection<PoDetail> getPoDetailCollection() {
        return poDetailCollection;
    }

    public void setPoDetailCollection(Collection<PoDetail> poDetailCollection) {
        this.poDetailCollection = poDetailCollection;
    }

    public Vat getVcode() {
        return vcode;
    }

    public void setVcode(Vat vcode) {
        this.vcode = vcode;
    }

    public Pmsg getMsgTyp() {
        return msgTyp;
    }

    public void setMsgTyp(Pmsg msgTyp) {
        this.msgTyp = msgTyp;
    }

    public Nominal getNominal() {
        return nominal;
    }

    public void setNominal(Nominal nominal) {
        this.nominal = nominal;
    }

    public AssetReg getAssetReg() {
        return assetReg;
    }

    public void setAssetReg(AssetReg assetReg) {
        this.assetReg = assetReg;
    }

    // Hash is the id's own value, since Integer hashes to itself: id 42 gives 42, a null id gives
    // 0, so the value changes once an id is assigned.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Pdesc)) {
            return false;
        }
        Pdesc other = (Pdesc) object;
        // Only ids are compared: instances with ids 7 and 7 are equal whatever their other fields
        // hold, and 7 against 8 or against null are not.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the id, so instances that differ in other fields print the same.
        return "ie.torletec.database.entities.Pdesc[ id=" + id + " ]";
    }
    
}
