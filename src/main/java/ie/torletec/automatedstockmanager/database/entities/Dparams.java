/*
 * JPA entity for the dparams table, holding one row of parameter values: six descriptions of up to
 * 6 characters, nullable integer settings, a 60-character message, and two references to
 * first_of_month rows joined by their date. Each named query looks rows up by one field, bound
 * through a parameter of the same name. The id is assigned by the database on insert. equals and
 * hashCode depend only on id, so an instance's hash changes once it has been persisted.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;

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
import javax.persistence.Table;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "dparams")
@XmlRootElement
@NamedQueries({
        // Query text refers to entity field names, not column names, so renaming a field such as
        // creditDays also means editing its query string; callers bind e.g. ":life" with
        // setParameter("life", value).
        @NamedQuery(name = "Dparams.findAll", query = "SELECT d FROM Dparams d"),
        @NamedQuery(name = "Dparams.findByCurDesc", query = "SELECT d FROM Dparams d WHERE d.curDesc = :curDesc"),
        @NamedQuery(name = "Dparams.findByP1Desc", query = "SELECT d FROM Dparams d WHERE d.p1Desc = :p1Desc"),
        @NamedQuery(name = "Dparams.findByP2Desc", query = "SELECT d FROM Dparams d WHERE d.p2Desc = :p2Desc"),
        @NamedQuery(name = "Dparams.findByP3Desc", query = "SELECT d FROM Dparams d WHERE d.p3Desc = :p3Desc"),
        @NamedQuery(name = "Dparams.findByP4Desc", query = "SELECT d FROM Dparams d WHERE d.p4Desc = :p4Desc"),
        @NamedQuery(name = "Dparams.findByP5Desc", query = "SELECT d FROM Dparams d WHERE d.p5Desc = :p5Desc"),
        @NamedQuery(name = "Dparams.findByLife", query = "SELECT d FROM Dparams d WHERE d.life = :life"),
        @NamedQuery(name = "Dparams.findByCreditDays", query = "SELECT d FROM Dparams d WHERE d.creditDays = :creditDays"),
        @NamedQuery(name = "Dparams.findByLodgement", query = "SELECT d FROM Dparams d WHERE d.lodgement = :lodgement"),
        @NamedQuery(name = "Dparams.findByAllocation", query = "SELECT d FROM Dparams d WHERE d.allocation = :allocation"),
        @NamedQuery(name = "Dparams.findByStatMsg", query = "SELECT d FROM Dparams d WHERE d.statMsg = :statMsg"),
        @NamedQuery(name = "Dparams.findByArchiveLife", query = "SELECT d FROM Dparams d WHERE d.archiveLife = :archiveLife"),
        @NamedQuery(name = "Dparams.findByVatExemptCode", query = "SELECT d FROM Dparams d WHERE d.vatExemptCode = :vatExemptCode"),
        @NamedQuery(name = "Dparams.findById", query = "SELECT d FROM Dparams d WHERE d.id = :id")})
public class Dparams implements Serializable {
    // Fixed stream version for Serializable, so serialized instances stay compatible while the
    // field layout is unchanged.
    private static final long serialVersionUID = 1L;
    // When Bean Validation is active, a value longer than 6 characters fails validation on persist
    // or update instead of being truncated; null passes, since @Size ignores null.
    @Size(max = 6)
    @Column(name = "cur_desc")
    private String curDesc;
    @Size(max = 6)
    @Column(name = "p1_desc")
    private String p1Desc;
    @Size(max = 6)
    @Column(name = "p2_desc")
    private String p2Desc;
    @Size(max = 6)
    @Column(name = "p3_desc")
    private String p3Desc;
    @Size(max = 6)
    @Column(name = "p4_desc")
    private String p4Desc;
    @Size(max = 6)
    @Column(name = "p5_desc")
    private String p5Desc;
    // Integer wrappers are used so these columns can hold SQL NULL, which a primitive int could
    // not represent.
    @Column(name = "life")
    private Integer life;
    @Column(name = "credit_days")
    private Integer creditDays;
    @Column(name = "lodgement")
    private Integer lodgement;
    @Column(name = "allocation")
    private Integer allocation;
    // Same @Size rule as the description fields, with a 60-character limit.
    @Size(max = 60)
    @Column(name = "stat_msg")
    private String statMsg;
    @Column(name = "archive_life")
    private Integer archiveLife;
    @Column(name = "vat_exempt_code")
    private Integer vatExemptCode;
    // IDENTITY means the database generates the key during the insert, so id stays null on a new
    // instance until the persist is flushed.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id")
    private Integer id;
    // Joins on first_of_month.date rather than a surrogate key; this side owns the boy_period
    // column, and FirstOfMonth.dparamsCollection is its mappedBy inverse.
    @JoinColumn(name = "boy_period", referencedColumnName = "date")
    @ManyToOne
    private FirstOfMonth boyPeriod;
    // Owns the period column, also matched against first_of_month.date; the inverse list is
    // FirstOfMonth.dparamsCollection1.
    @JoinColumn(name = "period", referencedColumnName = "date")
    @ManyToOne
    private FirstOfMonth period;

    // No-argument constructor that JPA needs to instantiate rows it loads.
    public Dparams() {
    }

    // Sets only the key, leaving every other field null; useful for building an instance that
    // compares equal to a stored row.
    public Dparams(Integer id) {
        this.id = id;
    }

    public String getCurDesc() {
        return curDesc;
    }

    public void setCurDesc(String curDesc) {
        this.curDesc = curDesc;
    }

    public String getP1Desc() {
        return p1Desc;
    }

    public void setP1Desc(String p1Desc) {
        this.p1Desc = p1Desc;
    }

    public String getP2Desc() {
        return p2Desc;
    }

    public void setP2Desc(String p2Desc) {
        this.p2Desc = p2Desc;
    }

    public String getP3Desc() {
        return p3Desc;
    }

    public void setP3Desc(String p3Desc) {
        this.p3Desc = p3Desc;
    }

    public String getP4Desc() {
        return p4Desc;
    }

    public void setP4Desc(String p4Desc) {
        this.p4Desc = p4Desc;
    }

    public String getP5Desc() {
        return p5Desc;
    }

    public void setP5Desc(String p5Desc) {
        this.p5Desc = p5Desc;
    }

    public Integer getLife() {
        return life;
    }

    public void setLife(Integer life) {
        this.life = life;
    }

    public Integer getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(Integer creditDays) {
        this.creditDays = creditDays;
    }

    public Integer getLodgement() {
        return lodgement;
    }

    public void setLodgement(Integer lodgement) {
        this.lodgement = lodgement;
    }

    public Integer getAllocation() {
        return allocation;
    }

    public void setAllocation(Integer allocation) {
        this.allocation = allocation;
    }

    public String getStatMsg() {
        return statMsg;
    }

    public void setStatMsg(String statMsg) {
        this.statMsg = statMsg;
    }

    public Integer getArchiveLife() {
        return archiveLife;
    }

    public void setArchiveLife(Integer archiveLife) {
        this.archiveLife = archiveLife;
    }

    public Integer getVatExemptCode() {
        return vatExemptCode;
    }

    public void setVatExemptCode(Integer vatExemptCode) {
        this.vatExemptCode = vatExemptCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public FirstOfMonth getBoyPeriod() {
        return boyPeriod;
    }

    // Only this owning side decides the boy_period column written on flush; the matching
    // collection in FirstOfMonth is not updated in memory by this setter.
    public void setBoyPeriod(FirstOfMonth boyPeriod) {
        this.boyPeriod = boyPeriod;
    }

    public FirstOfMonth getPeriod() {
        return period;
    }

    // Same as setBoyPeriod but for the period column.
    public void setPeriod(FirstOfMonth period) {
        this.period = period;
    }

    @Override
    public int hashCode() {
        // With id 42, Integer.hashCode gives 42; while id is null the result is 0.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Dparams)) {
            // instanceof is false for null, so equals(null) returns false here.
            return false;
        }
        Dparams other = (Dparams) object;
        // Integer ids are compared with equals, not ==, because == on boxed values above the small
        // cached range (e.g. 1000) compares references.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so unsaved instances print "id=null".
        return "ie.torletec.automatedstockmanager.database.entities.Dparams[ id=" + id + " ]";
    }

}
