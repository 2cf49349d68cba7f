/*
 * Stateless facade for PoHead that gives AbstractFacade its entity class and the injected
 * AutomatedStockManagerPU EntityManager. Its one query picks a supplier's oldest purchase order
 * whose status number is still below PoStatusFacade.SENT_STATUS.
 */
package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.PoHead;
import ie.torletec.automatedstockmanager.database.entities.Supplier;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class PoHeadFacade extends AbstractFacade<PoHead>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public PoHeadFacade()
    {
        super(PoHead.class);
    }
    
    
    /**
     * Returns the earliest-entered order for the supplier whose status nsuk is below SENT_STATUS
     * (4), so statuses 1 to 3 qualify, or null if none exist. For example, with a status-3 order
     * entered later and a status-2 order entered earlier, the status-2 order comes back first and
     * is returned.
     */
    public PoHead findOpenOrdersForSupplier(Supplier supplier)
    {
        Query              q;
        List<PoHead>          poMatches;
        PoHead               purchaseOrder;
        
        purchaseOrder = null;
        // The BYPASS retrieve-mode hint reads rows from the database instead of the shared cache,
        // so status changes made elsewhere are seen.
        q = em.createQuery(" select po from PoHead po "
                            + "  where po.supplier = :supplier "
                            + " and po.status.nsuk < :purchaseOrderStatus "
                            + " order by po.dateEntered")
                            .setHint("javax.persistence.cache.retrieveMode", "BYPASS");
                   
                
        q.setParameter("supplier", supplier);
        q.setParameter("purchaseOrderStatus", PoStatusFacade.SENT_STATUS);
        
        poMatches = q.getResultList();
        
        // Only the first row of the date-ordered list is used; any later open orders are ignored.
        if (poMatches.isEmpty() == false)
        {
           purchaseOrder = poMatches.get(0);
        }
        
       return purchaseOrder;
    }
    
}
