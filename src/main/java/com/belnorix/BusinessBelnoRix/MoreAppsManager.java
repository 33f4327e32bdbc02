/*
 * Builds a more-apps list from files in Firebase Storage. initialize starts the install referrer
 * check and asks Storage for the download URLs of two JSON files, whose listeners receive the
 * results; loadMoreApps and fetchAllApps fetch moreAppsUrl and allAppsUrl with Volley. The adapter
 * takes parallel String lists indexed by the same row position and binds them into RecyclerView
 * rows, loading each icon from Storage. One single-thread executor runs the dynamic-link listeners
 * and the referrer connection, and postOnMainThread hands work back to the main looper.
 */
package com.belnorix.BusinessBelnoRix;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MoreAppsManager {
    ProgressDialog progressDialog;
    com.google.firebase.storage.FirebaseStorage storage;
    List<String> names;
    FirebaseAnalytics analytics;
    List<String> iconPaths;
    String moreAppsUrl;
    /**
     * Hex color applied to every row's download button; Color.parseColor in onBindViewHolder
     * throws on a malformed value, while null skips the tint.
     */
    String backgroundColor = "#0D47A1";
    Dialog dialog;
    String title;
    MoreAppsAdapter adapter;
    public static String privacyUrl;
    boolean packageInstalled;
    RelativeLayout layout;
    String allAppsUrl;
    List<String> sizes;
    List<String> primaryUrls;
    List<String> packageIds;
    List<String> notInstalledBundles;
    static String moreAppsKey;
    static String allAppsKey;
    static String developerUrl;
    List<String> fallbackUrls;
    List<String> extraNames;
    List<String> descriptions;
    List<String> previewUrls;
    public static String appNames;
    public static String appId;
    public static String supportEmail;
    RecyclerView moreAppsList;
    com.android.installreferrer.api.InstallReferrerClient referrerClient;
    String productName = "UPVC";
    private final String referrerPrefKey = "checkedInstallReferrer";
    /**
     * A single thread, so dynamic-link callbacks and referrer checks run one at a time, in
     * submission order, off the main thread.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * When true, initialize and the row click both skip the referrer check, and rows open their
     * fallback link.
     */
    public boolean referrerDisabled = false;

    /**
     * Shows a progress dialog, then queues a request for moreAppsUrl. The response and error
     * listeners take over from there.
     */
    void loadMoreApps(Activity activity, Context context) {
        this.progressDialog = Build.VERSION.SDK_INT < 19 ? new ProgressDialog(context) : new ProgressDialog(context);
        this.progressDialog.setMessage("Loading MoreApps..");
        this.progressDialog.show();
        // Volley delivers the response body to BundleListResponseListener and any network or HTTP
        // error to BundleListErrorListener, both on the main thread.
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, this.moreAppsUrl, new BundleListResponseListener(this, context, activity), new BundleListErrorListener(this, context));
        com.android.volley.toolbox.Volley.newRequestQueue(context).add(request);
    }

    /**
     * Uses the same request pattern as loadMoreApps, but for allAppsUrl and without a progress
     * dialog. The passed list goes to AllAppsResponseListener, and errors share
     * BundleListErrorListener.
     */
    final void fetchAllApps(Activity activity, Context context, List<String> list) {
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, this.allAppsUrl, new AllAppsResponseListener(this, list, activity, context), new BundleListErrorListener(this, context));
        com.android.volley.toolbox.Volley.newRequestQueue(context).add(request);
    }

    /**
     * The Handler is bound to the activity's main looper, so ReferrerBroadcastRunnable runs on the
     * UI thread even when this is called from the executor.
     */
    void postOnMainThread(String packageName, Activity activity) {
        new Handler(activity.getMainLooper()).post(new ReferrerBroadcastRunnable(this, packageName, activity));
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which flips the flag
     * to false; any other exception propagates to the caller.
     */
    boolean isAppInstalled(String packageName, PackageManager packageManager) {
        this.packageInstalled = true;
        try {
            packageManager.getPackageInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            this.packageInstalled = false;
        }
        return this.packageInstalled;
    }

    /**
     * Reads the dynamic link from the activity's launch intent; both listeners run on the
     * executor, so they must not touch views directly.
     */
    public void handleDynamicLink(Activity activity) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        com.google.android.gms.tasks.Task<com.google.firebase.dynamiclinks.PendingDynamicLinkData> task = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent());
        task.addOnSuccessListener(this.executor, new DynamicLinkSuccessListener(this, firebaseAnalytics));
        task.addOnFailureListener(this.executor, new DynamicLinkFailureListener(this));
    }

    void checkReferrer(com.android.installreferrer.api.InstallReferrerClient client, Activity activity) {
        client.startConnection(new InstallReferrerStateCallback(this, client, activity));
    }

    /**
     * Builds a fresh client for each check and defers the connection to the executor through
     * ReferrerCheckTask, which calls checkReferrer.
     */
    void checkInstallReferrer(Activity activity) {
        // The install referrer only needs to be checked once
        if (activity.getPreferences(0).getBoolean("checkedInstallReferrer", false)) {
            return;
        }
        this.referrerClient = com.android.installreferrer.api.InstallReferrerClient.newBuilder(activity).build();
        this.executor.execute(new ReferrerCheckTask(this, activity));
    }

    /**
     * analytics is set first and the referrer check is queued next; Firebase is then initialized
     * before FirebaseStorage.getInstance is used.
     */
    public void initialize(Activity activity) {
        this.analytics = FirebaseAnalytics.getInstance(activity);
        if (!this.referrerDisabled) {
            this.checkInstallReferrer(activity);
        }
        com.google.firebase.FirebaseApp.initializeApp(activity);
        this.storage = com.google.firebase.storage.FirebaseStorage.getInstance();
        com.google.firebase.storage.StorageReference moreAppsRef = this.storage.getReference().child("itn_nutgenix_android_more_apps.json");
        // The more-apps file's URL goes to MoreAppsFirebaseListener; if it cannot be resolved,
        // MoreAppsFallbackListener takes over.
        moreAppsRef.getDownloadUrl().addOnSuccessListener(new MoreAppsFirebaseListener(this, activity));
        moreAppsRef.getDownloadUrl().addOnFailureListener(new MoreAppsFallbackListener(this, activity));
        com.google.firebase.storage.StorageReference allAppsRef = this.storage.getReference().child("itn_android_all_apps.json");
        // The all-apps file's URL is handled by UrlSuccessListener, or by UrlFailureListener on
        // failure.
        allAppsRef.getDownloadUrl().addOnSuccessListener(new UrlSuccessListener(this));
        allAppsRef.getDownloadUrl().addOnFailureListener(new UrlFailureListener(this));
    }

    /**
     * An inner class, so it reads backgroundColor from the enclosing manager. Each list it uses
     * must have an entry for every index below appNames.size(), since binding and clicks index
     * them by row position.
     */
    public class MoreAppsAdapter
    extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppsViewHolder> {
        Context context;
        List<String> fallbackUrls;
        List<String> primaryUrls;
        private List<String> descriptions;
        private List<String> packageIds;
        List<String> iconPaths;
        Activity activity;
        private List<String> appNames;

        public MoreAppsAdapter(Activity activity, Context context, List<String> appNames, List<String> packageIds, List<String> iconPaths, List<String> fallbackUrls, List<String> descriptions, List<String> primaryUrls) {
            this.context = context;
            this.appNames = appNames;
            this.packageIds = packageIds;
            this.iconPaths = iconPaths;
            this.fallbackUrls = fallbackUrls;
            this.activity = activity;
            this.descriptions = descriptions;
            this.primaryUrls = primaryUrls;
        }

        @Override
        public int getItemCount() {
            return this.appNames.size();
        }

        @Override
        public void onBindViewHolder(MoreAppsViewHolder moreAppsViewHolder, int position) {
            String name = this.appNames.get(position).toString();
            // Long app names are cut to 50 characters
            if (name.length() > 50) {
                moreAppsViewHolder.title.setText(name.substring(0, 50));
            } else {
                moreAppsViewHolder.title.setText(this.appNames.get(position));
            }
            moreAppsViewHolder.icon.layout(0, 0, 0, 0);
            // Orientation is read now and passed to both icon listeners, which size the Glide
            // request from it.
            int orientation = this.context.getResources().getConfiguration().orientation;
            // iconPaths entries are resolved here as Storage paths; if Storage cannot resolve one,
            // AppIconFailureListener turns it into a web URL instead.
            com.google.firebase.storage.StorageReference iconRef = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child(this.iconPaths.get(position));
            iconRef.getDownloadUrl().addOnSuccessListener(new AppIconUriListener(this, orientation, moreAppsViewHolder));
            iconRef.getDownloadUrl().addOnFailureListener(new AppIconFailureListener(this, position, orientation, moreAppsViewHolder));
            String color = MoreAppsManager.this.backgroundColor;
            if (color != null) {
                int parsedColor = Color.parseColor(color);
                moreAppsViewHolder.downloadButton.setBackgroundColor(parsedColor);
            }
            // Each bind attaches a new listener that captures the current position, replacing the
            // one from the row's previous use.
            moreAppsViewHolder.downloadButton.setOnClickListener(new MoreAppClickListener(this, MoreAppsManager.this, position));
        }

        @Override
        public MoreAppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moreapp_custlayout, parent, false);
            return new MoreAppsViewHolder(view);
        }

        public class MoreAppsViewHolder
        extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView icon;
            public Button downloadButton;
            public CardView card;
            public RelativeLayout container;

            public MoreAppsViewHolder(View view) {
                super(view);
                this.title = (TextView)view.findViewById(R.id.tvappname);
                this.icon = (ImageView)view.findViewById(R.id.imgappicon);
                this.downloadButton = (Button)view.findViewById(R.id.btndownload);
                this.card = (CardView)view.findViewById(R.id.cdmoreapp);
                this.container = (RelativeLayout)view.findViewById(R.id.rlmoreapp);
            }
        }

    }

}
