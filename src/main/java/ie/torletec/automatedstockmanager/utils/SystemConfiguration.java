/*
 * Reads on/off switches from the SysConfig table through a shared facade.
 */
package ie.torletec.automatedstockmanager.utils;

import ie.torletec.automatedstockmanager.database.entities.SysConfig;
import ie.torletec.automatedstockmanager.ejbs.facademanager.FacadeManager;
import ie.torletec.automatedstockmanager.ejbs.facademanager.FacadeManagerFactory;

public class SystemConfiguration {

    private static FacadeManager facadeManager = FacadeManagerFactory.getFacadeManager();

    public static final boolean usingMultiplePeriods() {
        return getConfigValue(62);
    }

    /**
     * A switch counts as on only when its row exists and its set value is exactly 1, so a missing
     * row or any other value, such as 2, reads as off.
     */
    private static final boolean getConfigValue(int key) {
        SysConfig sysConfig = facadeManager.getSysconfigFacade().find(key);
        if (sysConfig != null && sysConfig.getSet() == 1) {
            return true;
        } else {
            return false;
        }
    }
}
