package ie.torletec.automatedstockmanager.database.entities;

/**
 * The facade base that SysConfigFacade names; it is the one in the facade package.
 */
public abstract class AbstractFacade<T> extends ie.torletec.automatedstockmanager.database.facade.AbstractFacade<T>
{
    public AbstractFacade(Class<T> entityClass)
    {
        super(entityClass);
    }
}
