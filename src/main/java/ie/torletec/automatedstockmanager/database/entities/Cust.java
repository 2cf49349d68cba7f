/*
 * Maps the cust table as a JPA entity. The surrogate id, generated by the database, is the primary
 * key, while cod is a separate required short code. Most columns are nullable flags, amounts and
 * dates. Only cod, hireDisc, salesDisc, staff, statementForm and includeImages are marked
 * @NotNull, along with the many-to-one depot link, which is non-optional. The other links to
 * Tender, Policy, Operator, FirstOfMonth, Depot and CustStatus are optional. Each named query
 * matches one column for equality. Equality and hashing rely on id alone, so the identity of an
 * unsaved Cust changes once the database assigns its id.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Cust entity.
 */
@Entity
@Table( name = "cust" )
@XmlRootElement
@NamedQueries(
{ @NamedQuery( name = "Cust.findAll", query = "SELECT c FROM Cust c" ),
        @NamedQuery( name = "Cust.findByCod", query = "SELECT c FROM Cust c WHERE c.cod = :cod" ),
        @NamedQuery( name = "Cust.findByNam", query = "SELECT c FROM Cust c WHERE c.nam = :nam" ),
        @NamedQuery( name = "Cust.findByAdd1", query = "SELECT c FROM Cust c WHERE c.add1 = :add1" ),
        @NamedQuery( name = "Cust.findByAdd2", query = "SELECT c FROM Cust c WHERE c.add2 = :add2" ),
        @NamedQuery( name = "Cust.findByAdd3", query = "SELECT c FROM Cust c WHERE c.add3 = :add3" ),
        @NamedQuery( name = "Cust.findByAdd4", query = "SELECT c FROM Cust c WHERE c.add4 = :add4" ),
        @NamedQuery( name = "Cust.findByStatement", query = "SELECT c FROM Cust c WHERE c.statement = :statement" ),
        @NamedQuery( name = "Cust.findByLastPay", query = "SELECT c FROM Cust c WHERE c.lastPay = :lastPay" ),
        @NamedQuery( name = "Cust.findByLastPaid", query = "SELECT c FROM Cust c WHERE c.lastPaid = :lastPaid" ),
        @NamedQuery( name = "Cust.findByHireDisc", query = "SELECT c FROM Cust c WHERE c.hireDisc = :hireDisc" ),
        @NamedQuery( name = "Cust.findBySalesDisc", query = "SELECT c FROM Cust c WHERE c.salesDisc = :salesDisc" ),
        @NamedQuery( name = "Cust.findBySuspend", query = "SELECT c FROM Cust c WHERE c.suspend = :suspend" ),
        @NamedQuery( name = "Cust.findByUnallocated", query = "SELECT c FROM Cust c WHERE c.unallocated = :unallocated" ),
        @NamedQuery( name = "Cust.findByBalance", query = "SELECT c FROM Cust c WHERE c.balance = :balance" ),
        @NamedQuery( name = "Cust.findByOrderReq", query = "SELECT c FROM Cust c WHERE c.orderReq = :orderReq" ),
        @NamedQuery( name = "Cust.findByAccountType", query = "SELECT c FROM Cust c WHERE c.accountType = :accountType" ),
        @NamedQuery( name = "Cust.findByNotes", query = "SELECT c FROM Cust c WHERE c.notes = :notes" ),
        @NamedQuery( name = "Cust.findByCrLimit", query = "SELECT c FROM Cust c WHERE c.crLimit = :crLimit" ),
        @NamedQuery( name = "Cust.findByPriceCat", query = "SELECT c FROM Cust c WHERE c.priceCat = :priceCat" ),
        @NamedQuery( name = "Cust.findByCalendar", query = "SELECT c FROM Cust c WHERE c.calendar = :calendar" ),
        @NamedQuery( name = "Cust.findByNewAccount", query = "SELECT c FROM Cust c WHERE c.newAccount = :newAccount" ),
        @NamedQuery( name = "Cust.findByBadDebt", query = "SELECT c FROM Cust c WHERE c.badDebt = :badDebt" ),
        @NamedQuery( name = "Cust.findByCcStatus", query = "SELECT c FROM Cust c WHERE c.ccStatus = :ccStatus" ),
        @NamedQuery( name = "Cust.findByCreditDays", query = "SELECT c FROM Cust c WHERE c.creditDays = :creditDays" ),
        @NamedQuery( name = "Cust.findByDat", query = "SELECT c FROM Cust c WHERE c.dat = :dat" ),
        @NamedQuery( name = "Cust.findByVatExempt", query = "SELECT c FROM Cust c WHERE c.vatExempt = :vatExempt" ),
        @NamedQuery( name = "Cust.findByChargeFuel", query = "SELECT c FROM Cust c WHERE c.chargeFuel = :chargeFuel" ),
        @NamedQuery( name = "Cust.findByChargeDeliv", query = "SELECT c FROM Cust c WHERE c.chargeDeliv = :chargeDeliv" ),
        @NamedQuery( name = "Cust.findByConsolidate", query = "SELECT c FROM Cust c WHERE c.consolidate = :consolidate" ),
        @NamedQuery( name = "Cust.findByStaff", query = "SELECT c FROM Cust c WHERE c.staff = :staff" ),
        @NamedQuery( name = "Cust.findByStatementForm", query = "SELECT c FROM Cust c WHERE c.statementForm = :statementForm" ),
        @NamedQuery( name = "Cust.findByIncludeImages", query = "SELECT c FROM Cust c WHERE c.includeImages = :includeImages" ),
        @NamedQuery( name = "Cust.findById", query = "SELECT c FROM Cust c WHERE c.id = :id" ) })
public class Cust implements Serializable
{

  private static final long serialVersionUID = 1L;

  // cod is not the @Id and the mapping declares no uniqueness for it, so Cust.findByCod can match
  // more than one row. An empty string fails @Size(min = 1), as does anything longer than 7
  // characters.
  @Basic( optional = false )
  @NotNull
  @Size( min = 1, max = 7 )
  @Column( name = "cod" )
  private String cod;

  // @Size treats null as valid, so each of these 30-character text columns may be left unset.
  @Size( max = 30 )
  @Column( name = "nam" )
  private String nam;

  @Size( max = 30 )
  @Column( name = "add1" )
  private String add1;

  @Size( max = 30 )
  @Column( name = "add2" )
  private String add2;

  @Size( max = 30 )
  @Column( name = "add3" )
  private String add3;

  @Size( max = 30 )
  @Column( name = "add4" )
  private String add4;

  // Single-character columns map to Character rather than char, so an absent value stays null.
  @Column( name = "statement" )
  private Character statement;

  @Column( name = "last_pay" )
  private BigDecimal lastPay;

  // TemporalType.DATE keeps only the calendar date; any time of day in the Date is dropped when
  // stored.
  @Column( name = "last_paid" )
  @Temporal( TemporalType.DATE )
  private Date lastPaid;

  // Both discount amounts are required at validation. The one-argument constructor leaves them
  // null, so those values must be set before persisting.
  @Basic( optional = false )
  @NotNull
  @Column( name = "hire_disc" )
  private BigDecimal hireDisc;

  @Basic( optional = false )
  @NotNull
  @Column( name = "sales_disc" )
  private BigDecimal salesDisc;

  @Column( name = "suspend" )
  private Character suspend;

  @Column( name = "unallocated" )
  private BigDecimal unallocated;

  @Column( name = "balance" )
  private BigDecimal balance;

  @Column( name = "order_req" )
  private Character orderReq;

  @Column( name = "account_type" )
  private Character accountType;

  @Column( name = "notes" )
  private Integer notes;

  @Column( name = "cr_limit" )
  private BigDecimal crLimit;

  @Column( name = "price_cat" )
  private Character priceCat;

  // Null passes; a non-null calendar value may hold at most 8 characters.
  @Size( max = 8 )
  @Column( name = "calendar" )
  private String calendar;

  @Column( name = "new_account" )
  private Character newAccount;

  @Column( name = "bad_debt" )
  private Character badDebt;

  @Column( name = "cc_status" )
  private Integer ccStatus;

  @Column( name = "credit_days" )
  private Integer creditDays;

  @Column( name = "dat" )
  @Temporal( TemporalType.DATE )
  private Date dat;

  @Column( name = "vat_exempt" )
  private Character vatExempt;

  @Column( name = "charge_fuel" )
  private Character chargeFuel;

  @Column( name = "charge_deliv" )
  private Character chargeDeliv;

  @Column( name = "consolidate" )
  private Integer consolidate;

  // A primitive int can never be null, so this @NotNull check always passes. A Cust built with the
  // no-argument constructor carries 0 here unless it is set.
  @Basic( optional = false )
  @NotNull
  @Column( name = "staff" )
  private int staff;

  @Basic( optional = false )
  @NotNull
  @Column( name = "statement_form" )
  private int statementForm;

  @Basic( optional = false )
  @NotNull
  @Column( name = "include_images" )
  private char includeImages;

  // IDENTITY means the database fills the id on insert, so id stays null on a new Cust until it is
  // persisted and flushed.
  @Id
  @GeneratedValue( strategy = GenerationType.IDENTITY )
  @Basic( optional = false )
  @Column( name = "id" )
  private Integer id;

  // The inverse side of StockMovement.cust. The link is stored on each StockMovement, so changing
  // this collection alone writes nothing to the database.
  @OneToMany( mappedBy = "cust" )
  private Collection<StockMovement> stockMovementCollection;


  @JoinColumn( name = "tender", referencedColumnName = "cod" )
  @ManyToOne
  private Tender tender;


  // This joins on Policy.nam rather than on a cod column, so the policy column holds a Policy
  // name.
  @JoinColumn( name = "policy", referencedColumnName = "nam" )
  @ManyToOne
  private Policy policy;


  @JoinColumn( name = "operator", referencedColumnName = "cod" )
  @ManyToOne
  private Operator operator;


  // The link targets FirstOfMonth through its date column.
  @JoinColumn( name = "period", referencedColumnName = "date" )
  @ManyToOne
  private FirstOfMonth period;


  // location and depot both point at Depot.cod through separate columns. Only depot is
  // non-optional, so location may be null.
  @JoinColumn( name = "location", referencedColumnName = "cod" )
  @ManyToOne
  private Depot location;


  // optional = false makes the depot link required. None of the constructors set it, so callers
  // must call setDepot before persisting.
  @JoinColumn( name = "depot", referencedColumnName = "cod" )
  @ManyToOne( optional = false )
  private Depot depot;

  // The link targets CustStatus through its nsuk column, not through a cod column.
  @JoinColumn( name = "cust_status_id",  referencedColumnName = "nsuk" )
  @ManyToOne
  private CustStatus custStatusId;

  // JPA builds instances through this no-argument constructor when loading rows.
  public Cust()
  {
  }

  // Sets only the key. The @NotNull columns remain null or 0, so the result does not pass
  // validation as-is; it suits lookups or references by id.
  public Cust( Integer id )
  {
    this.id = id;
  }

  // Fills every @NotNull column, but the required depot link still has to be set separately.
  public Cust( Integer id, String cod, BigDecimal hireDisc, BigDecimal salesDisc, int staff, int statementForm,
          char includeImages )
  {
    this.id = id;
    this.cod = cod;
    this.hireDisc = hireDisc;
    this.salesDisc = salesDisc;
    this.staff = staff;
    this.statementForm = statementForm;
    this.includeImages = includeImages;
  }

  public String getCod()
  {
    return cod;
  }

  public void setCod( String cod )
  {
    this.cod = cod;
  }

  public String getNam()
  {
    return nam;
  }

  public void setNam( String nam )
  {
    this.nam = nam;
  }

  public String getAdd1()
  {
    return add1;
  }

  public void setAdd1( String add1 )
  {
    this.add1 = add1;
  }

  public String getAdd2()
  {
    return add2;
  }

  public void setAdd2( String add2 )
  {
    this.add2 = add2;
  }

  public String getAdd3()
  {
    return add3;
  }

  public void setAdd3( String add3 )
  {
    this.add3 = add3;
  }

  public String getAdd4()
  {
    return add4;
  }

  public void setAdd4( String add4 )
  {
    this.add4 = add4;
  }

  public Character getStatement()
  {
    return statement;
  }

  public void setStatement( Character statement )
  {
    this.statement = statement;
  }

  public BigDecimal getLastPay()
  {
    return lastPay;
  }

  public void setLastPay( BigDecimal lastPay )
  {
    this.lastPay = lastPay;
  }

  public Date getLastPaid()
  {
    return lastPaid;
  }

  public void setLastPaid( Date lastPaid )
  {
    this.lastPaid = lastPaid;
  }

  public BigDecimal getHireDisc()
  {
    return hireDisc;
  }

  public void setHireDisc( BigDecimal hireDisc )
  {
    this.hireDisc = hireDisc;
  }

  public BigDecimal getSalesDisc()
  {
    return salesDisc;
  }

  public void setSalesDisc( BigDecimal salesDisc )
  {
    this.salesDisc = salesDisc;
  }

  public Character getSuspend()
  {
    return suspend;
  }

  public void setSuspend( Character suspend )
  {
    this.suspend = suspend;
  }

  public BigDecimal getUnallocated()
  {
    return unallocated;
  }

  public void setUnallocated( BigDecimal unallocated )
  {
    this.unallocated = unallocated;
  }

  public BigDecimal getBalance()
  {
    return balance;
  }

  public void setBalance( BigDecimal balance )
  {
    this.balance = balance;
  }

  public Character getOrderReq()
  {
    return orderReq;
  }

  public void setOrderReq( Character orderReq )
  {
    this.orderReq = orderReq;
  }

  public Character getAccountType()
  {
    return accountType;
  }

  public void setAccountType( Character accountType )
  {
    this.accountType = accountType;
  }

  public Integer getNotes()
  {
    return notes;
  }

  public void setNotes( Integer notes )
  {
    this.notes = notes;
  }

  public BigDecimal getCrLimit()
  {
    return crLimit;
  }

  public void setCrLimit( BigDecimal crLimit )
  {
    this.crLimit = crLimit;
  }

  public Character getPriceCat()
  {
    return priceCat;
  }

  public void setPriceCat( Character priceCat )
  {
    this.priceCat = priceCat;
  }

  public String getCalendar()
  {
    return calendar;
  }

  public void setCalendar( String calendar )
  {
    this.calendar = calendar;
  }

  public Character getNewAccount()
  {
    return newAccount;
  }

  public void setNewAccount( Character newAccount )
  {
    this.newAccount = newAccount;
  }

  public Character getBadDebt()
  {
    return badDebt;
  }

  public void setBadDebt( Character badDebt )
  {
    this.badDebt = badDebt;
  }

  public Integer getCcStatus()
  {
    return ccStatus;
  }

  public void setCcStatus( Integer ccStatus )
  {
    this.ccStatus = ccStatus;
  }

  public Integer getCreditDays()
  {
    return creditDays;
  }

  public void setCreditDays( Integer creditDays )
  {
    this.creditDays = creditDays;
  }

  public Date getDat()
  {
    return dat;
  }

  public void setDat( Date dat )
  {
    this.dat = dat;
  }

  public Character getVatExempt()
  {
    return vatExempt;
  }

  public void setVatExempt( Character vatExempt )
  {
    this.vatExempt = vatExempt;
  }

  public Character getChargeFuel()
  {
    return chargeFuel;
  }

  public void setChargeFuel( Character chargeFuel )
  {
    this.chargeFuel = chargeFuel;
  }

  public Character getChargeDeliv()
  {
    return chargeDeliv;
  }

  public void setChargeDeliv( Character chargeDeliv )
  {
    this.chargeDeliv = chargeDeliv;
  }

  public Integer getConsolidate()
  {
    return consolidate;
  }

  public void setConsolidate( Integer consolidate )
  {
    this.consolidate = consolidate;
  }

  public int getStaff()
  {
    return staff;
  }

  public void setStaff( int staff )
  {
    this.staff = staff;
  }

  public int getStatementForm()
  {
    return statementForm;
  }

  public void setStatementForm( int statementForm )
  {
    this.statementForm = statementForm;
  }

  public char getIncludeImages()
  {
    return includeImages;
  }

  public void setIncludeImages( char includeImages )
  {
    this.includeImages = includeImages;
  }

  public Integer getId()
  {
    return id;
  }

  public void setId( Integer id )
  {
    this.id = id;
  }

  // Keeps the collection out of XML output; each StockMovement already points back through its
  // cust field.
  @XmlTransient
  public Collection<StockMovement> getStockMovementCollection()
  {
    return stockMovementCollection;
  }

  public void setStockMovementCollection( Collection<StockMovement> stockMovementCollection )
  {
    this.stockMovementCollection = stockMovementCollection;
  }

  @Override
  public int hashCode()
  {
    int hash = 0;
    // An id of 42 hashes to 42, because Integer.hashCode returns the value itself. A null id gives
    // 0, so the hash changes when persisting assigns the id.
    hash += id != null ? id.hashCode() : 0;
    return hash;
  }

  @Override
  public boolean equals( Object object )
  {

    // The instanceof test also returns false for a null argument.
    if ( !( object instanceof Cust ) ) { return false; }
    Cust other = (Cust) object;
    // Only id is compared. When both ids are null, neither condition holds and the method returns
    // true, so any two unsaved customers compare equal.
    if ( id == null && other.id != null || id != null && !id.equals( other.id ) ) { return false; }
    return true;
  }

  @Override
  public String toString()
  {
    // Only the id is shown, so an unsaved customer prints as id=null.
    return "ie.torletec.automatedstockmanager.database.entities.Cust[ id=" + id + " ]";
  }

  public Tender getTender()
  {
    return tender;
  }

  public void setTender( Tender tender )
  {
    this.tender = tender;
  }

  public Policy getPolicy()
  {
    return policy;
  }

  public void setPolicy( Policy policy )
  {
    this.policy = policy;
  }

  public Operator getOperator()
  {
    return operator;
  }

  public void setOperator( Operator operator )
  {
    this.operator = operator;
  }

  public FirstOfMonth getPeriod()
  {
    return period;
  }

  public void setPeriod( FirstOfMonth period )
  {
    this.period = period;
  }

  public Depot getLocation()
  {
    return location;
  }

  public void setLocation( Depot location )
  {
    this.location = location;
  }

  public Depot getDepot()
  {
    return depot;
  }

  public void setDepot( Depot depot )
  {
    this.depot = depot;
  }
  
  // The name ends in Id, but this returns the linked CustStatus entity, which is joined through
  // its nsuk column.
  public CustStatus getCustStatusId() 
  {
      return custStatusId;
  }
  
  public void setCustStatusId(CustStatus custStatusId)
  {
    this.custStatusId = custStatusId;
  }
}
