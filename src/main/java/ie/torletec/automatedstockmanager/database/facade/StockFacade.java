package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.Stock;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless bean giving the generic data operations for Stock through the shared persistence unit.
 */
@Stateless
public class StockFacade extends AbstractFacade<Stock>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public StockFacade()
    {
        super(Stock.class);
    }
    
}
