/*
 * Binds Ccentre to AbstractFacade by passing its class to the superclass and returning the
 * EntityManager that the container injects for the AutomatedStockManagerPU persistence unit into
 * this stateless bean.
 */
package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.Ccentre;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CcentreFacade extends AbstractFacade<Ccentre>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public CcentreFacade()
    {
        super(Ccentre.class);
    }
    
    
}
