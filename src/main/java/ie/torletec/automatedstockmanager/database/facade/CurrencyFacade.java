package ie.torletec.automatedstockmanager.database.facade;

import ie.torletec.automatedstockmanager.database.entities.Currency;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stateless bean giving the generic data operations for Currency through the shared persistence unit.
 */
@Stateless
public class CurrencyFacade extends AbstractFacade<Currency>
{
    @PersistenceContext(unitName = "AutomatedStockManagerPU")
    private EntityManager em;

    @Override
    protected EntityManager getEntityManager()
    {
        return em;
    }

    public CurrencyFacade()
    {
        super(Currency.class);
    }

    /**
     * Returns the currency with the given code, or null when there is none.
     */
    public Currency findCurrencyByCod(String cod)
    {
        return find(cod);
    }
}
