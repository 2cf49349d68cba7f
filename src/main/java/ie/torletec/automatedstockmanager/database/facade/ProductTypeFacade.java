/*
 * Stateless facade for ProductType that gives AbstractFacade its entity class and the injected
 * AutomatedStockManagerPU EntityManager, and adds one JPQL query that lists the product types
 * needing reorder at a given depot.
 */
package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.Depot;
import ie.torletec.automatedstockmanager.database.entities.ProductType;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class ProductTypeFacade extends AbstractFacade<ProductType>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public ProductTypeFacade()
    {
        super(ProductType.class);
    }
    
    /**
     * The query joins each product type to its stock rows and its product, and keeps the types
     * whose reorder level is non-zero and exceeds physical plus uninspected plus on-order quantity
     * at the location. Physical stock must not be negative, the redundant flag must equal 'N', and
     * the stock type must not be 'S'. For example, a reorder level of 10 with 4 + 1 + 3 = 8
     * qualifies, but 4 + 1 + 5 = 10 does not. DISTINCT drops duplicates produced by the joins,
     * results are ordered by supplier cod, and BYPASS skips the shared cache.
     */
    public List<ProductType> findProductTypesWhichAreBelowReorderLevelForALocationByJPL(Depot location)
    {
        Query              q;

        q = em.createQuery("select distinct pt from ProductType pt JOIN pt.stockCollection stk JOIN pt.product p "
                             + " where 1 = 1 "
                             + " and pt.reorderLevel > ( stk.qtyPhysical + stk.qtyUninspected + stk.qtyOnorder ) "
                             + " and stk.location = :location "
                             + " and stk.qtyPhysical >= 0 "
                             + " and pt.reorderLevel <> 0 "
                             + " and pt.redundant = 'N' "
                             + " and p.stockType <> 'S' "
                             + " order by p.supplier.cod ").setHint("javax.persistence.cache.retrieveMode", "BYPASS");

        q.setParameter("location", location);
       

        return q.getResultList();
    }
    
}
