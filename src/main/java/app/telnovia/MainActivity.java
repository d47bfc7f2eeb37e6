/*
 * Main screen that wires together the toolbar, a side drawer, a bottom navigation bar bound to a
 * NavController, and optional ads and update prompts. onCreate runs its set-up in order: toolbar,
 * update check with this activity as listener, drawer views, topic subscription, an optional
 * external link hand-off, ads, the drawer toggle, and finally the bottom bar's link to the
 * navigation host. Drawer item picks come back through c, which reads Remote Config strings for
 * the email and share actions, and onBackPressed hands back presses to the drawer layout's c()
 * while the start drawer is open.
 */
package app.telnovia;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads.AdPreferences;
import app.ads.BannerAdManager;
import app.ads.ConsentManager;
import app.ads.UpdateChecker;
import app.ads.UpdateListener;

import app.telnovia.player.CancelClickListener;
import app.listeners.MainAdInitListener;
import app.listeners.MainLinkClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import com.google.android.gms.ads.MobileAds;

public final class MainActivity extends AppCompatActivity
        implements NavigationView.a_2, UpdateListener {

    public static final int DEFAULT_ID = 0;

    public DrawerLayout drawerLayout;
    public NavigationView navDrawer;
    public ActionBarDrawerToggle drawerToggle;
    public MaterialToolbar toolbar;
    public AdPreferences adsPref;

    /**
     * Handles a drawer item. The email item opens a chooser for a mailto intent addressed to the
     * Remote Config "email" value, the privacy item opens PrivacyActivity, and the share item
     * sends the "share" value as plain text. Any other item id starts nothing, but the drawer
     * layout's c() is still called.
     */
    @Override
    public final void c(MenuItem item) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.b("youtube");
        remoteConfig.b("facebook");
        remoteConfig.b("telegram");
        remoteConfig.b("instagram");
        String email = remoteConfig.b("email");
        remoteConfig.b("website");
        Intent intent;

        switch (item.getItemId()) {
            case R.id.email_item:
                intent = Intent.createChooser(
                        new Intent(Intent.ACTION_SENDTO, 
                                Uri.fromParts("mailto", email, null)),
                        "Send email...");
                startActivity(intent);
                break;
            case R.id.privacy_item:
                intent = new Intent(this, PrivacyActivity.class);
                startActivity(intent);
                break;
            case R.id.share_item:
                // Errors while building or starting the share intent, such as no app able to
                // receive it, are printed, and the drawer layout still gets its c() call.
                try {
                    FirebaseRemoteConfig remoteConfig1 = FirebaseRemoteConfig.getInstance();
                    String shareText = remoteConfig1.b("share");
                    
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    
                    String chooserTitle = "\u062a\u0637\u0628\u064a\u0642 \u0633\u0645\u0627 \u0628\u0644\u0627\u064a";
                    Intent shareIntent = Intent.createChooser(sendIntent, chooserTitle);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        getDrawerLayout().c();
    }

    @Override
    public final void onBackPressed() {
        // The start-edge drawer view is looked up and tested with DrawerLayout.n. A missing view
        // counts as closed, so the press falls through to the default back handling.
        View drawerView = getDrawerLayout().e(GravityCompat.START);
        boolean isDrawerOpen = false;
        if (drawerView != null) {
            isDrawerOpen = DrawerLayout.n(drawerView);
        }
        if (isDrawerOpen) {
            getDrawerLayout().c();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        View findViewById = findViewById(R.id.toolbar);
        toolbar = (MaterialToolbar) findViewById;
        setSupportActionBar(toolbar);
        
        // The listener is assigned before checkUpdate so that a result from the check can reach
        // onUpdateAvailable on this activity.
        UpdateChecker updateChecker = new UpdateChecker(this);
        updateChecker.listener = this;
        updateChecker.checkUpdate();
        
        View findViewById2 = findViewById(R.id.drawerLayout);
        drawerLayout = (DrawerLayout) findViewById2;
        
        View findViewById3 = findViewById(R.id.navDrawer);
        navDrawer = (NavigationView) findViewById3;
        
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Once the topics subscriber task succeeds, the device is subscribed to the "PLAYER"
        // topic; if that task fails, the subscription step is skipped.
        messaging.topicsSubscriberTask.onSuccessTask(new FirebaseMessaging.SubscribeToTopic("PLAYER"));
        
        // When the activity is launched with a "link" extra, the URL is opened in a viewing app
        // and the activity finishes, and any failure to start that app is swallowed. finish() does
        // not return from onCreate, so the rest of the set-up below still runs.
        String link = getIntent().getStringExtra("link");
        if (link != null) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(link));
                startActivity(browserIntent);
            } catch (Exception e) {
                e.getMessage();
            }
            finish();
        }
        
        adsPref = new AdPreferences(this);
        // AdMob is initialized and consent is requested only when the stored ad status is exactly
        // "true" and the ad type is "admob". The banner manager below is created and asked to show
        // whatever this check returns.
        if (adsPref.getAdStatus().equals("true")) {
            AdPreferences prefs = adsPref;
            if ("admob".equals(prefs.getAdType())) {
                MobileAds.initialize(this, new MainAdInitListener());
                ConsentManager.requestConsent(this);
            }
        }
        
        BannerAdManager bannerAdManager = new BannerAdManager(this);
        bannerAdManager.showBanner();
        
        drawerToggle = new ActionBarDrawerToggle(this, getDrawerLayout(), toolbar);
        DrawerLayout drawerLayout = getDrawerLayout();
        ActionBarDrawerToggle drawerToggle = this.drawerToggle;
        // The drawer layout's G list is created on first use, then the toggle is appended to it.
        if (drawerLayout.G == null) {
            drawerLayout.G = new ArrayList();
        }
        drawerLayout.G.add(drawerToggle);
        
        NavigationView navDrawer = this.navDrawer;
        navDrawer.setNavigationItemSelectedListener(this);
        
        NavigationView navDrawer2 = this.navDrawer;
        // A null tint list lets the drawer icons keep their own colors instead of a shared tint.
        navDrawer2.setItemIconTintList(null);
        
        // Sync the toggle indicator with the current drawer state
        ActionBarDrawerToggle toggle = drawerToggle;
        // The toggle is seeded from the current drawer state: e receives 1.0f when the start
        // drawer view is open and 0.0f when it is closed or absent.
        View drawerView = toggle.b.e(GravityCompat.START);
        boolean isDrawerOpen = false;
        if (drawerView != null) {
            isDrawerOpen = DrawerLayout.n(drawerView);
        }
        toggle.e(isDrawerOpen ? 1.0f : 0.0f);
        
        DrawerArrowDrawable scrimIcon = toggle.c;
        DrawerLayout drawerLayoutInstance = toggle.b;
        View drawerViewInstance = drawerLayoutInstance.e(GravityCompat.START);
        boolean isOpenInstance = false;
        if (drawerViewInstance != null) {
            isOpenInstance = DrawerLayout.n(drawerViewInstance);
        }
        // The same open check chooses between toggle.e and toggle.d as the resource id passed with
        // the toggle's c drawable to a.a. f is only ever set here when a.b() returns false.
        int resId = isOpenInstance ? toggle.e : toggle.d;
        
        if (!toggle.f && !toggle.a.b()) {
            toggle.f = true;
        }
        toggle.a.a(scrimIcon, resId);
        
        View findViewById4 = findViewById(R.id.navViewBottom);
        NavigationBarView bottomNav = (BottomNavigationView) findViewById4;
        
        int ignored = ActivityCompat.c;
        View viewById;
        // On API 28+ the view lookup goes through Api28Impl.requireViewById. Older versions fail fast with
        // IllegalArgumentException if nav_host_fragment is not in the layout.
        if (Build.VERSION.SDK_INT >= 28) {
            viewById = (View) ActivityCompat.Api28Impl.requireViewById(this, R.id.nav_host_fragment);
        } else {
            viewById = findViewById(R.id.nav_host_fragment);
            if (viewById == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }

        // Walk up from the nav host view to the first view that holds a NavController
        Sequence<View> parents = SequencesKt.generateSequence(viewById, Navigation.parentView);
        Sequence<NavController> transformed = SequencesKt.map(parents, Navigation.viewNavController);
        Sequence<NavController> filtered = SequencesKt.filterNotNull(transformed);
        // Only the first non-null controller met while walking up is used; the sequence is lazy,
        // so ancestors above it are never inspected.
        Iterator<NavController> iterator = filtered.iterator();
        NavController navController;
        if (iterator.hasNext()) {
            navController = (NavController) iterator.next();
        } else {
            navController = null;
        }
        // With no controller on the host view or on any parent, set-up stops with an
        // IllegalStateException whose message names this activity and the numeric view id.
        if (navController == null) {
            String message = "Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment;
            throw new IllegalStateException(message);
        }
        
        bottomNav.setOnItemSelectedListener(new NavigationUI.BarItemSelectedListener(navController));
        
        // The bar is held through a WeakReference, so registering the listener on the controller's
        // p list does not keep the bottom navigation view strongly reachable.
        WeakReference weakRef = new WeakReference(bottomNav);
        NavigationUI.BarDestinationChangedListener navListener = new NavigationUI.BarDestinationChangedListener(weakRef, navController);
        navController.p.add(navListener);
        // If g_3 already has entries, the listener is called once right away with the last entry's
        // b, instead of waiting for the next destination change.
        if (!navController.g_3.isEmpty()) {
            navListener.a(navController, navController.g_3.last().b);
        }
    }

    /**
     * Returns the field assigned in onCreate; it is null before then.
     */
    public final DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * Builds and shows the update dialog with the given message. The negative button hands the
     * download url to MainLinkClickListener, and the neutral button uses CancelClickListener.
     */
    @Override
    public final void onUpdateAvailable(String url, String message, String version) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Update - \u062a\u062d\u062f\u064a\u062b");
        dialog.setMessage(message);
        
        dialog.setNegativeButton(getString(R.string.External_Download),
                new MainLinkClickListener(this, url));
        
        dialog.setNeutralButton(getString(R.string.cancel), new CancelClickListener());
        
        dialog.create().show();
    }
}
