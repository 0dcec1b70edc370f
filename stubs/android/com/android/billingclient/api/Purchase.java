package com.android.billingclient.api;

/** Stand-in for Play Billing: Purchase, a bought product with its token and acknowledgement state. */
public final class Purchase {
    private final String purchaseToken;
    private final int purchaseState;
    /**
     * The stub client sets this when acknowledging, whereas a Play Billing Purchase keeps its
     * delivered state.
     */
    boolean acknowledged;

    Purchase(String purchaseToken, int purchaseState) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
