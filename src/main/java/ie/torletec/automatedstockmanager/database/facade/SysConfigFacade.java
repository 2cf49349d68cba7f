package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.SysConfig;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This facade extends the AbstractFacade in the entities package, not the one in this package that
 * the other facades use.
 */
@Stateless
public class SysConfigFacade extends ie.torletec.automatedstockmanager.database.entities.AbstractFacade<SysConfig>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public SysConfigFacade()
    {
        super(SysConfig.class);
    }
    
}
