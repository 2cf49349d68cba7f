/*
 * JSF managed bean that lets a page run purchase-order generation through the injected stock
 * manager, passing a dry-run flag that starts true and changes only through setDryRun.
 */
package ie.torletec.automatedstockmanager.mvc;

import ie.torletec.automatedstockmanager.ejbs.AutomatedStockManager;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;

@ManagedBean
public class PurchaseOrderGenerationMBean {

    @EJB
    AutomatedStockManager automatedStockManager;
    private boolean dryRun = true;

    public void autogeneratePurchaseOrders() {
        automatedStockManager.producePurchaseOrderForProductIfRequired(dryRun);
    }

    public boolean isDryRun() {
        return dryRun;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }
}
