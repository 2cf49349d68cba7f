/*
 * Entry point for a stock re-order run: each public method hands a dry-run flag to the injected
 * ProducePurchaseOrderManager, which does all the work. The no-argument forms fix the flag, true
 * for the DRYRUN variant and false for the live run.
 */
package ie.torletec.automatedstockmanager.ejbs;

import ie.torletec.automatedstockmanager.ejbs.purchaseorder.ProducePurchaseOrderManager;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The AutomatedStockManager EJB is used to create purchase orders for products which have fallen below their re-order level.
 * 
 */
@Stateless
public class AutomatedStockManager
{
    @EJB
    ProducePurchaseOrderManager producePurchaseOrderManager;
    
    public void producePurchaseOrderForProductIfRequired(boolean dryRun)
    {
        System.out.println("Running producePurchaseOrderForProductIfRequired ");
        // The flag is passed through unchanged, and the two console lines bracket the whole
        // delegated run.
        producePurchaseOrderManager.processProducePurchaseOrders(dryRun);
        System.out.println("Finished producePurchaseOrderForProductIfRequired ");
    }
    
    public void producePurchaseOrderForProductIfRequiredDRYRUN()
    {
        producePurchaseOrderForProductIfRequired(true);
    }
    
    public void producePurchaseOrderForProductIfRequired()
    {
        producePurchaseOrderForProductIfRequired(false);
    }
}
