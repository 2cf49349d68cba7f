/*
 * Stateless facade for PoDetail that gives AbstractFacade its entity class and the injected
 * AutomatedStockManagerPU EntityManager, and adds one JPQL lookup for the detail line that joins a
 * given purchase order head to a given product type.
 */
package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.PoDetail;
import ie.torletec.automatedstockmanager.database.entities.PoHead;
import ie.torletec.automatedstockmanager.database.entities.ProductType;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class PoDetailFacade extends AbstractFacade<PoDetail>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public PoDetailFacade()
    {
        super(PoDetail.class);
    }
    
    /**
     * Both arguments are bound as entity parameters, so matching is by entity identity. JPA
     * getSingleResult throws NoResultException when nothing matches and NonUniqueResultException
     * when more than one line has this head and product type, so callers get an exception rather
     * than null.
     */
    public PoDetail findPoDetailByPoHeadAndProductType(PoHead poHead, ProductType productType)
    {
        Query              q;

        q = em.createQuery(" select pod from PoDetail pod "
                            + "where pod.poHead = :po_head "
                            + "and pod.productType = :productType ");
                        
                        
        q.setParameter("po_head", poHead);
        q.setParameter("productType", productType);
      

        return (PoDetail) q.getSingleResult();
        
    }
}
