/*
 * Thin wrapper that asks ProductTypeFacade for the product types below their re-order level at one
 * depot and returns that list unchanged.
 */
package ie.torletec.automatedstockmanager.ejbs.producttype;

import ie.torletec.automatedstockmanager.database.entities.Depot;
import ie.torletec.automatedstockmanager.database.entities.ProductType;
import ie.torletec.automatedstockmanager.database.facade.ProductTypeFacade;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The ProductsWhichAreBeneathStockReorderLevel session bean is used to return products which have fallen below their re-order levels.
 *
 */
@Stateless
public class ProductsWhichAreBeneathStockReorderLevel {

    @EJB
    ProductTypeFacade productTypeFacade;
    private List<ProductType> productTypes;

    public List<ProductType> getProductTypes(Depot depot) {

        // The facade query alone decides what counts as below re-order level. The manager calls
        // isEmpty on the result, so it must not be null.
        return productTypeFacade.findProductTypesWhichAreBelowReorderLevelForALocationByJPL(depot);
    }
}
