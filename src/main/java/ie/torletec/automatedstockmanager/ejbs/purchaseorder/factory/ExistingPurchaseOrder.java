/*
 * Wraps a purchase order head that already exists so that lines can be appended to it. The head is
 * set in the constructor, so the head-creation hook does nothing.
 */
package ie.torletec.automatedstockmanager.ejbs.purchaseorder.factory;

import ie.torletec.automatedstockmanager.database.entities.PoHead;
import ie.torletec.automatedstockmanager.database.facade.PoHeadFacade;

public class ExistingPurchaseOrder extends AbstractProducePurchaseOrder {

    private int purchaseOrderId;
    private PoHeadFacade poHeadFacade;

    public ExistingPurchaseOrder(PoHead purchaseOrderHead){
        poHead = purchaseOrderHead;
    }

    @Override
    public void createPurchaseOrderHead() {
        //do nothing as purchase order already exists
    }


}
