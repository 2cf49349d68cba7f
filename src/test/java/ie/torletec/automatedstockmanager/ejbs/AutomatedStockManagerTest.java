/*
 * Checks that each of AutomatedStockManager's four purchase-order entry points passes the right
 * dry-run flag to its manager.
 */
package ie.torletec.automatedstockmanager.ejbs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.torletec.automatedstockmanager.ejbs.purchaseorder.ProducePurchaseOrderManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AutomatedStockManagerTest {

    @Test
    void eachPublicCallHandsItsDryRunFlagToTheManager() {
        List<Boolean> flags = new ArrayList<>();
        AutomatedStockManager automatedStockManager = new AutomatedStockManager();
        // Replaces the injected manager with a stub that records each flag instead of producing
        // orders.
        automatedStockManager.producePurchaseOrderManager = new ProducePurchaseOrderManager() {
            @Override
            public void processProducePurchaseOrders(boolean dryRun) {
                flags.add(dryRun);
            }
        };

        automatedStockManager.producePurchaseOrderForProductIfRequired(true);
        automatedStockManager.producePurchaseOrderForProductIfRequired(false);
        // The DRYRUN method must pass true and the argumentless one false, so the expected list in
        // call order is true, false, true, false.
        automatedStockManager.producePurchaseOrderForProductIfRequiredDRYRUN();
        automatedStockManager.producePurchaseOrderForProductIfRequired();

        assertEquals(List.of(true, false, true, false), flags);
    }
}
