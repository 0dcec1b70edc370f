package com.android.billingclient.api;

/** Stand-in for Play Billing: AcknowledgePurchaseResponseListener, the answer to acknowledgePurchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
