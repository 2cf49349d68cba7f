package ie.torletec.automatedstockmanager.ejbs.purchaseorder.factory;

import ie.torletec.automatedstockmanager.database.entities.ProductType;
import ie.torletec.automatedstockmanager.database.entities.PtSupplier;
import ie.torletec.automatedstockmanager.database.entities.Stock;
import ie.torletec.automatedstockmanager.ejbs.facademanager.FacadeManager;
import ie.torletec.automatedstockmanager.ejbs.facademanager.FacadeManagerFactory;

import java.math.BigDecimal;
import java.util.List;

/**
 * Works out how much of a product type to order from its default supplier's purchase quantity and
 * the stock shortfall.
 */
public class ProductTypeReorderLevel {

    private ProductType productType;
    private PtSupplier ptSupplier;
    private Stock stock;
    private FacadeManager facadeManager;

    /**
     * The supplier and stock collections are refreshed when this object is built, so the figures
     * reflect the database at that point.
     */
    public ProductTypeReorderLevel(ProductType productType) {
        this.productType = productType;
        facadeManager = FacadeManagerFactory.getFacadeManager();
        getDefaultPtSupplier();
        getStock();
    }
    /**
     * get suppliers and cycle through them looking for a match to the default
     * supplier on this producttype; if one is found set it
     */
    private void getDefaultPtSupplier() {
        List<PtSupplier> ptSuppliers = getRefreshedPtSuppliers();
        // If several entries match the product's supplier, the last one wins. If none match,
        // ptSupplier stays null.
        for (PtSupplier each : ptSuppliers) {
            if (each.getSupplier().getCod().equals(productType.getProduct().getSupplier().getCod())) {
                ptSupplier = each;
            }
        }
    }
    /**
     * Get the stock for a product type: the first stock record, or a new
     * one if there is none
     */
    private void getStock() {

        List<Stock> stocks = getRefreshedStock();
        if (stocks.isEmpty()) {
            // A new Stock is used when there is no stock record; its quantities must be non-null
            // for getReorderQty.
            stock = new Stock();
        } else {
            stock = stocks.get(0);
        }

    }

    /**
     * Returns the stock reorder amount as a BigDecimal
     *
     * @return final and full stock reorder amount
     *
     */
    public BigDecimal getReorderQty() {
        // Returns the larger of the supplier purchase qty and the shortfall (reorder level minus
        // physical, uninspected and on order). For example, level 50, stock 10+0+5, purchase qty
        // 20 gives a shortfall of 35, so 35.00.
        BigDecimal reorderAmount = getPtSupplierPurchaseQty();
        BigDecimal reorderLevel = new BigDecimal(productType.getReorderLevel().intValue());
        BigDecimal stockLevel = stock.getQtyPhysical().add(stock.getQtyUninspected()).add(stock.getQtyOnorder());
        BigDecimal stockShortFall = reorderLevel.subtract(stockLevel);
        if (stockShortFall.compareTo(reorderAmount)>0){
            reorderAmount = stockShortFall;
        }
        // A scale of 2 is exact here because both candidate values are whole numbers, so no
        // rounding occurs.
        return reorderAmount.setScale(2);
    }
    
    private BigDecimal getPtSupplierPurchaseQty(){
        // With no default supplier or no purchase qty, only the shortfall can make the amount
        // positive; otherwise it is 0.
        if (ptSupplier!= null && ptSupplier.getPurchaseQty()!=null){
            return new BigDecimal(ptSupplier.getPurchaseQty().intValue());
        }else{
            return BigDecimal.ZERO;
        }
    }

  

    /**
     * Gets the suppliers for the product type
     *
     * @return a list of PtSuppliers
     *
     */
    private List<PtSupplier> getRefreshedPtSuppliers() {
        List<PtSupplier> ptSuppliers = (List<PtSupplier>) productType.getPtSupplierCollection();
        facadeManager.getPtSupplierFacade().refreshCollection(ptSuppliers);
        return ptSuppliers;

    }

    /**
     * Gets the stock collection for the product type
     *
     * @return a list of stock for a product type
     *
     */
    private List<Stock> getRefreshedStock() {
        List<Stock> stock = (List<Stock>) productType.getStockCollection();
        facadeManager.getStockFacade().refreshCollection(stock);
        return stock;
    }

}
