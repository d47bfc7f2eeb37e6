/*
 * Plays one live stream full screen, with buttons to pick tracks, cycle the resize mode or hand
 * the stream to an external cast app. The onStream extra picks the source: "on" loads a channel
 * list from the Firebase "servers" node, "api" decodes a JSON list from the intent, and any other
 * value plays the link extra with its user agent and referer headers. initializePlayer builds or
 * reuses the player and releasePlayer tears it down, called from lifecycle callbacks chosen by
 * Util.SDK_INT. autoPlay, itemIndex and startPosition carry playback state through the saved
 * bundle, and an interstitial loaded at creation shows at most once on back.
 */
package app.telnovia.player;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PathIndex;
import com.google.firebase.database.snapshot.StringNode;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import n4.b0_2;
import n4.h1_2;
import n4.s0_2;
import n4.u1_2;


import app.telnovia.adapter.ChannelAdapter;


import o6.v_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.model.LiveModel;
import app.ads.AdPreferences;
import dialog.PlayerSelectionDialog;
import dialog.TrackDismissListener;
import dialog.TrackSelectionClickListener;
/**
 * Acts as the click listener for the track, scale and cast buttons, and onCreate registers it as
 * the player view's controller visibility listener.
 */
public class PlayerActivity extends AppCompatActivity
implements View.OnClickListener, PlayerControlView.VisibilityListener {
    public PlayerView playerView;
    public SimpleExoPlayer player;
    /**
     * Passed to each newly built player; restored from the bundle or true by default, and set back
     * to true by releasePlayer and onNewIntent.
     */
    public boolean autoPlay;
    public DefaultTrackSelector trackSelector;
    public DefaultTrackSelector.Parameters trackParameters;
    /**
     * Set when the track dialog opens so that further clicks on the track button do not open a
     * second one; the dismiss listener is given this activity.
     */
    public boolean trackDialogOpen;
    /**
     * Last TracksInfo seen by onTracksInfoChanged; reset to TracksInfo.EMPTY whenever a player is
     * built, so the first change after a build is always stored.
     */
    public TracksInfo deviceInfo;
    /**
     * Start position within itemIndex. The value -9223372036854775807 (Long.MIN_VALUE + 1)
     * together with itemIndex -1 means no saved position, and initializePlayer seeks only when
     * itemIndex is not -1.
     */
    public long startPosition;
    /**
     * Recorded in onStop while the player's h() returns true; onResume passes it with the current
     * item index to g() after rebuilding, and it stays 0 until an onStop records a value.
     */
    public long resumePosition;
    public ImageView selectTracksButton;
    public ImageView scaleButton;
    public ImageView castButton;
    public ProgressBar progressBar;
    public String streamLink;
    public String userAgent;
    public int itemIndex;
    /**
     * Header string for the direct link mode, in the space separated name and value format that
     * buildHttpDataSourceFactory parses; an absent referer extra becomes an empty string.
     */
    public String referer = "";
    public ArrayList<LiveModel> channelList;
    /**
     * Header map built by the latest buildHttpDataSourceFactory call and copied into that
     * factory's request properties.
     */
    public HashMap headers;
    public ChannelAdapter channelAdapter;
    public static final int DUMMY_INDEX = 0;

    public AdPreferences adConfig;
    public int spareCounter;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public InterstitialAd fanInterstitial;
    /**
     * 0 or 1 from the random ad type: 1 means the AdMob interstitial was loaded and 0 the FAN one,
     * and onBackPressed uses the same value to show the matching ad.
     */
    public int adChoice;
    /**
     * Set on the first back press so that the ad branch in onBackPressed runs at most once.
     */
    public boolean interstitialShown;

    /**
     * Initializes the Google Mobile Ads SDK on every call, then requests an interstitial with the
     * unit id from the ad preferences; admobInterstitial stays null until the load callback fills
     * it.
     */
    public final void loadAdmobInterstitial() {
        MobileAds.initialize(this, new AdsInitListener());
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, adConfig.prefs.getString("admob_interstitial_unit_id", "0"), adRequest, new InterstitialAdLoadCallback() {
            public final void onAdLoaded(Object loaded) {
                com.google.android.gms.ads.interstitial.InterstitialAd interstitial = (com.google.android.gms.ads.interstitial.InterstitialAd) loaded;
                admobInterstitial = interstitial;
            }

            // A failed load leaves admobInterstitial null, so onBackPressed skips the show call.
            public final void onAdFailedToLoad(LoadAdError loadError) {
                loadError.toString();
                admobInterstitial = null;
            }
        });
    }

    /**
     * Builds the HTTP data source factory that every media source uses: userAgent is stored on the
     * factory, and the header map parsed from referer replaces its default request properties.
     */
    public final DefaultHttpDataSource.Factory buildHttpDataSourceFactory(String userAgent, String referer) {
        try {
            String trimmed = referer.trim();

            // headers come as space separated name²value pairs
            headers = new HashMap();
            // Example: referer "A²1 B²2" yields {A=1, B=2}. With "none", as the api and on modes
            // pass, the single entry has no ², so pair[1] throws, the catch swallows it and
            // headers stays an empty map.
            for (String entry : trimmed.split(" ")) {
                String[] pair = entry.split("\u00b2");

                // An entry without the separator throws ArrayIndexOutOfBoundsException here; pairs
                // put before it stay in headers and the rest are dropped. A repeated name
                // overwrites the earlier value.
                headers.put(pair[0], pair[1]);

            }
        } catch (Exception ignored) {
        }

        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        factory.b = userAgent;
        HashMap headerMap = headers;
        HttpDataSource.RequestProperties requestProperties = factory.defaultRequestProperties;
        // Under the properties' lock the old entries are cleared before the new map is added, so
        // only the parsed headers remain on the factory.
        synchronized (requestProperties) {
            requestProperties.b = null;
            requestProperties.a.clear();
            requestProperties.a.putAll(headerMap);
        }
        return factory;
    }

    /**
     * Creates a FAN interstitial with the unit id from the ad preferences and starts loading it;
     * onBackPressed shows it only when isAdLoaded() is true.
     */
    public final void loadFanInterstitial() {
        fanInterstitial = new InterstitialAd(this, adConfig.prefs.getString("fan_interstitial_unit_id", "0"));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            public final void onError(Ad ad, AdError adError) {
            }

            public final void onAdLoaded(Ad ad) {
            }

            public final void onAdClicked(Ad ad) {
            }

            public final void onLoggingImpression(Ad ad) {
            }

            public final void onInterstitialDisplayed(Ad ad) {
            }

            // Loads a new ad once the shown one is closed; the other callbacks ignore load errors
            // and events.
            public final void onInterstitialDismissed(Ad ad) {
                fanInterstitial.loadAd();
            }
        };
        fanInterstitial.loadAd(fanInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Views and the ad load come first, then the intent extras and saved state, and finally the
     * channel list for the on and api modes. The player itself is not built here; onStart or
     * onResume builds it.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(app.telnovia.R.layout.player_activity);
        adConfig = new AdPreferences(this);
        playerView = (PlayerView) findViewById(app.telnovia.R.id.player_view);
        playerView.setControllerVisibilityListener(this);
        playerView.setErrorMessageProvider(new PlaybackErrorMessageProvider());
        playerView.requestFocus();
        // Ads load only when the stored ad status is the string "true"; an unknown ad type loads
        // nothing.
        if (adConfig.getAdStatus().equals("true")) {
            String choice = adConfig.getAdType();
            switch (choice) {
                case "random":
                    // nextInt(2) returns 0 or 1 with equal odds: 1 loads AdMob, 0 falls through to
                    // FAN, and adChoice keeps the pick for onBackPressed.
                    adChoice = new Random().nextInt(2);
                    if (adChoice == 1) {
                        loadAdmobInterstitial();
                        break;
                    }
                    loadFanInterstitial();
                    break;
                case "fan":
                    loadFanInterstitial();
                    break;
                case "admob":
                    loadAdmobInterstitial();
                    break;
                default:
                    break;
            }
        }
        selectTracksButton = (ImageView) findViewById(app.telnovia.R.id.select_tracks_button);
        selectTracksButton.setOnClickListener(this);
        // link and userAgent are kept for the cast button; channelsID filters the Firebase query
        // below.
        streamLink = getIntent().getStringExtra("link");
        userAgent = getIntent().getStringExtra("userAgent");
        String channelId = getIntent().getStringExtra("channelsID");
        castButton = (ImageView) findViewById(app.telnovia.R.id.cast_button);
        castButton.setOnClickListener(this);
        scaleButton = (ImageView) findViewById(app.telnovia.R.id.scale_button);
        scaleButton.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(app.telnovia.R.id.exoProgressBar);
        adConfig = new AdPreferences(this);
        getWindow().getDecorView().setSystemUiVisibility(2);
        // A saved bundle restores the values onSaveInstanceState wrote under the same keys;
        // without one, the defaults mean autoplay with no start item and no start position.
        if (bundle != null) {
            trackParameters = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT.fromBundle(bundle.getBundle("track_selection_parameters"));
            autoPlay = bundle.getBoolean("auto_play");
            itemIndex = bundle.getInt("item_index");
            startPosition = bundle.getLong("position");
        } else {
            DefaultTrackSelector.ParametersBuilder parametersBuilder = new DefaultTrackSelector.ParametersBuilder(this);
            trackParameters = new DefaultTrackSelector.Parameters(parametersBuilder);
            autoPlay = true;
            itemIndex = -1;
            startPosition = -9223372036854775807L;
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(app.telnovia.R.id.recyclerView);
        String streamMode = getIntent().getStringExtra("onStream");
        // onStream must be present: a missing extra makes equals throw NullPointerException here,
        // and again in initializePlayer.
        if (streamMode.equals("on")) {
            channelList = new ArrayList<>();
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(0));
            channelAdapter = new ChannelAdapter(this, channelList);
            recyclerView.setAdapter(channelAdapter);
            // Creates database.c from repoInfo and app only if it is still null, under the
            // database lock, and then uses it as the repo of the query.
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            synchronized (database) {
                if (database.c == null) {
                    database.c = RepoManager.createRepo(database.repoInfo, database.app);
                }
            }
            // servers ordered by "cat", limited to the entries of this channel id
            Validation.validateRootPathString("servers");
            Path serversPath = new Path("servers");
            Repo repo = database.c;
            QueryParams defaultParams = QueryParams.DEFAULT_PARAMS;
            Validation.validatePathString("cat");
            Path catPath = new Path("cat");
            if (catPath.c == 0) {
                throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
            }
            PathIndex catIndex = new PathIndex(catPath);
            QueryParams orderedParams = defaultParams.copy();
            orderedParams.g = catIndex;
            if (orderedParams.g()) {
                throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
            }
            if (orderedParams.e()) {
                throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
            }
            Node startNode;
            // With a non-null channelsID, the start and the end of the range below are the same
            // string node, so the range covers only children whose cat equals it.
            if (channelId != null) {
                startNode = new StringNode(EmptyNode.empty, channelId);
            } else {
                startNode = EmptyNode.empty;
            }
            if (!startNode.r() && !startNode.isEmpty()) {
                throw new IllegalArgumentException("Can only use simple values for startAt() and startAfter()");
            }
            if (orderedParams.g()) {
                throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
            }
            if (!startNode.r()) {
                startNode.isEmpty();
            }
            QueryParams startParams = orderedParams.copy();
            startParams.c = startNode;
            startParams.d = null;
            Query.validateLimit(startParams);
            Query.validateQueryEndpoints(startParams);
            Node endNode;
            if (channelId != null) {
                endNode = new StringNode(EmptyNode.empty, channelId);
            } else {
                endNode = EmptyNode.empty;
            }
            if (!endNode.r() && !endNode.isEmpty()) {
                throw new IllegalArgumentException("Can only use simple values for endAt()");
            }
            if (startParams.e()) {
                throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
            }
            if (!endNode.r()) {
                endNode.isEmpty();
            }
            QueryParams rangeParams = startParams.copy();
            rangeParams.e = endNode;
            rangeParams.f = null;
            Query.validateLimit(rangeParams);
            Query.validateQueryEndpoints(rangeParams);
            Query query = new Query(repo, serversPath, rangeParams, true);
            ValueEventListener serversListener = new ValueEventListener() {
                // Called with the matching children; an empty result adds nothing and starts
                // nothing. Each child's name, cat, type, url, uag, ref and cid fields become one
                // LiveModel appended to channelList, the list the adapter was built with, and
                // channelAdapter.d() is called once after the loop.
                public final void onDataChange(DataSnapshot snapshot) {
                    if (!snapshot.node.node.isEmpty()) {
                        for (NamedNode child : snapshot.node) {
                            DataSnapshot childSnapshot = new DataSnapshot(snapshot.query.d(child.a.a), IndexedNode.from(child.node));
                            String name = childSnapshot.a("name").b(String.class);
                            String cat = childSnapshot.a("cat").b(String.class);
                            String type = childSnapshot.a("type").b(String.class);
                            String url = childSnapshot.a("url").b(String.class);
                            String uag = childSnapshot.a("uag").b(String.class);
                            String ref = childSnapshot.a("ref").b(String.class);
                            Long cid = childSnapshot.a("cid").b(Long.class);
                            LiveModel channel = new LiveModel(name, cat, type, url, uag, ref, cid);
                            channelList.add(channel);
                        }
                        channelAdapter.d();
                        // start the first server automatically
                        new Handler().postDelayed(new Runnable() {
                            // Runs 100 ms later on a Handler created on the main thread. If
                            // position 0 has no view holder yet, the access throws, the catch
                            // prints to standard error and no stream starts.
                            public final void run() {
                                try {
                                    ((RecyclerView) findViewById(app.telnovia.R.id.recyclerView))
                                            .E(0).a.performClick();
                                } catch (Exception ex) {
                                    System.err.println("ouch!");
                                }
                            }
                        }, 100L);
                    }
                }

                // Database errors are ignored, so the list stays empty and no stream starts.
                public final void onCancelled(DatabaseError error) {
                }
            };
            // The listener is wrapped in Query.SingleValueListener, so it receives one snapshot.
            // The registration is recorded with ZombieEventManager under its lock before
            // repo.scheduleNow queues the AddEventCallback.
            ValueEventRegistration registration = new ValueEventRegistration(repo, new Query.SingleValueListener(query, serversListener), query.getSpec());
            ZombieEventManager eventManager = ZombieEventManager.defaultInstance;
            synchronized (eventManager.a) {
                List<EventRegistration> registrations = eventManager.a.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    eventManager.a.put(registration, registrations);
                }
                registrations.add(registration);
                // When registration.e.b() is false, the registration is also filed under the key
                // of a clone that uses the default query spec at the same path, so it appears in
                // both lists.
                if (!registration.e.b()) {
                    EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.e.path));
                    List<EventRegistration> defaultRegistrations = eventManager.a.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        eventManager.a.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                registration.a.get();
                registration.b = eventManager;
            }
            repo.scheduleNow(new Query.AddEventCallback(query, registration));
        } else if (streamMode.equals("api")) {
            channelList = new ArrayList<>();
            String privateList = getIntent().getStringExtra("private_list");
            Objects.requireNonNull(privateList);
            ArrayList<LiveModel> privateChannels = new ArrayList<>(Arrays.asList(new Gson().fromJson(privateList, LiveModel[].class)));
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(0));
            // The adapter gets privateChannels, not channelList, which stays empty in this mode.
            channelAdapter = new ChannelAdapter(this, privateChannels);
            recyclerView.setAdapter(channelAdapter);
            // start the first channel automatically
            new Handler().postDelayed(new Runnable() {
                // Runs 200 ms later; a missing holder at position 0 fails requireNonNull and is
                // caught and printed, so nothing plays.
                public final void run() {
                    try {
                        RecyclerView.ViewHolder holder = ((RecyclerView) findViewById(app.telnovia.R.id.recyclerView))
                                .E(0);
                        Objects.requireNonNull(holder);
                        holder.a.performClick();
                    } catch (Exception ex) {
                        System.err.println("ouch!");
                    }
                }
            }, 200L);
        }
    }

    /**
     * Builds the player only when player is null. A later call reuses it with its media item and
     * listeners, and only prepares it again.
     */
    public final void initializePlayer() {
        // Captured before anything is built: true means the player from an earlier call is kept,
        // so neither the media item nor the state listener below is added again.
        boolean reused = player != null;

        MediaItem mediaItem;
        String streamMode = getIntent().getStringExtra("onStream");
        // The three branches build the player the same way and differ only in the headers and the
        // media item. api and on pass "usag" and "none", so the user agent is the literal "usag"
        // and the header map is empty; the direct mode uses the userAgent and referer extras and
        // plays the link extra.
        if (streamMode.equals("api")) {
            if (player == null) {
                DefaultHttpDataSource.Factory dataSourceFactory = buildHttpDataSourceFactory("usag","none");
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
                trackSelector = new DefaultTrackSelector(this);
                deviceInfo = TracksInfo.EMPTY;

                ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                builder.b(mediaSourceFactory);
                builder.c(trackSelector);
                // The new player gets the saved trackParameters, a PlayerEventListener, an
                // EventLogger and the autoPlay flag before it is attached to the view.
                player = builder.a();
                player.h0(trackParameters);
                player.u(new PlayerEventListener());
                player.Z(new EventLogger(trackSelector));
                player.f0();
                player.r(autoPlay);
                playerView.setPlayer(player);
            }
            // A seek target exists only when itemIndex is not -1, as after a restored bundle; for
            // example, item_index 0 with position 5000 makes this call g(0, 5000).
            boolean hasStartIndex = itemIndex != -1;
            if (hasStartIndex) {
                player.g(itemIndex, startPosition);
            }
            mediaItem = MediaItem.fromUri("");

        } else if (streamMode.equals("on")) {
            if (player == null) {
                DefaultHttpDataSource.Factory dataSourceFactory = buildHttpDataSourceFactory("usag","none");
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
                trackSelector = new DefaultTrackSelector(this);
                deviceInfo = TracksInfo.EMPTY;

                ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                builder.b(mediaSourceFactory);
                builder.c(trackSelector);
                player = builder.a();
                player.h0(trackParameters);
                player.u(new PlayerEventListener());
                player.Z(new EventLogger(trackSelector));
                player.f0();
                player.r(autoPlay);
                playerView.setPlayer(player);
            }
            boolean hasStartIndex = itemIndex != -1;
            if (hasStartIndex) {
                player.g(itemIndex, startPosition);
            }
            mediaItem = MediaItem.fromUri("");
        } else {
            if (player == null) {
                String agent = getIntent().getStringExtra("userAgent");
                // A missing referer extra is stored as an empty string. That string splits into
                // one entry with no separator, so the header map ends up empty.
                if (getIntent().getStringExtra("referer") == null) {
                    referer = "";
                } else {
                    referer = getIntent().getStringExtra("referer");
                }
                DefaultHttpDataSource.Factory dataSourceFactory = buildHttpDataSourceFactory(agent,referer);
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
                trackSelector = new DefaultTrackSelector(this);
                deviceInfo = TracksInfo.EMPTY;

                ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                builder.b(mediaSourceFactory);
                builder.c(trackSelector);
                player = builder.a();
                player.h0(trackParameters);
                player.u(new PlayerEventListener());
                player.Z(new EventLogger(trackSelector));
                player.f0();
                player.r(autoPlay);
                playerView.setPlayer(player);
            }
            boolean hasStartIndex = itemIndex != -1;
            if (hasStartIndex) {
                player.g(itemIndex, startPosition);
            }
            mediaItem = MediaItem.fromUri(getIntent().getStringExtra("link"));
        }

        // Only a newly built player receives the media item; a reused one keeps the item it
        // already had.
        if (!reused) {
            player.a(mediaItem);
        }
        // d() and the button update run for new and reused players alike, so every call ends with
        // the select tracks button matching the current track info.
        player.d();
        updateSelectTracksButton();

        SimpleExoPlayer currentPlayer = player;
        // Registered only on a player built by this call.
        Player.EventListener stateListener = new Player.EventListener() {

            public final void B(int value) {
            }

            public final void I(boolean flag) {
            }

            public final void onPlayerError(ExoPlaybackException error) {
            }

            public final void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
            }

            public final void L(int value) {
            }

            public final void N(int value) {
            }

            // Playback state 2 shows the spinner. States 3 and 1 hide it with INVISIBLE (4), which
            // keeps its layout space, and any other state leaves it as it was.
            public final void R(int playbackState, boolean flag) {
                // show the progress bar while buffering
                if (playbackState == 2) {
                    progressBar.setVisibility(0);
                } else if (playbackState == 3 || playbackState == 1) {
                    progressBar.setVisibility(4);
                }
            }

            public final void Y(u1_2 parameters) {
            }

            public final void a() {
            }

            public final void a0() {
            }

            public final void b() {
            }

            public final void c0(h1_2 metadata) {
            }

            public final void d0() {
            }

            public final void f() {
            }

            public final void onEvents(Player.Events events) {
            }

            public final void k(int value) {
            }

            public final void l0(boolean flag) {
            }

            public final void onAvailableCommandsChanged(Player.Commands commands) {
            }

            public final void onMediaItemTransition(MediaItem item, int reason) {
            }

            public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray selections) {
            }

            public final void u(boolean flag) {
            }

            public final void onTracksInfoChanged(TracksInfo tracksInfo) {
            }

            public final void x(int value, boolean flag) {
            }
        };
        if (!reused) {
            currentPlayer.d.Y(stateListener);
        }

    }

    /**
     * Only holds a reference to the enclosing activity; onCreate hands an instance to
     * playerView.setErrorMessageProvider.
     */
    public final class PlaybackErrorMessageProvider implements ErrorMessageProvider<PlaybackException> {
        public final PlayerActivity playerActivity = PlayerActivity.this;
    }

    /**
     * Releases the current player and resets the position state before adopting the new intent, so
     * the next initializePlayer call finds player null and builds from the new extras.
     */
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        releasePlayer();
        autoPlay = true;
        itemIndex = -1;
        startPosition = -9223372036854775807L;
        setIntent(intent);
    }

    public final void onStart() {
        super.onStart();
        // onStart builds the player when Util.SDK_INT > 23. onPause releases it when Util.SDK_INT <= 23.
        if (Util.SDK_INT > 23) {
            // On a later start, the player kept through onStop is reused and only prepared again,
            // then r(true) is called on it.
            initializePlayer();
            PlayerView currentView = playerView;
            if (currentView != null) {
                View surfaceView = currentView.d;
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onResume();
                }
            }
            player.r(true);
        }
    }

    public final void onResume() {
        super.onResume();
        // Also rebuilds when Util.SDK_INT > 23 but onStop or onPause left player null.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
            PlayerView currentView = playerView;
            if (currentView != null) {
                View surfaceView = currentView.d;
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onResume();
                }
                Player currentPlayer = player;
                // Seeks the rebuilt player to resumePosition within its current item index.
                currentPlayer.g(currentPlayer.A(), resumePosition);
                player.r(true);
            }
            player.r(true);
        }
    }

    /**
     * On SDK 23 and below the GL surface is paused first and then the player is released here.
     * Newer versions keep the player in this method.
     */
    public final void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            PlayerView currentView = playerView;
            if (currentView != null) {
                View surfaceView = currentView.d;
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onPause();
                }
            }
            releasePlayer();
        }
    }

    /**
     * Acts only on a player whose h() returns true: it records R() into resumePosition, then halts
     * playback without releasing the player, so a later onStart or onResume reuses it.
     */
    public final void onStop() {
        super.onStop();
        SimpleExoPlayer currentPlayer = player;
        if (currentPlayer != null && currentPlayer.h()) {
            resumePosition = player.R();
            // stop playback and drop the current cues
            SimpleExoPlayer stoppingPlayer = player;
            stoppingPlayer.k0();
            stoppingPlayer.j.e(1, stoppingPlayer.h());
            stoppingPlayer.d.k0(null);
            stoppingPlayer.C = Collections.emptyList();
        }
    }

    /**
     * Calls releasePlayer before super.onDestroy(); releasePlayer does nothing when player is
     * already null.
     */
    public final void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Saves trackParameters and the playback state, then releases the player's parts in order,
     * sets player to null and resets autoPlay, itemIndex and startPosition to their defaults.
     * Because of that reset, only trackParameters keeps what was saved here.
     */
    public final void releasePlayer() {
        SimpleExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            if (currentPlayer != null) {
                currentPlayer.k0();
                trackParameters = currentPlayer.d.trackSelector.getParameters();
            }
            updateTrackState();
            SimpleExoPlayer oldPlayer = player;
            oldPlayer.k0();
            // Below SDK 21, an AudioTrack held by the player is released and cleared.
            if (Util.SDK_INT < 21) {
                AudioTrack sessionTrack = oldPlayer.o;
                if (sessionTrack != null) {
                    sessionTrack.release();
                    oldPlayer.o = null;
                }
            }
            oldPlayer.i.a();
            StreamVolumeManager volumeManager = oldPlayer.k;
            StreamVolumeManager.VolumeChangeReceiver volumeReceiver = volumeManager.e;
            // A failure to unregister the volume receiver is logged and teardown continues; the
            // field is cleared either way.
            if (volumeReceiver != null) {
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException ex) {
                    Log.a("Error unregistering stream volume receiver", ex);
                }
                volumeManager.e = null;
            }
            AudioFocusManager audioFocusManager = oldPlayer.j;
            audioFocusManager.c = null;
            audioFocusManager.a();
            ExoPlayerImpl playerImpl = oldPlayer.d;
            String playerHash = Integer.toHexString(System.identityHashCode(playerImpl));
            String debugInfo = Util.DEVICE_DEBUG_INFO;
            String modules;
            synchronized (ExoPlayerLibraryInfo.class) {
                modules = ExoPlayerLibraryInfo.b;
            }
            int messageLength = e.a_2.a(modules, e.a_2.a(debugInfo, e.a_2.a(playerHash, 36)));
            new StringBuilder(messageLength);
            ExoPlayerImplInternal internalPlayer = playerImpl.h;
            boolean released;
            // Under the internal player's lock, release is attempted only if it has not already
            // happened and its thread is alive; otherwise it counts as already released.
            synchronized (internalPlayer) {
                if (!internalPlayer.M && internalPlayer.i.isAlive()) {
                    internalPlayer.h.i(7);
                    internalPlayer.f0(new s0_2(internalPlayer), internalPlayer.I);
                    released = internalPlayer.M;
                } else {
                    released = true;
                }
            }
            // When the internal release does not report completion, an event is sent to the
            // listener set before the set is cleared.
            if (!released) {
                ListenerSet listeners = playerImpl.i;
                listeners.b(10, new b0_2());
                listeners.a();
            }
            playerImpl.i.c();
            playerImpl.f.g();
            AnalyticsCollector implAnalytics = playerImpl.o;
            if (implAnalytics != null) {
                playerImpl.q.f(implAnalytics);
            }
            PlaybackInfo playbackInfo = playerImpl.E.f(1);
            playerImpl.E = playbackInfo;
            PlaybackInfo resetInfo = playbackInfo.a(playbackInfo.b);
            playerImpl.E = resetInfo;
            resetInfo.q = resetInfo.s;
            playerImpl.E.r = 0L;
            AnalyticsCollector analyticsCollector = oldPlayer.h;
            HandlerWrapper analyticsHandler = analyticsCollector.h;
            Assertions.checkNotNull(analyticsHandler);
            analyticsHandler.e(new o4.j_2(analyticsCollector));
            oldPlayer.d0();
            Surface ownedSurface = oldPlayer.q;
            if (ownedSurface != null) {
                ownedSurface.release();
                oldPlayer.q = null;
            }
            oldPlayer.C = Collections.emptyList();
            oldPlayer.F = true;
            // Later lifecycle calls test player for null to decide whether to rebuild.
            player = null;
            autoPlay = true;
            itemIndex = -1;
            startPosition = -9223372036854775807L;
        }
    }

    /**
     * Refreshes trackParameters and the position state from a live player first, then writes the
     * four keys that onCreate reads back.
     */
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        SimpleExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.k0();
            trackParameters = currentPlayer.d.trackSelector.getParameters();
        }
        updateTrackState();
        bundle.putBundle("track_selection_parameters", trackParameters.a());
        bundle.putBoolean("auto_play", autoPlay);
        bundle.putInt("item_index", itemIndex);
        bundle.putLong("position", startPosition);
    }

    /**
     * Does nothing without a player; otherwise copies h(), A() and t() into autoPlay, itemIndex
     * and startPosition.
     */
    public final void updateTrackState() {
        SimpleExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            autoPlay = currentPlayer.h();
            itemIndex = player.A();
            // Negative positions are clamped: a t() of -40 stores 0, while 12000 stays 12000.
            startPosition = Math.max(0L, player.t());
        }
    }

    /**
     * The first back press may show the preloaded interstitial for the configured ad type; every
     * press calls finish right after, whether or not an ad was shown.
     */
    public final void onBackPressed() {
        if (!interstitialShown) {
            if (adConfig.getAdStatus().equals("true")) {
                String choice = adConfig.getAdType();
                switch (choice) {
                    case "random":
                        // In random mode, adChoice selects the same network that onCreate loaded.
                        if (adChoice == 1) {
                            if (admobInterstitial != null) {
                                admobInterstitial.show(this);
                            }
                            break;
                        }
                        if (fanInterstitial != null && fanInterstitial.isAdLoaded()) {
                            fanInterstitial.show();
                        }
                        break;
                    case "fan":
                        if (fanInterstitial != null && fanInterstitial.isAdLoaded()) {
                            fanInterstitial.show();
                        }
                        break;
                    case "admob":
                        if (admobInterstitial != null) {
                            admobInterstitial.show(this);
                        }
                        break;
                    default:
                        break;
                }

            }
            // Set even when ads are off or no ad was ready, so this branch runs only once.
            interstitialShown = true;
        }
        finish();

    }

    /**
     * Key events go to the player view first; the activity's default handling runs only if the
     * view does not consume them.
     */
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return playerView.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    public final void o() {
    }

    /**
     * Handles the three buttons by identity. The track dialog opens only when none is open and
     * some audio, video or text renderer has tracks; updateSelectTracksButton uses the same test,
     * so the two loops must stay in step.
     */
    public void onClick(View view) {
        if (view == selectTracksButton && !trackDialogOpen) {
            // only audio, video and text renderers with tracks get a tab
            MappingTrackSelector.MappedTrackInfo currentTrackInfo = trackSelector.currentMappedTrackInfo;
            boolean hasContent = false;
            if (currentTrackInfo != null) {
                for (int i = 0; i < currentTrackInfo.a; i++) {
                    if (currentTrackInfo.d[i].a != 0) {
                        int type = currentTrackInfo.c[i];
                        if (type == 1 || type == 2 || type == 3) {
                            hasContent = true;
                            break;
                        }
                    }
                }
            }
            if (hasContent) {
                // The flag is set before the dialog is built, and the dialog's dismiss listener
                // receives this activity.
                trackDialogOpen = true;
                DefaultTrackSelector selector = trackSelector;
                TrackDismissListener dismissListener = new TrackDismissListener(this);

                MappingTrackSelector.MappedTrackInfo trackInfo = selector.currentMappedTrackInfo;
                PlayerSelectionDialog trackDialog = new PlayerSelectionDialog();
                DefaultTrackSelector.Parameters parameters = selector.parametersReference.get();
                TrackSelectionClickListener clickListener = new TrackSelectionClickListener(parameters, trackInfo, trackDialog, selector);
                trackDialog.titleId = app.telnovia.R.string.track_selection_title;
                trackDialog.onClickListener = clickListener;
                trackDialog.onDismissListener = dismissListener;
                // Adds one tab per eligible renderer, keyed by renderer index i, so the keys can
                // skip numbers; tabTrackTypes gets the matching type in the same order.
                int i = 0;
                while (true) {
                    if (i >= trackInfo.a) {
                        break;
                    }
                    TrackGroupArray trackGroups = trackInfo.d[i];
                    int type = trackInfo.c[i];
                    if (trackGroups.a != 0 && (type == 1 || type == 2 || type == 3)) {
                        PlayerSelectionDialog.TrackTabFragment tab = new PlayerSelectionDialog.TrackTabFragment();
                        // Each tab starts from the selector's current parameters: renderer i's
                        // entry in Y and at most one override for this renderer's track groups.
                        boolean disabled = parameters.Y.get(i);
                        Map<TrackGroupArray, DefaultTrackSelector.SelectionOverride> overrideMap = parameters.selectionOverrides.get(i);
                        DefaultTrackSelector.SelectionOverride override = overrideMap == null ? null : overrideMap.get(trackGroups);
                        tab.mappedTrackInfo = trackInfo;
                        tab.rendererIndex = i;
                        tab.isDisabled = disabled;
                        // allowMultipleOverrides is false, which matches the zero or one override
                        // passed in.
                        tab.overrides = override == null ? Collections.emptyList() : Collections.singletonList(override);
                        tab.allowAdaptiveSelections = true;
                        tab.allowMultipleOverrides = false;
                        trackDialog.tabFragments.put(i, tab);
                        trackDialog.tabTrackTypes.add(Integer.valueOf(type));
                    }
                    i++;
                }
                trackDialog.e(getSupportFragmentManager(), null);
            }
        }
        // Cycles the resize mode 3, 4, 1, 0 and back to 3; any other value, such as 2, jumps to 3.
        // Example: starting from 0, successive clicks give 3, 4, 1 and then 0.
        if (view == scaleButton) {
            if (playerView.getResizeMode() == 3.0f) {
                playerView.setResizeMode(4);
            } else if (playerView.getResizeMode() == 4.0f) {
                playerView.setResizeMode(1);
            } else if (playerView.getResizeMode() == 1.0f) {
                playerView.setResizeMode(0);
            } else {
                playerView.setResizeMode(3);
            }
        }
        // Hands the stream link to an external cast app by package name. Only the User-Agent
        // header goes in the platform's HTTP headers extra; the referer headers used for playback
        // are not passed.
        if (view == castButton) {

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(streamLink), "video/*");
            intent.setPackage("com.instantbits.cast.webvideo");
            intent.putExtra("title", "Live TV Player");
            intent.putExtra("secure_uri", true);
            Bundle bundle = new Bundle();
            bundle.putString("User-Agent", userAgent);
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {

                // If that app is not installed, a themed, cancelable dialog offers to open its
                // store page, and No just cancels the dialog.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(
                                new ContextThemeWrapper(this, app.telnovia.R.style.PlayerDialogDownloadCast));

                builder.setTitle("Important");
                builder.setMessage("Web Cast Video Player is not installed. Would you like to install it now ?");
                builder.setCancelable(true);



                // Yes launches a view intent for the store page of the same package.
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        startActivity(intent);
                    }
                });

                builder.setNegativeButton("No", new CancelClickListener());

                AlertDialog installDialog = builder.create();
                installDialog.show();
            }
        }
    }

    /**
     * Enables the track button only when a player exists and its selector's mapped track info has
     * a non-empty audio, video or text renderer; with no mapped info yet, as right after building,
     * the button stays disabled.
     */
    public final void updateSelectTracksButton() {
        boolean enabled = false;
        if (player != null) {
            // enabled only when an audio, video or text renderer has tracks
            MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.currentMappedTrackInfo;
            if (trackInfo != null) {
                for (int i = 0; i < trackInfo.a; i++) {
                    if (trackInfo.d[i].a != 0) {
                        int type = trackInfo.c[i];
                        if (type == 1 || type == 2 || type == 3) {
                            enabled = true;
                            break;
                        }
                    }
                }
            }
        }
        selectTracksButton.setEnabled(enabled);
    }
    /**
     * Added to every player that initializePlayer builds. It keeps the track button current and
     * recovers from one error code; its other callbacks are empty.
     */
    public final class PlayerEventListener implements Player.Listener {
        public final void B(int value) {
            updateSelectTracksButton();
        }

        public final void I(boolean flag) {
        }

        public final void onPlayerError(ExoPlaybackException error) {
            // 1002: behind the live window, restart from the default position
            if (error.errorCode == 1002) {
                Player currentPlayer = player;
                // Seeks to the current item with the unset time -9223372036854775807, then calls
                // d(), the same call initializePlayer ends with.
                currentPlayer.g(currentPlayer.A(), -9223372036854775807L);
                player.d();
            } else {
                // Any other error only refreshes the track button.
                updateSelectTracksButton();
            }
        }

        public final void onPositionDiscontinuity(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        }

        public final void L(int value) {
        }

        public final void M() {
        }

        public final void N(int value) {
        }

        public final void O() {
        }

        public final void Q() {
        }

        public final void R(int value, boolean flag) {
        }

        public final void Y(u1_2 parameters) {
        }

        public final void a() {
        }

        public final void a0() {
        }

        public final void b() {
        }

        public final void b0() {
        }

        public final void c(v_2 videoSize) {
        }

        public final void c0(h1_2 metadata) {
        }

        public final void d(boolean flag) {
        }

        public final void d0() {
        }

        public final void e(List list) {
        }

        public final void e0(int first, int second) {
        }

        public final void f() {
        }

        public final void onEvents(Player.Events events) {
        }

        public final void onMetadata(Metadata metadata) {
        }

        public final void k(int value) {
        }

        public final void l0(boolean flag) {
        }

        public final void onAvailableCommandsChanged(Player.Commands commands) {
        }

        public final void onMediaItemTransition(MediaItem item, int reason) {
        }

        public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray selections) {
        }

        public final void u(boolean flag) {
        }

        /**
         * Refreshes the button first, then stores tracksInfo when it is a different instance from
         * deviceInfo; when the same instance arrives again, the method returns right after the
         * refresh.
         */
        public final void onTracksInfoChanged(TracksInfo tracksInfo) {
            updateSelectTracksButton();
            if (tracksInfo == deviceInfo) {
                return;
            }
            tracksInfo.b(2);
            tracksInfo.b(1);
            deviceInfo = tracksInfo;
        }

        public final void x(int value, boolean flag) {
        }
    }

    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplies a system UI visibility flag set, different from the value 2 used in
            // onCreate, each time the window gains focus; losing focus changes nothing.
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
