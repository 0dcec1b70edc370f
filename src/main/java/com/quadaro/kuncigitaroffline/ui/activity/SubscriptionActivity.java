/*
 * Sells one one-time "lifetime" in-app product through Google Play Billing. onCreate builds a
 * BillingClient with this activity as its purchase listener and starts connecting. The connection
 * callback sets the connected flag, which gates the subscribe button. A tap queries the product
 * details, and each returned entry launches a billing flow. Results arrive in onPurchasesUpdated,
 * which acknowledges new purchases first. grantPremium then stores xIsPremium, overwrites both ad
 * preferences with empty strings and shows a success dialog. The dialog's OK button swaps the
 * not-purchased section for the purchased one.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.quadaro.kuncigitaroffline.databinding.ActivitySubscriptionBinding;
import com.quadaro.kuncigitaroffline.databinding.DialogSuccessPurchaseBinding;

import app.ext.ExtensionsKt;
import app.ui.SecurePrefsActivity;
import app.anim.ViewAnimatorKt;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SubscriptionActivity extends SecurePrefsActivity implements PurchasesUpdatedListener {
    private ActivitySubscriptionBinding binding;
    /**
     * Written only by the connection listener: it stays false until setup reports OK and goes back
     * to false on disconnect.
     */
    private boolean connected;
    /**
     * Assigned in onCreate; every query, launch and acknowledge call goes through it, so none may
     * run before onCreate.
     */
    private BillingClient billingClient;

    // Purchases that are not yet acknowledged are acknowledged before premium is granted
    private final void handlePurchases(List purchases) {
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // Pending or unspecified purchases are skipped here and grant nothing.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
                continue;
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                BillingClient client = billingClient;
                final SubscriptionActivity activity = this;
                // Acknowledgement is asynchronous, so premium is granted only inside the callback,
                // and only on an OK result.
                client.acknowledgePurchase(acknowledgeParams, billingResult -> {
                    onAcknowledgeResult(activity, billingResult);
                });
                continue;
            }
            // grantPremium runs once for each purchased entry, so two acknowledged purchases in
            // one list would show two success dialogs.
            grantPremium();
        }
    }

    private static final void onAcknowledgeResult(SubscriptionActivity activity, BillingResult result) {
        // Response code 0 is BillingResponseCode.OK; on any other code the purchase is left
        // without premium and no message is shown.
        if (result.getResponseCode() == 0) {
            activity.grantPremium();
        }
    }

    private final void grantPremium() {
        putBooleanPref("xIsPremium", true);
        putStringPref("xAdsBanner", "");
        putStringPref("xAdsInterstitial", "");
        showSuccessDialog();
    }

    private final void setupViews() {
        boolean isPremium = getBooleanPref("xIsPremium", false);
        // Returning premium users get the same section swap at startup that the success dialog's
        // OK button performs.
        if (isPremium) {
            LinearLayout linearLayout = binding.llNotPurchased;
            ExtensionsKt.hide(linearLayout);
            LinearLayout linearLayout2 = binding.llreadyToPurchase;
            ExtensionsKt.show(linearLayout2);
        }

        ImageView imageView = binding.ivBack;
        ViewAnimatorKt.applyClickAnimation(imageView);

        final SubscriptionActivity activity = this;
        binding.ivBack.setOnClickListener(view -> onBackClicked(activity, view));

        binding.btnSubscribe.setOnClickListener(view -> onSubscribeClicked(activity, view));
    }

    private static final void onBackClicked(SubscriptionActivity activity, View view) {
        activity.finish();
    }

    private static final void onSubscribeClicked(SubscriptionActivity activity, View view) {
        // Until onBillingSetupFinished reports OK, including taps made right after the screen
        // opens, this shows a toast instead of querying.
        if (activity.connected) {
            activity.queryLifetimeProduct();
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, "No Connection!", 0)
                .show();
    }

    private final void queryLifetimeProduct() {
        // "inapp" is the one-time product type, which matches a lifetime unlock rather than a
        // recurring subscription.
        List products = Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("lifetime")
                .setProductType("inapp")
                .build());
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();
        BillingClient client = billingClient;
        final SubscriptionActivity activity = this;
        client.queryProductDetailsAsync(params, (billingResult, detailsList) -> {
            onProductDetailsResult(activity, billingResult, detailsList);
        });
    }

    private static final void onProductDetailsResult(SubscriptionActivity activity, BillingResult result, List productDetailsList) {
        // A non-OK result is dropped silently, and an empty list launches no flow.
        if (result.getResponseCode() == 0) {

            Iterator it = productDetailsList.iterator();
            while (it.hasNext()) {
                ProductDetails details = (ProductDetails) it.next();
                Objects.requireNonNull(details);
                // One billing flow is launched for each returned entry.
                activity.launchBillingFlow(details);
            }
        }
    }

    private final void showSuccessDialog() {
        Dialog dialog = new Dialog(this);
        DialogSuccessPurchaseBinding binding = DialogSuccessPurchaseBinding.inflate(getLayoutInflater());
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        // Because the dialog can't be cancelled by Back or an outside touch, only the OK button
        // closes it, and that button always performs the section swap.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final SubscriptionActivity activity = this;
        binding.tvOk.setOnClickListener(view -> onSuccessDialogOk(dialog, activity, view));
        dialog.show();
    }

    private static final void onSuccessDialogOk(Dialog dialog, SubscriptionActivity activity, View view) {
        dialog.dismiss();

        LinearLayout linearLayout = activity.binding.llNotPurchased;
        ExtensionsKt.hide(linearLayout);

        LinearLayout linearLayout2 = activity.binding.llreadyToPurchase;
        ExtensionsKt.show(linearLayout2);
    }

    private final void launchBillingFlow(ProductDetails productDetails) {
        List productDetailsList = Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsList)
                .build();
        BillingClient client = billingClient;
        client.launchBillingFlow(this, billingFlowParams);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        String message;
        // A response of OK with a null list falls through every branch below and ends in the
        // generic failure toast.
        if (result.getResponseCode() == 0 && purchases != null) {
            handlePurchases(purchases);
            return;
        }
        if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            message = "Pembelian dibatalkan";
        } else {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // ITEM_ALREADY_OWNED grants premium directly, without acknowledging, which lets an
                // earlier buyer unlock again.
                grantPremium();
                return;
            }
            if (result.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                message = "Check internet connection";
            } else if (result.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                message = "Service unavailable";
            } else {
                message = "Pembelian gagal";
            }
        }
        Toast.makeText(this, message, 0)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubscriptionBinding inflated = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        EdgeToEdge.enable(this);
        setContentView(this.binding.getRoot());

        BillingClient client = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        this.billingClient = client;
        final SubscriptionActivity activity = this;
        // The connection finishes asynchronously, after setupViews below has already wired the
        // buttons, so connected may still be false when the user first taps.
        client.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == 0) {
                    activity.connected = true;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                activity.connected = false;
                Toast.makeText(activity, "Gagal terhubung!", 0)
                        .show();
                // Losing the billing service closes the screen rather than retrying the
                // connection.
                activity.finish();
            }
        });
        setupViews();
    }
}
