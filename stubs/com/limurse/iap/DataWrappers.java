// Stand-in for the limurse IAP billing library (not served by any registry here): no store, answers unpaid, never buys.
package com.limurse.iap;

public class DataWrappers {
    public static class PurchaseInfo {
        private final String sku;
        private final String purchaseToken;

        public PurchaseInfo(String sku, String purchaseToken) {
            this.sku = sku;
            this.purchaseToken = purchaseToken;
        }

        public String getSku() {
            return sku;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }
    }

    public static class ProductDetails {
        private final String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }
}
