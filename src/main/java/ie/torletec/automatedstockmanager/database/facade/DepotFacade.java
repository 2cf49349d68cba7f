package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.Depot;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless bean giving the generic data operations for Depot through the shared persistence unit.
 */
@Stateless
public class DepotFacade extends AbstractFacade<Depot>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public DepotFacade()
    {
        super(Depot.class);
    }
    
}
