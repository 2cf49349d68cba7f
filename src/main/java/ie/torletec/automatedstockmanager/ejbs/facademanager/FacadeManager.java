/*
 * Groups the container-injected facade beans, plus the Configuration bean, behind one stateless
 * bean. Code that cannot use injection can then reach all of them through a single lookup, as
 * FacadeManagerFactory does. The bean holds no logic: each getter returns the reference the
 * container injected, with no lazy lookup, null check or creation of its own. Adding a facade
 * means declaring another @EJB field and a matching getter here.
 */
package ie.torletec.automatedstockmanager.ejbs.facademanager;

import ie.torletec.automatedstockmanager.database.facade.AssetRegFacade;
import ie.torletec.automatedstockmanager.database.facade.CurrencyFacade;
import ie.torletec.automatedstockmanager.database.facade.DepotFacade;
import ie.torletec.automatedstockmanager.database.facade.DparamsFacade;
import ie.torletec.automatedstockmanager.database.facade.PoControlFacade;
import ie.torletec.automatedstockmanager.database.facade.PoDetailFacade;
import ie.torletec.automatedstockmanager.database.facade.PoHeadFacade;
import ie.torletec.automatedstockmanager.database.facade.PoStatusFacade;
import ie.torletec.automatedstockmanager.database.facade.ProductFacade;
import ie.torletec.automatedstockmanager.database.facade.ProductTypeFacade;
import ie.torletec.automatedstockmanager.database.facade.PtSupplierFacade;
import ie.torletec.automatedstockmanager.database.facade.StockFacade;
import ie.torletec.automatedstockmanager.database.facade.StockMovementFacade;
import ie.torletec.automatedstockmanager.database.facade.SupplierFacade;
import ie.torletec.automatedstockmanager.database.facade.SysConfigFacade;
import ie.torletec.automatedstockmanager.database.facade.VatFacade;
import ie.torletec.automatedstockmanager.ejbs.configuration.Configuration;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The FacadeManager is a collection of EJBs, one for each of the facades/entities in the system.
 *
 */
@Stateless
public class FacadeManager 
{
    @EJB
    private AssetRegFacade  assetRegFacade  ;  
    @EJB
    private PoControlFacade  poControlFacade  ;
    @EJB
    private PoDetailFacade poDetailFacade;
    @EJB
    private PoHeadFacade poHeadFacade;
    @EJB
    private PoStatusFacade poStatusFacade;
    @EJB
    private ProductFacade productFacade;
    @EJB
    private ProductTypeFacade productTypeFacade;
    @EJB
    private PtSupplierFacade ptSupplierFacade;
    @EJB
    private StockFacade stockFacade;
    @EJB
    private SupplierFacade supplierFacade;
    @EJB
    private VatFacade vatFacade;
    /**
     * Configuration is not a facade, but it is exposed here so that holders of this bean can also
     * read the loaded properties.
     */
    @EJB
    private Configuration configuration;
    @EJB
    private DepotFacade depotFacade;
    @EJB
    private CurrencyFacade currencyFacade;
    @EJB
    private StockMovementFacade stockMovementFacade;
    @EJB
    private DparamsFacade dparamsFacade;
    /**
     * The field and its getter, getSysconfigFacade, use lower-case "config" while the type is
     * SysConfigFacade; callers must use the getter name as written.
     */
    @EJB
    private SysConfigFacade sysconfigFacade;

    /**
     * Each getter returns the injected reference as is, so whether it is usable depends entirely
     * on injection having taken place.
     */
    public AssetRegFacade getAssetRegFacade()
    {
        return assetRegFacade;
    }

    public PoControlFacade getPoControlFacade()
    {
        return poControlFacade;
    }

    public PoDetailFacade getPoDetailFacade()
    {
        return poDetailFacade;
    }

    public PoHeadFacade getPoHeadFacade()
    {
        return poHeadFacade;
    }

    public PoStatusFacade getPoStatusFacade()
    {
        return poStatusFacade;
    }

    public ProductFacade getProductFacade()
    {
        return productFacade;
    }

    public ProductTypeFacade getProductTypeFacade()
    {
        return productTypeFacade;
    }

    public PtSupplierFacade getPtSupplierFacade()
    {
        return ptSupplierFacade;
    }

    public StockFacade getStockFacade()
    {
        return stockFacade;
    }

    public SupplierFacade getSupplierFacade()
    {
        return supplierFacade;
    }

    public VatFacade getVatFacade()
    {
        return vatFacade;
    }

    public Configuration getConfiguration()
    {
        return configuration;
    }

    public DepotFacade getDepotFacade()
    {
        return depotFacade;
    }

    public CurrencyFacade getCurrencyFacade()
    {
        return currencyFacade;
    }

    public StockMovementFacade getStockMovementFacade()
    {
        return stockMovementFacade;
    }

    public DparamsFacade getDparamsFacade()
    {
        return dparamsFacade;
    }

    public SysConfigFacade getSysconfigFacade() {
        return sysconfigFacade;
    }
    
    
}
