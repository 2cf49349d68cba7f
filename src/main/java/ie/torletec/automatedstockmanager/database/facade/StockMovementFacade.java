/*
 * Binds StockMovement to AbstractFacade by passing its class to the superclass and returning the
 * EntityManager that the container injects for the AutomatedStockManagerPU persistence unit into
 * this stateless bean.
 */
package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.StockMovement;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class StockMovementFacade extends AbstractFacade<StockMovement>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;
    /**
     * Static, so the value belongs to the class and is shared by every instance.
     */
    public static int PURCHASE_ORDER = 26;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public StockMovementFacade()
    {
        super(StockMovement.class);
    }
    
}
