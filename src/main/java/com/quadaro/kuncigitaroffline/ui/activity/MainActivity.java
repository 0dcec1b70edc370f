/*
 * Hosts the app's main screen: a ViewPager2 whose pages 0 to 3 are chosen from a bottom bar, a
 * side drawer of links to other screens, and custom back-button handling. onCreate must fill
 * `binding` first, because every other method reads it and throws
 * UninitializedPropertyAccessException (reported as "view") while it is null. It then starts two
 * background fetches that refresh stored ad unit IDs and search keywords, counts app opens, may
 * load an interstitial, attaches the pager adapter and wires the navigation and drawer. Swiping is
 * turned off, so only the bottom bar, the back callback and showHistoryTab change pages. The back
 * callback and a delayed Handler share the `backPressedOnce` flag.
 */
package com.quadaro.kuncigitaroffline.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.AdsExtensionsKt;

import app.ui.adapter.HomePagerAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.SecurePrefsActivity;

import com.quadaro.kuncigitaroffline.R;
import com.quadaro.kuncigitaroffline.databinding.ActivityMainBinding;
import com.quadaro.kuncigitaroffline.model.AdsModel;
import com.quadaro.kuncigitaroffline.model.KeywordModel;
import com.quadaro.kuncigitaroffline.model.response.ResponseAdsUnit;
import com.quadaro.kuncigitaroffline.model.response.ResponseRecommendationKeyword;
import com.quadaro.kuncigitaroffline.tunner.TunnerActivity;
import com.quadaro.kuncigitaroffline.ui.fragment.Searchv2Fragment;

import com.permissionx.guolindev.PermissionX;

import java.util.List;

import app.network.ChordApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ext.ExtensionsKt;
import util.KeywordStore;

public final class MainActivity extends SecurePrefsActivity {
    private final String tag = MainActivity.class.getSimpleName();
    /**
     * True from the first back press on page 0 until either a second press exits or the two-second
     * reset clears it.
     */
    private boolean backPressedOnce;

    /**
     * Assigned once in onCreate; until then each access below throws instead of returning null.
     */
    private ActivityMainBinding binding;
    /**
     * Built with this activity's FragmentManager and Lifecycle, so the pager's fragments follow
     * this activity's lifecycle.
     */
    private HomePagerAdapter pagerAdapter;

    /**
     * Public, so code outside this class can call it; checking isDrawerOpen first makes a call
     * while the START drawer is open close it instead of opening it again.
     */
    public final void toggleDrawer() {
        ActivityMainBinding activityMainBinding = this.binding;
        ActivityMainBinding activityMainBinding2 = null;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding = null;
        }
        if (activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            ActivityMainBinding activityMainBinding3 = this.binding;
            if (activityMainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                activityMainBinding2 = activityMainBinding3;
            }
            activityMainBinding2.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            ActivityMainBinding activityMainBinding4 = this.binding;
            if (activityMainBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                activityMainBinding2 = activityMainBinding4;
            }
            activityMainBinding2.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    /**
     * Moves the pager to page 3 without animation and also marks bottom-bar item 3, so the
     * highlighted tab matches the page shown.
     */
    public final void showHistoryTab() {
        ActivityMainBinding activityMainBinding = this.binding;
        ActivityMainBinding activityMainBinding2 = null;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding = null;
        }
        activityMainBinding.viewPager.setCurrentItem(3, false);
        ActivityMainBinding activityMainBinding3 = this.binding;
        if (activityMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityMainBinding2 = activityMainBinding3;
        }
        activityMainBinding2.bottomBar.setActiveItem(3);
    }

    /**
     * Each call puts a new Searchv2Fragment into frameFragment and records the change on the back
     * stack, so the back callback pops it before any tab logic runs; calling this twice adds two
     * entries, one removed per back press.
     */
    public final void showSearchFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        transaction.replace(R.id.frameFragment, new Searchv2Fragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMainBinding inflate = ActivityMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;

        // Enabled before setContentView so the root view is laid out edge to edge from the start.
        EdgeToEdge.enable(this);
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding = null;
        }
        setContentView(activityMainBinding.getRoot());

        // Both network fetches are asynchronous; their results land in prefs and the keyword store
        // later, not during onCreate.
        loadAdsConfig();
        // Runs after `binding` is set because it touches the pager; the interstitial it may load
        // uses the ad unit stored by an earlier run, since loadAdsConfig has not answered yet.
        setupStartup();

        FragmentManager fm = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        this.pagerAdapter = new HomePagerAdapter(fm, lifecycle);
        ActivityMainBinding activityMainBinding2 = this.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding2 = null;
        }
        ViewPager2 viewPager = activityMainBinding2.viewPager;
        HomePagerAdapter homePagerAdapter = this.pagerAdapter;
        if (homePagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vAdapter");
            homePagerAdapter = null;
        }
        viewPager.setAdapter(homePagerAdapter);

        ActivityMainBinding activityMainBinding3 = this.binding;
        if (activityMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding3 = null;
        }
        // With swiping off, the selected page cannot drift away from the highlighted bottom-bar
        // item through a user swipe.
        activityMainBinding3.viewPager.setUserInputEnabled(false);

        // The back callback is registered with this activity as its LifecycleOwner, so it is
        // removed when the activity is destroyed.
        setupNavigation();
        setupDrawerMenu();
    }


    /**
     * Back presses are handled in three stages: pop a fragment back-stack entry if any, else
     * return to page 0 from another page, else require a second press to exit.
     */
    private final void setupNavigation() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    ActivityMainBinding activityMainBinding = binding;
                    ActivityMainBinding activityMainBinding2 = null;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activityMainBinding = null;
                    }

                    // Example: on page 2, one back press selects bar item 0, shows page 0 and
                    // clears the flag, so the next press on page 0 only shows the exit toast.
                    if (activityMainBinding.viewPager.getCurrentItem() != 0) {
                        backPressedOnce = false;
                        ActivityMainBinding activityMainBinding4 = binding;
                        if (activityMainBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            activityMainBinding4 = null;
                        }
                        activityMainBinding4.bottomBar.setActiveItem(0);

                        ActivityMainBinding activityMainBinding5 = binding;
                        if (activityMainBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                        } else {
                            activityMainBinding2 = activityMainBinding5;
                        }
                        activityMainBinding2.viewPager.setCurrentItem(0, false);
                    } else {
                        // A second back press within two seconds closes the app
                        if (backPressedOnce) {
                            // finishAffinity closes this activity together with the activities
                            // below it in the same task.
                            finishAffinity();
                        } else {
                            backPressedOnce = true;
                            ExtensionsKt.showToast(MainActivity.this, getResources().getString(R.string.click_again_to_exit));
                            // Example: presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s do
                            // not, because the posted reset has already cleared the flag, so the
                            // toast appears again.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> backPressedOnce = false, 2000);
                        }
                    }
                }
            }
        });

        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding = null;
        }
        // Bottom-bar selections reach the pager only through this listener.
        activityMainBinding.bottomBar.setOnItemSelected(new TabSelectedListener());
    }


    /**
     * Runs once per onCreate: starts the keyword refresh, updates the open counter, maybe loads an
     * interstitial and sets the pager's offscreen limit.
     */
    private void setupStartup() {
        loadKeywords();
        // The counter stops at 5: a stored 4 is written as 5, and a stored 5 is left unchanged on
        // every later launch.
        int openCount = getIntPref("open_app_count", 0);
        if (openCount < 5) {
            putIntPref("open_app_count", openCount + 1);
        }
        boolean xIsPremium = getBooleanPref("xIsPremium", false);
        // Interstitials are loaded only when "xIsPremium" is false, using the unit ID saved under
        // "xAdsInterstitial".
        if (!xIsPremium) AdsExtensionsKt.loadInterstitial(this, getStringPref("xAdsInterstitial", ""));

        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding = null;
        }
        // Keeps up to four pages on each side of the current one alive, so switching among pages 0
        // to 3 does not recreate their fragments.
        activityMainBinding.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Asks the server for ad unit IDs and writes both banner and interstitial prefs only when the
     * response is successful and both the body and its data are non-null.
     */
    private final void loadAdsConfig() {
        ChordApi.factory.createApi().getAds().enqueue(new Callback<ResponseAdsUnit>() {
            @Override
            public void onResponse(Call<ResponseAdsUnit> call, Response<ResponseAdsUnit> response) {
                if (response.isSuccessful()) {
                    ResponseAdsUnit body = response.body();
                    if (body != null) {
                        AdsModel data = body.getData();
                        if (data != null) {
                            putStringPref("xAdsBanner", data.getAdmob_banner());
                            putStringPref("xAdsInterstitial", data.getAdmob_interstitial());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAdsUnit> call, Throwable t) {
                // Failures are ignored; the stored ad units stay as they were
            }
        });
    }


    /**
     * Replaces the stored recommendation keywords with the server's list.
     */
    private final void loadKeywords() {
        ChordApi.factory.createApi().getKeywordRecommendations().enqueue(new Callback<ResponseRecommendationKeyword>() {
            @Override
            public void onResponse(Call<ResponseRecommendationKeyword> call, Response<ResponseRecommendationKeyword> response) {
                if (response.isSuccessful()) {
                    ResponseRecommendationKeyword body = response.body();
                    // A successful response with no body makes this throw NullPointerException
                    // inside the callback.
                    Intrinsics.checkNotNull(body);
                    KeywordStore keywordStore = new KeywordStore(MainActivity.this);
                    // Clearing happens only after a successful response, so a failed request keeps
                    // the old keywords; an empty list leaves the store empty.
                    keywordStore.clear();
                    List<KeywordModel> data = body.getData();
                    int i2 = 0;
                    int size = data.size();
                    // Keywords are added in server order, one add call per item, with duplicates
                    // passed on as they arrive.
                    while (i2 < size) {
                        KeywordModel keywordModel = data.get(i2);
                        i2++;
                        keywordStore.add(keywordModel.getKeyword_text());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseRecommendationKeyword> call, Throwable t) {
                // Failures are ignored; the stored keywords stay as they were
            }
        });
    }

    /**
     * Reads "xIsPremium" once, so a change to it while this activity lives is not shown until the
     * activity is created again.
     */
    private final void setupDrawerMenu() {
        boolean xIsPremium = getBooleanPref("xIsPremium", false);
        ActivityMainBinding activityMainBinding = null;
        if (xIsPremium) {
            ActivityMainBinding activityMainBinding2 = this.binding;
            if (activityMainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                activityMainBinding2 = null;
            }
            // Only premium users get the replacement label; otherwise the layout's own text stays.
            activityMainBinding2.navigation.removeAds.setText(getResources().getString(R.string.is_premium));
        }
        ActivityMainBinding activityMainBinding3 = this.binding;
        if (activityMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding3 = null;
        }
        // Opens SubscriptionActivity whether or not the user is premium.
        activityMainBinding3.navigation.menuRemoveAds.setOnClickListener(view -> {
            startActivity(new Intent(this, SubscriptionActivity.class));
        });
        ActivityMainBinding activityMainBinding4 = this.binding;
        if (activityMainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding4 = null;
        }
        activityMainBinding4.navigation.menuMyChord.setOnClickListener(view -> {
            startActivity(new Intent(this, MyChordActivity.class));
        });
        ActivityMainBinding activityMainBinding5 = this.binding;
        if (activityMainBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding5 = null;
        }
        activityMainBinding5.navigation.menuSetting.setOnClickListener(view -> {
            startActivity(new Intent(this, SettingActivity.class));
        });
        ActivityMainBinding activityMainBinding6 = this.binding;
        if (activityMainBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding6 = null;
        }
        // WebActivity receives the page address and its title through the "url" and "title"
        // extras; the terms item below does the same.
        activityMainBinding6.navigation.menuPrivacyPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", "https://app.example/privacy_policy");
            intent.putExtra("title", getResources().getString(R.string.privacy_policy));
            startActivity(intent);
        });
        ActivityMainBinding activityMainBinding7 = this.binding;
        if (activityMainBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding7 = null;
        }
        activityMainBinding7.navigation.menuRequest.setOnClickListener(view -> {
            startActivity(new Intent(this, RequestChordActivity.class));
        });
        ActivityMainBinding activityMainBinding8 = this.binding;
        if (activityMainBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding8 = null;
        }
        activityMainBinding8.navigation.menuTerms.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", "https://app.example/terms");
            intent.putExtra("title", getResources().getString(R.string.terms_and_conditions));
            startActivity(intent);
        });
        ActivityMainBinding activityMainBinding9 = this.binding;
        if (activityMainBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            activityMainBinding9 = null;
        }
        activityMainBinding9.navigation.menuRate.setOnClickListener(view -> {
            openMarket();
        });
        ActivityMainBinding activityMainBinding10 = this.binding;
        if (activityMainBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            activityMainBinding = activityMainBinding10;
        }
        // The tuner opens only after the microphone permission flow finishes.
        activityMainBinding.navigation.menuTunner.setOnClickListener(view -> {
            requestRecordAudioPermission();
        });
    }

    /**
     * PermissionX asks for RECORD_AUDIO; when a reason has to be shown, the first callback shows
     * the mic-reason dialog with OK and Cancel buttons. The final callback opens TunnerActivity
     * only if the permission was granted and shows the settings dialog otherwise.
     */
    private final void requestRecordAudioPermission() {
        PermissionX.init(this)
                .permissions(new String[]{"android.permission.RECORD_AUDIO"})
                .onExplainRequestReason((scope, deniedList) -> {
                    Intrinsics.checkNotNullParameter(scope, "scope");
                    Intrinsics.checkNotNullParameter(deniedList, "deniedList");
                    String string = getResources().getString(R.string.permission_mic_reason);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    scope.showRequestReasonDialog(deniedList, string, "OK", "Cancel");
                })
                .request((grantResult, grantedList, deniedList) -> {
                    Intrinsics.checkNotNullParameter(grantedList, "grantedList");
                    Intrinsics.checkNotNullParameter(deniedList, "deniedList");
                    if (grantResult) {
                        startActivity(new Intent(MainActivity.this, TunnerActivity.class));
                    } else {
                        showPermissionDeniedDialog();
                    }
                });
    }

    /**
     * Shown after a denial; the positive button opens this app's system details page, where the
     * microphone can be allowed by hand, and Cancel only closes the dialog.
     */
    private void showPermissionDeniedDialog() {
        new AlertDialog.Builder(this).
                setTitle(R.string.permission_denied).
                setMessage(R.string.permission_mic_reason).
                setPositiveButton(R.string.go_to_setting, (DialogInterface dialog, int which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:" URI naming this app's
                    // package to open the right details page.
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }).
                setNegativeButton(android.R.string.cancel, null).
                show();
    }

    /**
     * A Kotlin Function1 taking one argument, handed to bottomBar.setOnItemSelected, which calls
     * it with the index of the chosen item.
     */
    private final class TabSelectedListener extends Lambda implements Function1 {
        TabSelectedListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The boxed argument is read as a Number, so any other type throws ClassCastException;
            // the Kotlin caller expects Unit back.
            invoke(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(int i) {
            // Items 0 to 3 each open the page with the same index without animation; any other
            // index leaves the pager as it is, and neither the bottom bar nor the back-press flag
            // is changed here.
            switch (i) {
                case 0:
                    ActivityMainBinding activityMainBinding = binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activityMainBinding = null;
                    }
                    activityMainBinding.viewPager.setCurrentItem(0, false);
                    break;
                case 1:
                    ActivityMainBinding activityMainBinding2 = binding;
                    if (activityMainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activityMainBinding2 = null;
                    }
                    activityMainBinding2.viewPager.setCurrentItem(1, false);
                    break;
                case 2:
                    ActivityMainBinding activityMainBinding3 = binding;
                    if (activityMainBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activityMainBinding3 = null;
                    }
                    activityMainBinding3.viewPager.setCurrentItem(2, false);
                    break;
                case 3:
                    ActivityMainBinding activityMainBinding4 = binding;
                    if (activityMainBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        activityMainBinding4 = null;
                    }
                    activityMainBinding4.viewPager.setCurrentItem(3, false);
                    break;
            }
        }
    }
}
