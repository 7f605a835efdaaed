/*
 * Holds one cart row as a greenDAO entity. Each field maps to one TBL_CART_PRODUCTS column,
 * productDetailsId is the key, and the constructors and accessors store and return values without
 * checks.
 */
package com.calrenix.greendaodb;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One packing in the order cart. quantity counts cases; totalAmount is mrp × unitsPerCase ×
 * quantity. Gson sends the rows with these field names as productJsonString.
 */
@Entity
public class TblCartProducts {

    /**
     * Null marks an unsaved row; on insert the DAO writes the new row id back here, and hasKey
     * tests this field for null.
     */
    @Id
    private Long productDetailsId;
    private String productId;
    /**
     * The primitive fields map to NOT NULL columns and default to 0 on an empty instance.
     */
    private float mrp;
    private int quantity;
    private int caseQuantity;
    private int unitsPerCase;
    private float totalAmount;
    private String packingSize;
    private String productName;
    /**
     * Integer rather than int, so a missing category is stored as NULL instead of 0.
     */
    private Integer categoryId;
    private String productImage;
    private String productDescription;

    /**
     * Parameters follow column order 0 to 11, which readEntity relies on when it passes cursor
     * values positionally; swapping two same-typed parameters here would silently swap fields on
     * every load.
     */
    public TblCartProducts(Long productDetailsId, String productId, float mrp, int quantity,
            int caseQuantity, int unitsPerCase, float totalAmount, String packingSize,
            String productName, Integer categoryId, String productImage,
            String productDescription) {
        this.productDetailsId = productDetailsId;
        this.productId = productId;
        this.mrp = mrp;
        this.quantity = quantity;
        this.caseQuantity = caseQuantity;
        this.unitsPerCase = unitsPerCase;
        this.totalAmount = totalAmount;
        this.packingSize = packingSize;
        this.productName = productName;
        this.categoryId = categoryId;
        this.productImage = productImage;
        this.productDescription = productDescription;
    }

    /**
     * Leaves every field at its default: null for the key and strings, 0 for the numbers.
     */
    public TblCartProducts() {
    }

    public Long getProductDetailsId() {
        return this.productDetailsId;
    }

    public void setProductDetailsId(Long productDetailsId) {
        this.productDetailsId = productDetailsId;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public float getMrp() {
        return this.mrp;
    }

    public void setMrp(float mrp) {
        this.mrp = mrp;
    }

    public int getQuantity() {
        return this.quantity;
    }

    /**
     * Only quantity changes; totalAmount is not recomputed, so callers must set it themselves to
     * keep the two consistent.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCaseQuantity() {
        return this.caseQuantity;
    }

    public void setCaseQuantity(int caseQuantity) {
        this.caseQuantity = caseQuantity;
    }

    public int getUnitsPerCase() {
        return this.unitsPerCase;
    }

    public void setUnitsPerCase(int unitsPerCase) {
        this.unitsPerCase = unitsPerCase;
    }

    public float getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * Stored as given, since nothing in this class derives it from mrp, unitsPerCase and quantity.
     */
    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPackingSize() {
        return this.packingSize;
    }

    public void setPackingSize(String packingSize) {
        this.packingSize = packingSize;
    }

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductImage() {
        return this.productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductDescription() {
        return this.productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }
}
