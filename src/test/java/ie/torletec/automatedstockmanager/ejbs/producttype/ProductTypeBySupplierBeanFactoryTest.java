/*
 * Checks that the factory groups an ordered list of product types into one bean for each
 * consecutive run of the same supplier code, and starts afresh on each call.
 */
package ie.torletec.automatedstockmanager.ejbs.producttype;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ie.torletec.automatedstockmanager.bean.PurchaseOrderBySupplierBean;
import ie.torletec.automatedstockmanager.database.entities.Product;
import ie.torletec.automatedstockmanager.database.entities.ProductType;
import ie.torletec.automatedstockmanager.database.entities.Supplier;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProductTypeBySupplierBeanFactoryTest {

    private final ProductTypeBySupplierBeanFactory factory = new ProductTypeBySupplierBeanFactory();

    private static List<ProductType> productTypesOfSuppliers(String... supplierCods) {
        List<ProductType> productTypes = new ArrayList<>();
        for (String cod : supplierCods) {
            Product product = new Product();
            // A fresh Supplier each time: the grouping compares codes, not instances.
            product.setSupplier(new Supplier(cod));
            // The list's current size serves as the key, giving product types 0, 1, 2 and so on.
            ProductType productType = new ProductType(productTypes.size());
            productType.setProduct(product);
            productTypes.add(productType);
        }
        return productTypes;
    }

    /**
     * For suppliers A, A, B the beans read as "A2 B1": each code followed by its group's size.
     */
    private static String describe(List<PurchaseOrderBySupplierBean> beans) {
        StringBuilder text = new StringBuilder();
        for (PurchaseOrderBySupplierBean bean : beans)
            text.append(bean.getSupplier().getCod()).append(bean.getProductTypes().size()).append(' ');
        return text.toString().trim();
    }

    @Test
    void eachRunOfOneSupplierBecomesOneBean() {
        List<ProductType> productTypes = productTypesOfSuppliers("A", "A", "B", "C", "C", "C");

        List<PurchaseOrderBySupplierBean> beans = factory.produceProductTypeBySupplierBeansList(productTypes);

        assertEquals("A2 B1 C3", describe(beans));
        // The first bean holds the first two product types themselves, in input order.
        assertEquals(productTypes.subList(0, 2), beans.get(0).getProductTypes());
    }

    @Test
    void aSupplierMetAgainAfterAnotherStartsANewBean() {
        // A, A, B, A yields three beans because A returns after B; the grouping does not merge
        // runs that are not adjacent.
        assertEquals("A2 B1 A1", describe(factory.produceProductTypeBySupplierBeansList(productTypesOfSuppliers("A", "A", "B", "A"))));
    }

    @Test
    void aSecondCallDoesNotCarryTheFirstCallsBeans() {
        // The A and B beans of the first call must not reappear in the second call's result.
        factory.produceProductTypeBySupplierBeansList(productTypesOfSuppliers("A", "B"));

        assertEquals("C1", describe(factory.produceProductTypeBySupplierBeansList(productTypesOfSuppliers("C"))));
    }
}
