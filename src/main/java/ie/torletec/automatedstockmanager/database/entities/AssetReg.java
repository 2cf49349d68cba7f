/*
 * Maps the asset_reg table as a JPA entity. Each row is keyed by a single-character cod and has a
 * short description and six optional many-to-one links to Nominal rows, each through its own
 * column. It is also the inverse side of Pdesc's assetReg link. Named queries return all rows, or
 * match rows by cod or by description. Equality and hashing use cod alone, so two instances that
 * carry the same cod compare equal whatever their other fields hold.
 */
package ie.torletec.automatedstockmanager.database.entities;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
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

/**
 *
 * @brief Asset register
 *
 */

@Entity
@Table(name = "asset_reg")
@XmlRootElement
@NamedQueries(
{ @NamedQuery(name = "AssetReg.findAll", query = "SELECT a FROM AssetReg a"),
        @NamedQuery(name = "AssetReg.findByCod", query = "SELECT a FROM AssetReg a WHERE a.cod = :cod"),
      @NamedQuery(name = "AssetReg.findByDescription", query = "SELECT a FROM AssetReg a WHERE a.description = :description") })
public class AssetReg implements Serializable
{
  private static final long serialVersionUID = 1L;
  // The key is not generated, so the caller must supply it before persisting, through the
  // one-argument constructor or setCod. @NotNull rejects a null cod at validation.
  @Id
  @Basic( optional = false )
  @NotNull
  @Column( name = "cod" )
  private Character cod;
  // A null description passes @Size. A non-null one longer than 20 characters fails validation.
  @Size( max = 20 )
  @Column( name = "description" )
  private String description;


  // Each Nominal link joins its own column to Nominal.cod. None is marked non-optional, so any of
  // the six may be null.
  @JoinColumn( name = "nominal_plondi",	referencedColumnName = "cod" )
  @ManyToOne
  private Nominal nominalPlondi;


  @JoinColumn( name = "nominal_disposals", referencedColumnName = "cod")
  @ManyToOne
  private Nominal nominalDisposals;


  @JoinColumn( name = "nominal_depn_exp", referencedColumnName = "cod")
  @ManyToOne
  private Nominal nominalDepnExp;


  @JoinColumn( name = "nominal_accum_depn", referencedColumnName = "cod")
  @ManyToOne
  private Nominal nominalAccumDepn;


  @JoinColumn( name = "nominal_cost", referencedColumnName = "cod")
  @ManyToOne
  private Nominal nominalCost;


  @JoinColumn( name = "equipment_suspense", referencedColumnName = "cod")
  @ManyToOne
  private Nominal equipmentSuspense;


  // This is the inverse side: the link is stored through Pdesc.assetReg. Adding to or removing
  // from this collection alone writes nothing to the database.
  @OneToMany( mappedBy = "assetReg")
  private Collection<Pdesc> pdescCollection;

  public AssetReg()
  {
  }

  public AssetReg( Character cod )
  {
    this.cod = cod;
  }

  public Character getCod()
  {
    return cod;
  }

  public void setCod( Character cod )
  {
    this.cod = cod;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription( String description )
  {
    this.description = description;
  }

  public Nominal getNominalPlondi()
  {
    return nominalPlondi;
  }

  public void setNominalPlondi( Nominal nominalPlondi )
  {
    this.nominalPlondi = nominalPlondi;
  }

  public Nominal getNominalDisposals()
  {
    return nominalDisposals;
  }

  public void setNominalDisposals( Nominal nominalDisposals )
  {
    this.nominalDisposals = nominalDisposals;
  }

  public Nominal getNominalDepnExp()
  {
    return nominalDepnExp;
  }

  public void setNominalDepnExp( Nominal nominalDepnExp )
  {
    this.nominalDepnExp = nominalDepnExp;
  }

  public Nominal getNominalAccumDepn()
  {
    return nominalAccumDepn;
  }

  public void setNominalAccumDepn( Nominal nominalAccumDepn )
  {
    this.nominalAccumDepn = nominalAccumDepn;
  }

  public Nominal getNominalCost()
  {
    return nominalCost;
  }

  public void setNominalCost( Nominal nominalCost )
  {
    this.nominalCost = nominalCost;
  }

 public Nominal getEquipmentSuspense()
  {
    return equipmentSuspense;
  }

  public void setEquipmentSuspense( Nominal equipmentSuspense )
  {
    this.equipmentSuspense = equipmentSuspense;
  }

  // Keeps the collection out of XML output; each Pdesc already points back through its assetReg
  // field.
  @XmlTransient
  public Collection<Pdesc> getPdescCollection()
  {
    return pdescCollection;
  }

  public void setPdescCollection( Collection<Pdesc> pdescCollection )
  {
    this.pdescCollection = pdescCollection;
  }

  @Override
  public int hashCode()
  {
    int hash = 0;
    // For cod 'A' the hash is 65, the char value that Character.hashCode returns. A null cod gives
    // 0.
    hash += cod != null ? cod.hashCode() : 0;
    return hash;
  }

  @Override
  public boolean equals( Object object )
  {
    // TODO: Warning - this method won't work in the case the id fields are not set
    if ( !( object instanceof AssetReg ) ) { return false; }
    AssetReg other = (AssetReg) object;
    // Only cod is compared. The instanceof test above also returns false when the argument is
    // null.
    if ( cod == null && other.cod != null
            || cod != null && !cod.equals( other.cod ) ) { return false; }
    return true;
  }

  @Override
  public String toString()
  {
    return "ie.torletec.database.entities.AssetReg[ cod=" + cod + " ]";
  }
}
