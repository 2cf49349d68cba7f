package ie.torletec.automatedstockmanager.utils;

import ie.torletec.automatedstockmanager.database.entities.Dparams;
import ie.torletec.automatedstockmanager.ejbs.facademanager.FacadeManager;
import ie.torletec.automatedstockmanager.ejbs.facademanager.FacadeManagerFactory;

import java.util.Calendar;
import java.util.Date;

public class PeriodUtils {

    private FacadeManager facadeManager = FacadeManagerFactory.getFacadeManager();
    private Date dparamsPeriod;

    public PeriodUtils() {
        // Takes the first Dparams row as the current period; an empty table makes get(0) throw, so
        // this constructor fails.
        Dparams dparams = facadeManager.getDparamsFacade().findAll().get(0);
        this.dparamsPeriod = dparams.getPeriod().getDate();
    }

    /**
     * Returns the sales period for the date, or the current period when multiple periods are not in use.
     */
    public Date getSalesPeriodForDate(Date date) {
        // Reads the system setting on every call, so a change to it applies without rebuilding
        // this object.
        if (SystemConfiguration.usingMultiplePeriods()) {
            return getPeriodWhichIsNotBeforeAClosedSalePeriod(date);
        } else {
            return dparamsPeriod;
        }

    }

    /**
     * Finds what period the date is in; if the date is in a period before the current period, the current period is returned
     * because you cant post sales to a past period.
     *
     * Only the day is changed in the passed date, so 30-11-2013 10:00 becomes 01-11-2013 10:00.
     */
    public Date getPeriodWhichIsNotBeforeAClosedSalePeriod(Date date) {
        Date dateInPeriodFormat = convertDateToPeriodFormat(date);
        // compareTo returns -1 only when the date's period falls before the current one; equal or
        // later periods keep the date's own period.
        if (dateInPeriodFormat.compareTo(dparamsPeriod) == -1) {
            return dparamsPeriod;
        } else {
            return dateInPeriodFormat;
        }
    }

    /**
     * Returns the current date; the given date is ignored.
     */
    public Date getPurchasePeriodForDate(Date date) {
        return new Date();
    }

    public Date convertDateToPeriodFormat(Date date) {

        // Uses the default time zone and keeps the time of day, so only the day of month is reset
        // to 1.
        Calendar originalDate = Calendar.getInstance();
        originalDate.setTime(date);
        originalDate.set(Calendar.DATE, 1);
        return originalDate.getTime();
    }
}
