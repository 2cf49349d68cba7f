/*
 * Runs one re-order pass. It reads the depot code from configuration, fetches the product types
 * below re-order level there, and groups them by supplier. It then reuses or creates one purchase
 * order per supplier and adds a detail for each product type. Results are reported by HTML email:
 * either a no-orders notice, or one or two summaries depending on the nominal-code setting. The
 * dryRun flag, the current ProducePurchaseOrder and the lists are instance fields shared by the
 * private steps, so processProducePurchaseOrders must set them before anything else runs.
 */
package ie.torletec.automatedstockmanager.ejbs.purchaseorder;

import ie.torletec.automatedstockmanager.bean.PurchaseOrderBySupplierBean;
import ie.torletec.automatedstockmanager.database.entities.Depot;
import ie.torletec.automatedstockmanager.database.entities.PoHead;
import ie.torletec.automatedstockmanager.database.entities.ProductType;
import ie.torletec.automatedstockmanager.database.entities.Stock;
import ie.torletec.automatedstockmanager.database.entities.Supplier;
import ie.torletec.automatedstockmanager.database.facade.DepotFacade;
import ie.torletec.automatedstockmanager.database.facade.PoHeadFacade;
import ie.torletec.automatedstockmanager.ejbs.configuration.Configuration;
import ie.torletec.automatedstockmanager.ejbs.producttype.ProductTypeBySupplierBeanFactory;
import ie.torletec.automatedstockmanager.ejbs.producttype.ProductsWhichAreBeneathStockReorderLevel;
import ie.torletec.automatedstockmanager.ejbs.purchaseorder.factory.ProducePurchaseOrder;
import ie.torletec.automatedstockmanager.ejbs.purchaseorder.factory.ProducePurchaseOrderFactory;
import ie.torletec.automatedstockmanager.utils.email.GFMail;
import ie.torletec.automatedstockmanager.utils.email.GenerateEmailBody;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.mail.MessagingException;

/**
 * The ProducePurchaseOrderManager class is used to produce purchase orders for products which have fallen below their reorder levels.
 *
 */
@Stateless
public class ProducePurchaseOrderManager
{
    /**
     * Each run overwrites both lists before reading them; listProductTypes and the email step read
     * them after that.
     */
    List<ProductType>               productTypes                    = new ArrayList<>();     
    List<PurchaseOrderBySupplierBean>  productTypeBySupplierBeans   = new ArrayList<>();
    
    /**
     * Holds the order builder for the supplier being processed. It is set in
     * createNewOrEditExistingPurchaseOrder and used straight after by
     * addProductTypesToPurchaseOrder, so those two must run in that order for each supplier.
     */
    private ProducePurchaseOrder producePurchaseOrder;
    
    @EJB
    ProductsWhichAreBeneathStockReorderLevel    productsWhichAreBeneathStockReorderLevel;
    @EJB
    ProductTypeBySupplierBeanFactory            productTypeBySupplierBeanFactory;
    @EJB
    Configuration                               configuration;
    @EJB
    DepotFacade                                 depotFacade;
    @EJB
    PoHeadFacade                                poHeadFacade;
    @EJB
    GenerateEmailBody                           generateEmailBody;
    @Inject
    GFMail                                      mail;
    
    /**
     * Set at the start of each run and read by the subject line, the order-creation step and every
     * detail call.
     */
    boolean dryRun;
    
    public void processProducePurchaseOrders(boolean dryRun)
    {       
        this.dryRun = dryRun;
        
        productTypes = productsWhichAreBeneathStockReorderLevel.getProductTypes(getLocationFromConfiguration());
        
        // When nothing is below re-order level, no grouping or order work happens and only the
        // no-orders email is sent.
        if (productTypes.isEmpty())
        {
            sendNotificationEmail(generateEmailBody.createEmailBodyForNoPurchaseOrders(dryRun));
        } 
        else
        {
            productTypeBySupplierBeans = productTypeBySupplierBeanFactory.produceProductTypeBySupplierBeansList(productTypes);
            
            // Logs each product to the console before any order is touched.
            listProductTypes();

            processProductTypeBySupplierBeans();

            handleEmailingNotifications();
        }
    }

 
    private void handleEmailingNotifications()
    {
        List<String>  nominalCodes   = createSeperateBasedOnNominalCodeList();
        
        // When the setting holds no codes, one email covers every supplier. Otherwise two emails
        // are built from the same beans and codes, one with true and one with false as the last
        // argument.
        if (nominalCodes.isEmpty())
        {
            sendNotificationEmail(generateEmailBody.createEmailBody(productTypeBySupplierBeans, dryRun));  
        } else
        {
            sendNotificationEmail(generateEmailBody.createEmailBody(productTypeBySupplierBeans, dryRun, nominalCodes, true));                        
            sendNotificationEmail(generateEmailBody.createEmailBody(productTypeBySupplierBeans, dryRun, nominalCodes, false));                        
        }
    }
        
    private List<String> createSeperateBasedOnNominalCodeList()
    {
        String nominalCodesFromConfiguration = configuration.getProperties().getProperty("seperateBasedOnNominalCode", "");
        
        List<String> nominalCodes = new ArrayList<>();
        
        // This splits on commas only and does not trim tokens, so "100, 200" yields "100" and "
        // 200". Empty fields such as the one in "100,,200" are dropped.
        StringTokenizer st = new StringTokenizer(nominalCodesFromConfiguration, ",");

        while (st.hasMoreTokens())
        {
            nominalCodes.add(st.nextToken());
        }

        return nominalCodes;
    } 
    
    private Depot getLocationFromConfiguration()
    {
        // The location property must be an integer string; a missing or non-numeric value throws
        // NumberFormatException. The depot returned by find is passed on as is.
        Integer depotCod = new Integer(configuration.getProperties().getProperty("location"));

        return depotFacade.find(depotCod);
    }
    
    public void listProductTypes()
    {
        for (ProductType productType : productTypes)
        {
            List<Stock> stock = (List) productType.getStockCollection();
            
            // A product with no stock rows gets a blank Stock appended so that the get(0) calls
            // below do not fail. The cast does not copy, so the blank row goes into the product
            // type's own collection.
            if (stock.isEmpty())
                stock.add(new Stock());
                
            System.out.println("nsuk = " + productType.getNsuk() +
                               " plu = " + productType.getPlu() + 
                               " Reorder level = " + productType.getReorderLevel() + 
                               " qty_physical = " + stock.get(0).getQtyPhysical() +
                               " qty_uninspected = " + stock.get(0).getQtyUninspected() +
                               " qty_onorder = " + stock.get(0).getQtyOnorder() +
                               " supplier = " + productType.getProduct().getSupplier().getCod());
        }
    }
    
    private void sendNotificationEmail(String messageBody)
    {
        try
        {
            mail.initialize(configuration.getProperties().getProperty("emailTo"), configuration.getProperties().getProperty("emailTo"));
            mail.setSubject(getSubjectText());
            mail.setHtmlBody(messageBody);
            mail.send();            
        } catch (MessagingException ex)
        {
            System.out.println("Error Sending Email : " + ex);
        }
    }
    
    private String getSubjectText()
    {
        StringBuilder message = new StringBuilder();

        // A dry run gives a subject such as "(DRY RUN) Purchase Order Notification Email for "
        // followed by the current time in Date.toString form.
        if (dryRun)
            message.append("(DRY RUN) ");
        
        message.append("Purchase Order Notification Email for ");
        message.append(new Date());
        
        return message.toString();
    }
            
    // Rather than assume that we will be starting with a fresh sheet for each run, an open order for each supplier is
    // reused when one exists.
    private void processProductTypeBySupplierBeans()
    {
        // Suppliers are handled one at a time because producePurchaseOrder is a single shared
        // field that each iteration replaces.
        for (PurchaseOrderBySupplierBean productTypeBySupplierBean : productTypeBySupplierBeans)
            processProductTypeBySupplierBean(productTypeBySupplierBean);
    }

    private void processProductTypeBySupplierBean(PurchaseOrderBySupplierBean productTypeBySupplierBean)
    {
        createNewOrEditExistingPurchaseOrder(productTypeBySupplierBean);
        
        addProductTypesToPurchaseOrder(productTypeBySupplierBean.getProductTypes());        
    }

    private void createNewOrEditExistingPurchaseOrder(PurchaseOrderBySupplierBean productTypeBySupplierBean)
    {
        Supplier supplier = productTypeBySupplierBean.getSupplier();
        PoHead existingPurchaseOrder = findOpenOrderForSupplier(supplier);
        
        if (existingPurchaseOrder != null)
        {
            // Records on the bean that this supplier's order was found open rather than built new.
            productTypeBySupplierBean.setExistingPurchaseOrder(true);
            
            producePurchaseOrder = ProducePurchaseOrderFactory.constructExistingPurchaseOrder(existingPurchaseOrder);
        } else
        {
            producePurchaseOrder = ProducePurchaseOrderFactory.constructNewPurchaseOrder(productTypeBySupplierBean.getSupplier());                
        }
        
        // In a dry run the order is never created, yet the PoHead and the reorder quantity map are
        // still copied onto the bean, which is later passed to the email body.
        if (!dryRun)
            producePurchaseOrder.createPurchaseOrder();

        productTypeBySupplierBean.setPoHead(producePurchaseOrder.getPoHead());
        productTypeBySupplierBean.setReorderQuantityMap(producePurchaseOrder.getReorderQtyMap());        
    }

    private PoHead findOpenOrderForSupplier(Supplier supplier)
    {
        // A null result means the supplier has no open order, which selects the new-order path
        // above.
        return poHeadFacade.findOpenOrdersForSupplier(supplier);
    }

    private void addProductTypesToPurchaseOrder(List<ProductType> productTypes)
    {
        // Every product type in the group becomes a detail on the builder that was set just
        // before; the dry-run flag is passed to each call.
        for (ProductType productType : productTypes)
            producePurchaseOrder.addPurchaseOrderDetail(productType, dryRun);
    }
}
