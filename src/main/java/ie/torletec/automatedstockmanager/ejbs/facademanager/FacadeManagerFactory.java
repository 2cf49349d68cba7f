/*
 * Fetches the FacadeManager bean through its global JNDI name, for callers that cannot use
 * injection. A naming failure is only printed, so getFacadeManager then returns null and callers
 * must check for it.
 */
package ie.torletec.automatedstockmanager.ejbs.facademanager;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The FacadeManagerFactory is used to create FacadeManager objects.
 * 
 */
public class FacadeManagerFactory
{
    public static FacadeManager getFacadeManager()
    {
        FacadeManager facadeManager = null;
        try
        {
            // The name combines the module name AutomatedStockManager with the bean's fully
            // qualified class name; renaming either breaks this lookup.
            facadeManager = (FacadeManager) new InitialContext().lookup("java:global/AutomatedStockManager/FacadeManager!ie.torletec.automatedstockmanager.ejbs.facademanager.FacadeManager");
        } catch (NamingException e)
        {
            System.out.println("JNDI Lookup Failure : " + e.getLocalizedMessage());
        }

        return facadeManager;
        
    }
}
