/*
 * Runs re-order generation end to end against the deployed WAR and checks both the emails it sends
 * and the rows it writes. Each test resets the database with its own SQL, starts a run through the
 * host with dry run on or off, and reads tables back as pipe-separated rows, one line per row. A
 * single host serves every test and is closed after them. Each test therefore depends on its reset
 * rather than on the order the tests run in.
 */
package ie.torletec.automatedstockmanager.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Re-order runs, started from the page of the built WAR in Payara Micro on PostgreSQL.
 */
class PurchaseOrderGenerationIT {

    /**
     * Two suppliers, each with one product type below its level at depot 1: W1 (level 50, stock
     * 10 + 0 + 5 on order, purchase qty 20, so 35.00) and B1 (level 100, stock 20, no supplier
     * price row, so the shortfall 80.00).
     */
    static final String TWO_SUPPLIERS = "insert into nominal (cod) values ('5000'), ('5100');\n"
            + "insert into supplier (cod, nam) values ('ACME', 'Acme Supplies'), ('BOLT', 'Bolt Brothers');\n"
            + "insert into product (nsuk, cod, stock_type, supplier, purchase_nominal) values (1, 'P1', 'N', 'ACME', '5000'), (2, 'P2', 'N', 'BOLT', '5100');\n"
            + "insert into product_type (nsuk, plu, descr, unit_cost, reorder_level, redundant, product) values (1, 'W1', 'Widget', 2.50, 50, 'N', 1), (2, 'B1', 'Bolt', 0.10, 100, 'N', 2);\n"
            + "insert into stock (product_type, location, qty_physical, qty_uninspected, qty_onorder) values (1, 1, 10, 0, 5), (2, 1, 20, 0, 0);\n"
            + "insert into pt_supplier (product_type, supplier, unit_cost, purchase_qty, priority, active) values (1, 'ACME', 2.50, 20, 1, 'Y');\n";

    /**
     * These are the tables a live run changes. The dry run test compares all of them before and
     * after.
     */
    private static final List<String> EVERYTHING_A_RUN_WRITES = List.of("select * from po_control", "select * from po_head",
            "select * from po_detail", "select * from stock order by nsuk", "select * from stock_movement");

    private static Host host;

    @BeforeAll
    static void start() throws Exception {
        host = new Host(Path.of("target", "AutomatedStockManager.war"));
    }

    @AfterAll
    static void stop() throws Exception {
        host.close();
    }

    /**
     * Appends a newline after each query's rows, so one string comparison covers all five tables
     * at once.
     */
    private static String everythingARunWrites() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (String query : EVERYTHING_A_RUN_WRITES)
            rows.append(host.rows(query)).append('\n');
        return rows.toString();
    }

    @Test
    void dryRunFromThePageEmailsTheQuantitiesAndChangesNothing() throws Exception {
        host.reset(TWO_SUPPLIERS);
        // The snapshot is taken after the reset and before the run, so any write made by the run
        // fails the final comparison.
        String before = everythingARunWrites();
        // A fresh page has dry run ticked, so a run started without changing it writes nothing.
        assertTrue(host.page().contains("type=\"checkbox\" name=\"generation:dryRun\" checked=\"checked\""), "dry run is ticked at first");

        // A first argument of true starts a dry run.
        String email = host.generate(true, 1).get(0);

        assertTrue(email.startsWith("(DRY RUN) Purchase Order Notification Email for "), email);
        assertTrue(email.contains("A New Purchase Order for Supplier  ( ACME - Acme Supplies ) : DRY RUN"), email);
        // W1's level of 50, less 10 + 0 + 5, gives 35.00. B1's level of 100, less 20, gives 80.00.
        assertTrue(email.contains("<td>W1</td><td>Widget</td><td>35.00</td>"), email);
        assertTrue(email.contains("A New Purchase Order for Supplier  ( BOLT - Bolt Brothers ) : DRY RUN"), email);
        assertTrue(email.contains("<td>B1</td><td>Bolt</td><td>80.00</td>"), email);
        assertEquals(before, everythingARunWrites());
    }

    @Test
    void liveRunPlacesTheOrdersAndASecondRunFindsNothing() throws Exception {
        host.reset(TWO_SUPPLIERS);

        String email = host.generate(false, 1).get(0);

        assertTrue(email.startsWith("Purchase Order Notification Email for "), email);
        assertTrue(email.contains("A New Purchase Order for Supplier  ( ACME - Acme Supplies ) : 1000<br>"), email);
        assertTrue(email.contains("A New Purchase Order for Supplier  ( BOLT - Bolt Brothers ) : 1001<br>"), email);
        // The counter holds the next order number to issue: after 1000 and 1001 it reads 1002.
        assertEquals("1002", host.rows("select order_no from po_control"));
        // order, supplier, status (3 authorised), depot, currency, operator; then its line
        assertEquals("1000|ACME|3|1|EUR|1|1|35.00|1|23.00|5000\n1001|BOLT|3|1|EUR|1|2|80.00|1|23.00|5100",
                host.rows("select h.order_no, h.supplier, h.status, h.location, h.currency, h.ordered_by, "
                        + "d.product_type, d.qty_ordered, d.vat, d.vat_rate, d.nominal "
                        + "from po_head h join po_detail d on d.po_head = h.nsuk order by h.order_no"));
        // Stock on order grows by the quantity ordered: W1 goes from 5 + 35 to 40, and B1 from 0 +
        // 80 to 80.
        assertEquals("1|40.00\n2|80.00", host.rows("select product_type, qty_onorder from stock order by product_type"));
        // Each ordered line writes one movement row. The final column is 't' when its period is
        // the first of the current month.
        assertEquals("1|26|35.00|1|1|ACME|t\n2|26|80.00|1|1|BOLT|t",
                host.rows("select product_type, typ, qty_onorder, depot_before, depot_after, supplier, "
                        + "period = date_trunc('month', current_date) from stock_movement order by product_type"));

        // The first run's on-order quantities now cover both shortfalls, so no product type is
        // below its level and po_head still holds two rows.
        String secondEmail = host.generate(false, 1).get(0);

        assertTrue(secondEmail.contains("No Purchase Orders Generated."), secondEmail);
        assertEquals("2", host.rows("select count(*) from po_head"));
    }

    @Test
    void anOpenOrderIsReusedAndANewHeadStartsUnauthorisedWhenAuthorisationIsRequired() throws Exception {
        // With authorisation required, ACME's order 900 (status 3) counts as open and is reused.
        // BOLT's order 901 (status 4) is not.
        host.reset(TWO_SUPPLIERS
                + "update po_control set auth_req = 'Y';\n"
                // ACME's order is authorised, so still open; BOLT's was sent, so it is not.
                + "insert into po_head (order_no, status, location, supplier) values (900, 3, 1, 'ACME'), (901, 4, 1, 'BOLT');\n");

        String email = host.generate(false, 1).get(0);

        // W1's line goes onto order 900 instead of a new head. BOLT gets a new head numbered 1000.
        assertTrue(email.contains("An Existing Purchase Order for Supplier  ( ACME - Acme Supplies ) : 900<br>"), email);
        assertTrue(email.contains("A New Purchase Order for Supplier  ( BOLT - Bolt Brothers ) : 1000<br>"), email);
        // The left join keeps 901 with nulls because it gets no line. The new head 1000 has status
        // 2, where a live run without authorisation gives status 3.
        assertEquals("900|3|1|35.00\n901|4|null|null\n1000|2|2|80.00",
                host.rows("select h.order_no, h.status, d.product_type, d.qty_ordered "
                        + "from po_head h left join po_detail d on d.po_head = h.nsuk order by h.order_no"));
    }

    @Test
    void productTypesOutsideTheRulesAreLeftOutAndTheNoOrdersEmailIsSent() throws Exception {
        // Each of the five product types fails exactly one rule, listed below, so none is
        // reordered and no head or movement is written.
        host.reset("insert into supplier (cod) values ('ACME');\n"
                + "insert into depot (cod, acdepot) values (2, 2);\n"
                + "insert into product (nsuk, stock_type, supplier) values (1, 'N', 'ACME'), (2, 'S', 'ACME');\n"
                // level 0; redundant; negative physical stock; stock type 'S'; stock at another depot
                + "insert into product_type (nsuk, unit_cost, reorder_level, redundant, product) values "
                + "(1, 1, 0, 'N', 1), (2, 1, 50, 'Y', 1), (3, 1, 50, 'N', 1), (4, 1, 50, 'N', 2), (5, 1, 50, 'N', 1);\n"
                + "insert into stock (product_type, location, qty_physical, qty_uninspected, qty_onorder) values "
                + "(1, 1, 0, -5, 0), (2, 1, 0, 0, 0), (3, 1, -1, 0, 0), (4, 1, 0, 0, 0), (5, 2, 0, 0, 0);\n");

        String email = host.generate(false, 1).get(0);

        assertTrue(email.contains("No Purchase Orders Generated."), email);
        // The no-orders email of a live run does not mention a dry run.
        assertFalse(email.contains("DRY RUN"), email);
        assertEquals("0|0", host.rows("select (select count(*) from po_head), (select count(*) from stock_movement)"));
    }

    @Test
    void theMovementsPeriodFollowsTheMultiplePeriodsSetting() throws Exception {
        // One period per movement, in the order the movements were written.
        String movementPeriods = "select to_char(period, 'YYYY-MM') from stock_movement order by nsuk";
        // Puts W1's on-order quantity back to 5, so W1 is again 35 short before each later run.
        String reorderAgain = "update stock set qty_onorder = 5 where product_type = 1";
        // Raising B1's physical stock to its level of 100 leaves only W1 short, so each run writes
        // exactly one movement. The current period of dparams starts at last month.
        host.reset(TWO_SUPPLIERS.replace("(2, 1, 20, 0, 0)", "(2, 1, 100, 0, 0)")
                + "insert into first_of_month values (date_trunc('month', current_date) - interval '1 month'), "
                + "(date_trunc('month', current_date) + interval '1 month');\n"
                + "update dparams set period = date_trunc('month', current_date) - interval '1 month';\n");
        // The expected months are computed by the database so they match its current_date.
        String lastMonth = host.rows("select to_char(current_date - interval '1 month', 'YYYY-MM')");
        String thisMonth = host.rows("select to_char(current_date, 'YYYY-MM')");
        String nextMonth = host.rows("select to_char(current_date + interval '1 month', 'YYYY-MM')");

        // Setting 62 off: always the current period of dparams.
        host.generate(false, 1);
        // On: the period of the movement's date, ...
        host.execute(reorderAgain + "; insert into sys_config values (62, 1)");
        host.generate(false, 1);
        // ... unless that is before the current period of dparams.
        host.execute(reorderAgain + "; update dparams set period = date_trunc('month', current_date) + interval '1 month'");
        host.generate(false, 1);

        // The three runs give last month (the dparams period), this month (the movement's date)
        // and next month (the dparams period, which is later than the date).
        assertEquals(List.of(lastMonth, thisMonth, nextMonth), List.of(host.rows(movementPeriods).split("\n")));
    }
}
