/*
 * Checks the HTML text that GenerateEmailBody builds for purchase order emails, with no database
 * or mail server. A helper builds supplier order beans in memory with chosen order numbers and
 * purchase nominal codes. Each test then looks for markers in the returned strings: the no-orders
 * body, the heading line for new and existing orders in dry and live runs, and both views of a
 * nominal code split.
 */
package ie.torletec.automatedstockmanager.utils.email;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ie.torletec.automatedstockmanager.bean.PurchaseOrderBySupplierBean;
import ie.torletec.automatedstockmanager.database.entities.Nominal;
import ie.torletec.automatedstockmanager.database.entities.PoHead;
import ie.torletec.automatedstockmanager.database.entities.Product;
import ie.torletec.automatedstockmanager.database.entities.ProductType;
import ie.torletec.automatedstockmanager.database.entities.Supplier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class GenerateEmailBodyTest {

    private final GenerateEmailBody generateEmailBody = new GenerateEmailBody();

    /** A supplier's order with one product type per purchase nominal code given (null: none). */
    private static PurchaseOrderBySupplierBean order(String supplierCod, int orderNo, boolean existing, String... nominalCods) {
        PurchaseOrderBySupplierBean bean = new PurchaseOrderBySupplierBean();
        // Only the supplier code is set, so the name prints as null in the heading, as in "( NEW -
        // null )".
        bean.setSupplier(new Supplier(supplierCod));
        PoHead poHead = new PoHead();
        poHead.setOrderNo(orderNo);
        bean.setPoHead(poHead);
        bean.setExistingPurchaseOrder(existing);
        for (String nominalCod : nominalCods) {
            Product product = new Product();
            // A null code leaves the product with no purchase nominal, which the split test treats
            // as outside the code list.
            product.setPurchaseNominal(nominalCod == null ? null : new Nominal(nominalCod));
            // The nsuk is the order number times ten plus the type's index in the bean. For order
            // 7 the first type is 70, giving PLU70 and a reorder quantity of 70.00.
            ProductType productType = new ProductType(orderNo * 10 + bean.getProductTypes().size());
            productType.setPlu("PLU" + productType.getNsuk());
            productType.setProduct(product);
            productType.setPtLastStockCheckCollection(new ArrayList<>());
            bean.getProductTypes().add(productType);
            // The quantity is keyed by nsuk and has scale 2, so it prints as 70.00 rather than 70.
            bean.getReorderQuantityMap().put(productType.getNsuk(), new BigDecimal(productType.getNsuk()).setScale(2));
        }
        return bean;
    }

    @Test
    void noOrdersBodySaysSoAndNamesADryRun() {
        String dryRun = generateEmailBody.createEmailBodyForNoPurchaseOrders(true);
        String live = generateEmailBody.createEmailBodyForNoPurchaseOrders(false);

        // A dry run changes the opening wording, but both versions say that no orders were
        // generated.
        assertTrue(dryRun.contains("DRY RUN of PurchaseOrders") && dryRun.contains("No Purchase Orders Generated."), dryRun);
        assertTrue(live.contains("PurchaseOrders Generated as of") && live.contains("No Purchase Orders Generated."), live);
        assertFalse(live.contains("DRY RUN"), live);
    }

    @Test
    void aNewOrderInADryRunShowsDryRunWhereAnExistingOneShowsItsNumber() {
        List<PurchaseOrderBySupplierBean> beans = Arrays.asList(order("NEW", 7, false, "5000"), order("OLD", 8, true, "5000"));

        String dryRun = generateEmailBody.createEmailBody(beans, true);
        String live = generateEmailBody.createEmailBody(beans, false);

        // In a dry run, a new order shows DRY RUN in place of its number 7, while an existing
        // order still shows its number 8.
        assertTrue(dryRun.contains("A New Purchase Order for Supplier  ( NEW - null ) : DRY RUN<br>"), dryRun);
        assertTrue(dryRun.contains("An Existing Purchase Order for Supplier  ( OLD - null ) : 8<br>"), dryRun);
        // The row shows the PLU, a null description, the 70.00 quantity and an empty final cell.
        assertTrue(dryRun.contains("<td>PLU70</td><td>null</td><td>70.00</td><td></td>"), dryRun);
        assertTrue(live.contains("A New Purchase Order for Supplier  ( NEW - null ) : 7<br>"), live);
        assertFalse(live.contains("DRY RUN"), live);
    }

    @Test
    void nominalCodesAreExcludedFromOneEmailAndTheOnlyOnesShownInTheOther() {
        // Supplier A has type 10 under 5000. Supplier B has type 20 under 5100 and type 21 with no
        // code.
        List<PurchaseOrderBySupplierBean> beans = Arrays.asList(order("A", 1, false, "5000"), order("B", 2, false, "5100", null));
        List<String> codes = Collections.singletonList("5100");

        // A last argument of true builds the excluding email, and false builds the only-showing
        // one.
        String excluding = generateEmailBody.createEmailBody(beans, false, codes, true);
        String onlyShowing = generateEmailBody.createEmailBody(beans, false, codes, false);

        assertTrue(excluding.contains("Excluding Product Types With Purchase Nominal Codes of  5100"), excluding);
        // Excluding keeps types 10 and 21 and drops 20, so a type with no code is not excluded.
        assertTrue(excluding.contains("PLU10") && excluding.contains("PLU21") && !excluding.contains("PLU20"), excluding);
        assertTrue(onlyShowing.contains("Only Showing Product Types With Purchase Nominal Codes of  5100"), onlyShowing);
        // Supplier A has nothing with code 5100, so its order is left out whole.
        assertTrue(onlyShowing.contains("PLU20") && !onlyShowing.contains("PLU21") && !onlyShowing.contains("( A -"), onlyShowing);
    }
}
