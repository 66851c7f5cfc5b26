package com.brinotia.modsmcpemaps2.utils.in_app;

/**
 * A product offered on the purchase screen, named by its billing product id.
 */
public class InAppModel {
    private final String productId;

    public InAppModel(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
