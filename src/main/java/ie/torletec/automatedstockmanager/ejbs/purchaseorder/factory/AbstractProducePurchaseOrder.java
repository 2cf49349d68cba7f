/*
 * Builds purchase order lines for a head that a subclass supplies. A caller runs
 * createPurchaseOrder, which calls the subclass hook, then calls addPurchaseOrderDetail once per
 * product type. Each line's quantity comes from ProductTypeReorderLevel, and its VAT and depot
 * come from the "vatCode" and "location" configuration properties. Unless dryRun is set, the line
 * is persisted and added to the head, and the first stock record's on-order quantity and a
 * purchase-order stock movement are written. In every case the quantity is recorded in the reorder
 * map.
 */
package ie.torletec.automatedstockmanager.ejbs.purchaseorder.factory;

import ie.torletec.automatedstockmanager.database.entities.Depot;
import ie.torletec.automatedstockmanager.database.entities.FirstOfMonth;
import ie.torletec.automatedstockmanager.database.entities.PoDetail;
import ie.torletec.automatedstockmanager.database.entities.PoHead;
import ie.torletec.automatedstockmanager.database.entities.ProductType;
import ie.torletec.automatedstockmanager.database.entities.Stock;
import ie.torletec.automatedstockmanager.database.entities.StockMovement;
import ie.torletec.automatedstockmanager.database.entities.Vat;
import ie.torletec.automatedstockmanager.database.facade.StockMovementFacade;
import ie.torletec.automatedstockmanager.ejbs.facademanager.FacadeManager;
import ie.torletec.automatedstockmanager.ejbs.facademanager.FacadeManagerFactory;
import ie.torletec.automatedstockmanager.utils.PeriodUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public abstract class AbstractProducePurchaseOrder implements ProducePurchaseOrder {

    protected PoHead poHead;
    protected FacadeManager facadeManager;
    protected Properties properties;
    protected PeriodUtils periodUtils = new PeriodUtils();
    /**
     * Keyed by the product type's getNsuk, valued by the ordered quantity. A second line for the
     * same key replaces the earlier value.
     */
    private HashMap reorderQtyMap = new HashMap();

    public AbstractProducePurchaseOrder(){
        facadeManager = FacadeManagerFactory.getFacadeManager();
        properties = facadeManager.getConfiguration().getProperties();
        reorderQtyMap = new HashMap();
    }

    /**
     * Gives a subclass its chance to set poHead before any detail is added, since every detail is
     * linked to that head.
     */
    public void createPurchaseOrder(){
        createPurchaseOrderHead();
    }
    abstract void createPurchaseOrderHead();
    public void addPurchaseOrderDetail(ProductType productType, boolean dryRun){
        PoDetail poDetail = new PoDetail();
        poDetail.setPoHead(poHead);
        poDetail.setProductType(productType);
        // Ordered quantity is the larger of the default supplier's purchase qty and the shortfall.
        // Example: purchase qty 10, reorder level 50, physical 20, uninspected 0, on order 5, so
        // the shortfall is 25 and the line orders 25.00.
        poDetail.setQtyOrdered(getReorderAmount(productType));
        poDetail.setQtyReceived(BigDecimal.ZERO);
        poDetail.setQtyInvoiced(BigDecimal.ZERO);
        poDetail.setUnitcostExp(productType.getUnitCost());
        poDetail.setUnitcostAct(productType.getUnitCost());
        poDetail.setNominal(productType.getProduct().getPurchaseNominal());
        poDetail.setQtyReturned(BigDecimal.ZERO);
        poDetail.setComplete((short) 0);
        poDetail.setLineType('S');
        poDetail.setLockCount(0);
        poDetail.setVat(getVat());
        poDetail.setVatRate(getVat().getRate());
        poDetail.setOrderType(1);
        poDetail.setUnitcostExpFor(productType.getUnitCost());
        poDetail.setUnitcostActFor(productType.getUnitCost());
        // A dry run still builds the line and records its quantity in the map, but writes nothing
        // to the database or to the head.
        if(!dryRun){
            facadeManager.getPoDetailFacade().create(poDetail);
            poHead.getPoDetailCollection().add(poDetail);
            // Needs the product type to have at least one stock record; get(0) on an empty
            // collection throws.
            setStockDetails(productType,poDetail.getQtyOrdered());
            setStockMovementDetails(productType,poDetail.getQtyOrdered());
        }
        // Runs for dry runs too, so callers can read the proposed quantities without placing the
        // order.
        getReorderQtyMap().put(productType.getNsuk(), poDetail.getQtyOrdered());
    }

    private void setStockDetails(ProductType productType,BigDecimal qtyOrdered) {
        List<Stock> stocks = (List<Stock>) productType.getStockCollection();
        //There must be just one stock record per product type in reguards to stock manager.
        Stock stock = stocks.get(0);
        //Increment the qty on order for this stock record
        stock.setQtyOnorder(stock.getQtyOnorder().add(qtyOrdered));
        facadeManager.getStockFacade().edit(stock);
    }

    private void setStockMovementDetails(ProductType productType,BigDecimal qtyOrdered){
        StockMovement thisStockMovement = new StockMovement();
        thisStockMovement.setProductType(productType);
        thisStockMovement.setTyp(StockMovementFacade.PURCHASE_ORDER);
        thisStockMovement.setDateEntered(new Date());
        thisStockMovement.setTimestamp(new Date());
        thisStockMovement.setQtyPhysical(BigDecimal.ZERO);
        thisStockMovement.setQtyAllocated(BigDecimal.ZERO);
        // Only the on-order quantity moves; physical, allocated and other quantities stay zero
        // because nothing has been received.
        thisStockMovement.setQtyOnorder(qtyOrdered);
        thisStockMovement.setQtyUninspected(BigDecimal.ZERO);
        thisStockMovement.setQtyOnhire(BigDecimal.ZERO);
        thisStockMovement.setQtyOncustorder(BigDecimal.ZERO);
        // Before and after are the same configured depot, as an order changes no stock location.
        thisStockMovement.setDepotBefore(getDepotFromConfiguration());
        thisStockMovement.setDepotAfter(getDepotFromConfiguration());
        thisStockMovement.setSupplier(poHead.getSupplier());
        thisStockMovement.setMovementRef(0);
        thisStockMovement.setTransRef("");
        thisStockMovement.setUnitsell(BigDecimal.ZERO);
        thisStockMovement.setUnitcost(BigDecimal.ZERO);
        thisStockMovement.setUnitcostBefore(BigDecimal.ZERO);
        thisStockMovement.setUnitcostAfter(BigDecimal.ZERO);
        // The period is a new FirstOfMonth built from today's date through PeriodUtils, not one
        // loaded from the database.
        thisStockMovement.setPeriod(getFirstOfMonth());
        facadeManager.getStockMovementFacade().create(thisStockMovement);
    }

    private FirstOfMonth getFirstOfMonth() {
        FirstOfMonth firstOfMonth = new FirstOfMonth();
        firstOfMonth.setDate(periodUtils.getSalesPeriodForDate(new Date()));
        return firstOfMonth;
    }

    private Depot getDepotFromConfiguration() {
        // Throws NumberFormatException if the "location" property is absent or not numeric.
        Integer depotCod = new Integer( properties.getProperty("location"));
        return facadeManager.getDepotFacade().find(depotCod);
    }

    /**
     * It calculates the reorder amount
     *
     * @param  productType A {@link ProductType} object that contains the required
     *         products of the orders.
     * @return A java.math.Bigdecimal which represents a reorder quantity
     *          for a product type
     */
    private BigDecimal getReorderAmount(ProductType productType) {
        return new ProductTypeReorderLevel(productType).getReorderQty();
    }

    /**
     * Returns a {@link Vat}
     *
     * @return An instance of a Vat.
     */
    private Vat getVat() {      
        // Like the depot lookup, this throws NumberFormatException when "vatCode" is absent or not
        // numeric.
        Integer vatCode = new Integer(properties.getProperty("vatCode"));
        return facadeManager.getVatFacade().find(vatCode);

    }

    @Override
    public PoHead getPoHead() {
        return poHead;
    }

    @Override
    public HashMap getReorderQtyMap() {
        return reorderQtyMap;
    }

}
