/*
 * Builds the HTML body of the purchase-order report email. createEmailBody writes a header saying
 * whether this was a dry run, adds a filter line when nominal codes are given, and then writes one
 * block per supplier order. Each block holds a table of product types, reorder quantities and last
 * stock-check dates. The four-argument createEmailBody stores the nominal codes and the
 * seperateFromEmail flag in fields that the private helpers read, so they persist between calls on
 * the same instance. With an empty code list, every order and product type is shown.
 */
package ie.torletec.automatedstockmanager.utils.email;

import ie.torletec.automatedstockmanager.bean.PurchaseOrderBySupplierBean;
import ie.torletec.automatedstockmanager.database.entities.ProductType;
import ie.torletec.automatedstockmanager.database.entities.PtLastStockCheck;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class GenerateEmailBody {

    /**
     * Filter state written by createEmailBody and read by showProduct, createExclusionDetails and
     * getProductTypesAddedHtml.
     */
    private List<String> nominalCodes = new ArrayList<>();
    private boolean seperateFromEmail = false;

    /**
     * Writes only the header, dividers and a no-orders line. The dry-run flag changes only the
     * opening wording.
     */
    public String createEmailBodyForNoPurchaseOrders(boolean dryRun) {

        StringBuilder emailBody = new StringBuilder("<font face=\"Courier New\">");

        if (dryRun) {
            emailBody.append("DRY RUN of PurchaseOrders " + new Date());
        } else {
            emailBody.append("PurchaseOrders Generated as of " + new Date());
        }
        emailBody.append("<br>");
        emailBody.append("<HR WIDTH=\"100%\" COLOR=\"#6699FF\" SIZE=\"6\">");
        emailBody.append("<br><br>");
        emailBody.append("No Purchase Orders Generated.");
        emailBody.append("<br><br>");
        emailBody.append("<HR WIDTH=\"100%\" COLOR=\"#6699FF\" SIZE=\"6\">");
        emailBody.append("</font>");

        return emailBody.toString();
    }

    public String createEmailBody(List<PurchaseOrderBySupplierBean> purchaseOrderBySupplierBeans, boolean dryRun) {
        // An empty code list turns filtering off, so nothing is hidden and no filter line is
        // written.
        return createEmailBody(purchaseOrderBySupplierBeans, dryRun, new ArrayList<String>(), false);
    }

    public String createEmailBody(List<PurchaseOrderBySupplierBean> purchaseOrderBySupplierBeans, boolean dryRun, List<String> nominalCodes, boolean seperateFromEmail) {

        // Both fields must be set before createExclusionDetails runs, because it reads them.
        this.nominalCodes = nominalCodes;
        this.seperateFromEmail = seperateFromEmail;
        StringBuilder emailBody = new StringBuilder("<font face=\"Courier New\">");
        String exclusionDetails = createExclusionDetails();

        if (dryRun) {
            emailBody.append("DRY RUN of PurchaseOrders " + new Date()).append("<br><br>").append(exclusionDetails);
        } else {
            emailBody.append("PurchaseOrders Generated as of " + new Date()).append("<br><br>").append(exclusionDetails);
        }
        emailBody.append("<br>");
        emailBody.append("<HR WIDTH=\"100%\" COLOR=\"#6699FF\" SIZE=\"6\">");
        emailBody.append("<br><br>");

        for (PurchaseOrderBySupplierBean bean : purchaseOrderBySupplierBeans) {

            // An order is skipped only when filtering is on and none of its product types passes
            // showProduct.
            if (!this.orderHasAtLeastOneProductTypeThatSatisfysCritera(bean) && !nominalCodes.isEmpty()) {
                continue;
            }

            this.addOrderToEmail(emailBody, bean, dryRun);
        }

        emailBody.append("</font>");

        System.out.println(emailBody.toString());

        return emailBody.toString();
    }

    private boolean orderHasAtLeastOneProductTypeThatSatisfysCritera(PurchaseOrderBySupplierBean bean) {
        boolean showThisOrder = false;
        for (ProductType productType : bean.getProductTypes()) {
            if (showProduct(productType)) {
                showThisOrder = true;
                break;
            }
        }
        return showThisOrder;
    }

    private void addOrderToEmail(StringBuilder emailBody, PurchaseOrderBySupplierBean bean, boolean dryRun) {

        String newOrExisting = "A New Purchase Order for Supplier ";

        if (bean.isExistingPurchaseOrder()) {
            newOrExisting = "An Existing Purchase Order for Supplier ";
        }

        // A new order in a dry run shows DRY RUN where the order number would go. An existing
        // order shows its poHead order number even in a dry run.
        if (dryRun && !bean.isExistingPurchaseOrder()) {
            emailBody.append(newOrExisting).append(getSupplierDetails(bean)).append("DRY RUN").append("<br><br>");
        } else {
            emailBody.append(newOrExisting).append(getSupplierDetails(bean)).append(bean.getPoHead().getOrderNo()).append("<br><br>");
        }

        emailBody.append("has had the following products added to it");
        emailBody.append("<br><br>");
        emailBody.append(getProductTypesAddedHtml(bean));
        emailBody.append("<br><br>");
        emailBody.append("Please check that this order is correct.");
        emailBody.append("<br><br>");
        emailBody.append("<HR WIDTH=\"100%\" COLOR=\"#6699FF\" SIZE=\"6\">");
    }

    private String getSupplierDetails(PurchaseOrderBySupplierBean bean) {
        StringBuilder supplierMessage = new StringBuilder();
        supplierMessage.append(" ( ").append(bean.getSupplier().getCod()).append(" - ").append(bean.getSupplier().getNam()).append(" ) : ");
        return supplierMessage.toString();
    }

    private String getProductTypesAddedText(PurchaseOrderBySupplierBean bean) {
        StringBuilder text = new StringBuilder();
        // Each cell is cut to its limit and right-aligned by String.format. A 20-character plu
        // keeps its first 16 characters. A description is cut to 30 but padded to 32, which leaves
        // at least two spaces before Qty.
        text.append(getPaddedString("Plu", "%16s")).append(getPaddedString("Description", "%32s")).append(getPaddedString("Qty", "%15s"));
        text.append("<br><br>");

        for (ProductType productType : bean.getProductTypes()) {
            text.append(this.getPaddedString(trimString(productType.getPlu(), 16), "%16s"));
            text.append(this.getPaddedString(trimString(productType.getDescr(), 30), "%32s"));
            text.append(this.getPaddedString(trimString(this.getReorderAmount(bean.getReorderQuantityMap(), productType).toString(), 15), "%15s"));
            text.append("<br>");
        }

        return text.toString();
    }

    private String getProductTypesAddedHtml(PurchaseOrderBySupplierBean bean) {

        StringBuilder text = new StringBuilder("<table border=\"1\" cellpadding=\"3\"> ");

        text.append("<tr>");
        text.append("<th>Plu</th>");
        text.append("<th>Description</th>");
        text.append("<th>Qty</th>");
        text.append("<th>Last Checked</th>");
        text.append("</tr>");


        for (ProductType productType : bean.getProductTypes()) {

            // Without codes every product type is listed; otherwise only those passing
            // showProduct, the same test used to choose which orders to show.
            if (nominalCodes.isEmpty()) {
                addProductTypeInHtml(text, bean, productType);

            } else {
                if (this.showProduct(productType)) {
                    addProductTypeInHtml(text, bean, productType);
                }
            }
        }

        text.append("</table>");

        return text.toString();
    }

    private void addProductTypeInHtml(StringBuilder text, PurchaseOrderBySupplierBean bean, ProductType productType) {

        text.append("<tr>");
        text.append("<td>").append(productType.getPlu()).append("</td>");
        text.append("<td>").append(productType.getDescr()).append("</td>");
        text.append("<td>").append(getReorderAmount(bean.getReorderQuantityMap(), productType)).append("</td>");
        text.append("<td>").append(getLastCheckedDate(productType)).append("</td>");
        text.append("</tr>");
    }

    /**
     * A product type matches when its product's purchase nominal code equals one of the codes; a
     * product with no purchase nominal never matches. With seperateFromEmail set, the result is
     * inverted so matches are hidden. For example, with codes [X], a product coded X gives true
     * normally and false when separating.
     */
    private boolean showProduct(ProductType productType) {

        boolean productInNominalCodes = false;
        for (String nominalCode : nominalCodes) {
            if (productType.getProduct().getPurchaseNominal() != null && productType.getProduct().getPurchaseNominal().getCod().equals(nominalCode)) {
                productInNominalCodes = true;
                break;
            }
        }

        if (seperateFromEmail) {
            if (productInNominalCodes) {
                return false;
            } else {
                return true;
            }
        } else {
            if (productInNominalCodes) {
                return true;
            } else {
                return false;
            }
        }
    }

    private String getLastCheckedDate(ProductType productType) {
        String lastCheckedDateText = "";

        // Only the first entry of the collection is read as the last check, and an empty
        // collection leaves the cell blank.
        List<PtLastStockCheck> ptLastStockCheck = (List<PtLastStockCheck>) productType.getPtLastStockCheckCollection();
        if (!ptLastStockCheck.isEmpty()) {
            Date lastCheckedDate = ptLastStockCheck.get(0).getLastChecked();
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            lastCheckedDateText = format.format(lastCheckedDate);
        }

        return lastCheckedDateText;
    }

    /**
     * Returns an empty string when no codes are set. Otherwise, codes A and B with separation give
     * "Excluding Product Types With Purchase Nominal Codes of  A B", with two spaces because both
     * the header and each code add a space.
     */
    private String createExclusionDetails() {

        if (nominalCodes.isEmpty()) {
            return "";
        }

        StringBuilder exclusionDetails = new StringBuilder();
        setExclusionHeader(exclusionDetails);
        setExclusionFooter(exclusionDetails);

        return exclusionDetails.toString();
    }

    private void setExclusionHeader(StringBuilder exclusionDetails) {
        if (seperateFromEmail) {
            exclusionDetails.append("Excluding ");
        } else {
            exclusionDetails.append("Only Showing ");
        }

        exclusionDetails.append("Product Types With Purchase Nominal Codes of ");
    }

    private void setExclusionFooter(StringBuilder exclusionDetails) {
        for (String nominalCode : nominalCodes) {
            exclusionDetails.append(" ").append(nominalCode);
        }
    }

    /**
     * Text shorter than length passes through unchanged; longer text is cut to exactly length
     * characters, so "ABCDEFGH" with 4 gives "ABCD".
     */
    private String trimString(String text, int length) {
        if (text.length() < length) {
            return text;
        } else {
            return text.substring(0, length);
        }
    }

    /**
     * Looks up the quantity by the product type's nsuk. A missing key yields null, which the HTML
     * table prints as the text null.
     */
    private BigDecimal getReorderAmount(HashMap reorderQuantityMap, ProductType productType) {
        return (BigDecimal) reorderQuantityMap.get(productType.getNsuk());
    }

    private String getPaddedString(String text, String format) {
        return String.format(format, text);
    }
}
