package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.Supplier;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless bean giving the generic data operations for Supplier through the shared persistence unit.
 */
@Stateless
public class SupplierFacade extends AbstractFacade<Supplier>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public SupplierFacade()
    {
        super(Supplier.class);
    }
    
}
