/*
 * Stateless facade for PoStatus that gives AbstractFacade its entity class and the injected
 * AutomatedStockManagerPU EntityManager, and holds the numeric status codes that other facades
 * compare against, such as PoHeadFacade's SENT_STATUS bound.
 */
package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.PoStatus;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class PoStatusFacade extends AbstractFacade<PoStatus> 
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;
    
    /**
     * The codes run from 1 to 7 in this order, and queries rely on that order when they compare
     * with less-than.
     */
    public static int REQUISITION_STATUS = 1;
    public static int UNAUTHORISED_STATUS = 2;
    public static int AUTHORISED_STATUS = 3;
    public static int SENT_STATUS = 4;
    public static int CONFIRMED_STATUS = 5;
    public static int CANCELLED_STATUS = 6;
    public static int COMPLETE_STATUS = 7;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public PoStatusFacade()
    {
        super(PoStatus.class);
    }
    
}
