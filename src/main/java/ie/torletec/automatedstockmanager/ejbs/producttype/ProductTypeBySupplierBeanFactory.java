/*
 * Splits a list of product types into one PurchaseOrderBySupplierBean for each run of consecutive
 * entries that share a supplier code. It never sorts, so the input must already be ordered by
 * supplier, or a supplier that appears in two separate runs gets two beans. The input and the
 * result are kept in instance fields between the public call and the private builder.
 */
package ie.torletec.automatedstockmanager.ejbs.producttype;

import ie.torletec.automatedstockmanager.bean.PurchaseOrderBySupplierBean;
import ie.torletec.automatedstockmanager.database.entities.ProductType;
import ie.torletec.automatedstockmanager.database.entities.Supplier;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

/**
 * The ProductTypeBySupplierBeanFactory produces PurchaseOrderBySupplierBeans by organising a collection of ProductType objects by supplier.
 *
 */
@Stateless
public class ProductTypeBySupplierBeanFactory
{
    private   List<ProductType>               productTypes                   = new ArrayList<>();   
    private   List<PurchaseOrderBySupplierBean>  productTypeBySupplierBeans  = new ArrayList<>();

    public List<PurchaseOrderBySupplierBean> produceProductTypeBySupplierBeansList(List<ProductType> productTypes)
    {
        this.productTypes              = productTypes;

        // A fresh list is made on every call, so beans from an earlier call on a pooled instance
        // are not carried over.
        productTypeBySupplierBeans  = new ArrayList<>();
        buildProductTypeBySupplierBeans();

        return productTypeBySupplierBeans;
    }

    private void buildProductTypeBySupplierBeans()
    {
        Supplier currentSupplier = null;
        PurchaseOrderBySupplierBean productTypeBySupplierBean = new PurchaseOrderBySupplierBean();

        for (ProductType productType : productTypes)
        {
            // A new group starts on the first item and whenever the supplier code changes. For
            // example, codes A, A, B, A give three beans: [A,A], [B] and [A].
            if (currentSupplier == null || !(currentSupplier.getCod().equals(productType.getProduct().getSupplier().getCod())))
            {
                // This skips the placeholder bean created before the loop, whose supplier is
                // unset.
                if (productTypeBySupplierBean.getSupplier() != null)
                    productTypeBySupplierBeans.add(productTypeBySupplierBean);

                currentSupplier = productType.getProduct().getSupplier();
                productTypeBySupplierBean = createNewProductTypeSupplierBean(currentSupplier);
            }

            productTypeBySupplierBean.getProductTypes().add(productType);
        }

        // The loop never closes the last group, so it is added here. With an empty input, this
        // adds the placeholder bean, which has no supplier and no product types.
        productTypeBySupplierBeans.add(productTypeBySupplierBean);
    }
    
    private PurchaseOrderBySupplierBean createNewProductTypeSupplierBean(Supplier supplier)
    {
        PurchaseOrderBySupplierBean productTypeBySupplierBean = new PurchaseOrderBySupplierBean();
        productTypeBySupplierBean.setSupplier(supplier);
                
        return productTypeBySupplierBean;
    }
}
