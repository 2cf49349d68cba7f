/*
 * Holds the working state for one purchase order placed with one supplier: the supplier, the
 * product types on the order, the order head, a flag for whether the order already exists, and a
 * map of reorder quantities. The class has plain fields and accessors and no logic, so any rules
 * that tie these values together are kept by the code that fills the bean.
 */
package ie.torletec.automatedstockmanager.bean;

import ie.torletec.automatedstockmanager.database.entities.PoHead;
import ie.torletec.automatedstockmanager.database.entities.ProductType;
import ie.torletec.automatedstockmanager.database.entities.Supplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseOrderBySupplierBean {
    
    /**
     * Starts as null, unlike the other reference fields, so callers must set it before reading
     * supplier details.
     */
    private Supplier supplier = null;
    /**
     * The setters store the caller's objects directly, so later changes to a list or map passed in
     * show up through the getters.
     */
    private List<ProductType> productTypes = new ArrayList<>();
    private PoHead poHead = new PoHead();
    private boolean existingPurchaseOrder = false;
    /**
     * The map is a raw HashMap with no declared key or value types, so readers must cast what they
     * take out.
     */
    private HashMap reorderQuantityMap = new HashMap();
    
    public List<ProductType> getProductTypes() {
        return productTypes;
    }

    public void setProductTypes(List<ProductType> productTypes) {
        this.productTypes = productTypes;
    }
    
    public Supplier getSupplier() {
        return supplier;
    }

    public void setSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    public void setPoHead(PoHead poHead) {
        this.poHead = poHead;
    }
    
    public PoHead getPoHead() {
        return poHead;
    }

    public void setExistingPurchaseOrder(boolean existingPurchaseOrder) {
        this.existingPurchaseOrder = existingPurchaseOrder;
    }
    
    public boolean isExistingPurchaseOrder() {
        return existingPurchaseOrder;
    }

    public HashMap getReorderQuantityMap() {
        return reorderQuantityMap;
    }

    public void setReorderQuantityMap(HashMap reorderQuantityMap) {
        this.reorderQuantityMap = reorderQuantityMap;
    }
}
