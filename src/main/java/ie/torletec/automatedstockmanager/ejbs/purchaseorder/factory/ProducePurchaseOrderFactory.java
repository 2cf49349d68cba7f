/*
 * Static entry points that return either a new order for a supplier or a wrapper around an
 * existing head. Callers then use the returned ProducePurchaseOrder interface.
 */
package ie.torletec.automatedstockmanager.ejbs.purchaseorder.factory;

import ie.torletec.automatedstockmanager.database.entities.PoHead;
import ie.torletec.automatedstockmanager.database.entities.Supplier;

public class ProducePurchaseOrderFactory {

    public static ProducePurchaseOrder constructNewPurchaseOrder(Supplier supplier){
        return new NewPurchaseOrder(supplier);
    }

    public static ProducePurchaseOrder constructExistingPurchaseOrder(PoHead purchaseOrderHead){
        return new ExistingPurchaseOrder(purchaseOrderHead);
    }

}
