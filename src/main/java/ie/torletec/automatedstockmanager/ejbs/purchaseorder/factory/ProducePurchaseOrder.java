package ie.torletec.automatedstockmanager.ejbs.purchaseorder.factory;

import ie.torletec.automatedstockmanager.database.entities.PoHead;
import ie.torletec.automatedstockmanager.database.entities.ProductType;

import java.util.HashMap;

/**
 * Lets callers build a purchase order and add lines without knowing whether the head is new or
 * existing.
 */
public interface ProducePurchaseOrder {

    void createPurchaseOrder();
    /**
     * Creates and adds a purchase order detail.
     *
     * @param productType A product type to be added to the purchase order
     * @param dryRun when true, the detail is not persisted
     */
    void addPurchaseOrderDetail(ProductType productType, boolean dryRun);

    PoHead getPoHead();

    /**
     * Maps product type nsuk to the quantity computed for it.
     */
    HashMap getReorderQtyMap();


}
