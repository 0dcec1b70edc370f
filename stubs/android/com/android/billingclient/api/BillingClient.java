package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing: BillingClient. It connects at once and offers one in-app product,
 * "lifetime", with a price, and it answers unpaid: launchBillingFlow charges nothing and reports
 * USER_CANCELED to the PurchasesUpdatedListener. A purchase only ever comes from a test calling
 * deliverPurchaseForTest. Listeners are answered on the main thread, as the library does.
 */
public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private static volatile BillingClient latest;
    private final PurchasesUpdatedListener listener;
    private final List<Purchase> owned = new ArrayList<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            BillingClient client = new BillingClient(listener);
            latest = client;
            return client;
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main().post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        main().post(() -> {
            if (!ready) {
                detailsListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList());
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.products) {
                if ("lifetime".equals(product.productId) && "inapp".equals(product.productType)) {
                    found.add(new ProductDetails("lifetime", "Rp 25.000"));
                }
            }
            detailsListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
        });
    }

    /** Opens no payment sheet: the flow ends as if the user backed out, and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        main().post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        main().post(() -> {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
                    return;
                }
            }
            ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED));
        });
    }

    /**
     * TEST ONLY: delivers a purchased, unacknowledged "lifetime" with this token to the listener of
     * the newest client, as the store would after a payment. Nothing in the app calls it.
     */
    public static void deliverPurchaseForTest(String purchaseToken) {
        BillingClient client = latest;
        Purchase purchase = new Purchase(purchaseToken, Purchase.PurchaseState.PURCHASED);
        client.owned.add(purchase);
        main().post(() -> client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }
}
