/*
 * Lists favourite videos read from the local database and keeps an interstitial ad field filled.
 * onCreate captures the activity and builds the DatabaseHelper and progress dialog. onCreateView
 * reads the click counter, requests an ad and binds a FavouriteAdapter over getFavourites(), and
 * setupRecyclerView rebinds with a different item-click listener. AdLoadCallback stores each
 * loaded ad and gives it a FavouriteAdCloseListener, which clears the field and requests again.
 */
package app.video.playback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.lovevideostatus.R;

import java.util.ArrayList;

import app.video.adapter.FavouriteAdapter;
import app.video.database.DatabaseHelper;
import app.video.model.FavouriteVideo;

public class FavouriteFragment extends Fragment {
    public Activity activity;
    public DatabaseHelper dataHelper;
    /**
     * Null until the first onCreateView, so both null checks below skip clearing on that first
     * pass.
     */
    public ArrayList<FavouriteVideo> favouriteList;
    /**
     * Stays null until a load reports success, and becomes null again on failure or after the
     * close listener's a().
     */
    public h.c.b.c.a.a0.a interstitialAd;
    public RecyclerView recyclerView;
    public View rootView;
    public SharedPreferences preferences;
    public int clickCount;
    public ProgressDialog progressDialog;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreateView, setupRecyclerView and loadInterstitialAd all use this activity, so onCreate must run before
        // them.
        this.activity = getActivity();
        this.dataHelper = new DatabaseHelper(this.activity);
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("Show Ads...");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_fav, viewGroup, false);
        this.recyclerView = this.rootView.findViewById(R.id.recyclerview_favourite);
        // The null key with default 1 is the same counter that every fragment
        // in this activity reads.
        this.preferences = this.activity.getPreferences(Context.MODE_PRIVATE);
        this.clickCount = this.preferences.getInt(null, 1);
        // The ad request is sent on each view creation, before the list is filled.
        loadInterstitialAd();
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // A list left by an earlier view or by setupRecyclerView is emptied before the field takes
        // the result of getFavourites().
        if (this.favouriteList != null) {
            this.favouriteList.clear();
        }
        this.favouriteList = this.dataHelper.getFavourites();
        this.recyclerView.setAdapter(new FavouriteAdapter(this.activity, this.favouriteList, new FavouriteItemClickListener(this)));
        return this.rootView;
    }

    public final void loadInterstitialAd() {
        h.c.b.c.a.f_2.a builder = new h.c.b.c.a.f_2.a();
        // Uses its own string resource, not the one the other fragments pass; each call sends a
        // new AdLoadCallback, so overlapping calls each write interstitialAd.
        h.c.b.c.a.a0.a.a(this.activity, getString(R.string.Google_Interstitial_1), new h.c.b.c.a.f_2(builder), new AdLoadCallback());
    }

    /**
     * Rebuilds the list with FavouriteReloadItemClickListener instead. rootView must already exist, so onCreateView has
     * to have run first.
     */
    public void setupRecyclerView() {
        this.recyclerView = this.rootView.findViewById(R.id.recyclerview_favourite);
        this.recyclerView.setNestedScrollingEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // Unlike DownloadFragment.setupRecyclerView, this reload empties the previous list first.
        if (this.favouriteList != null) {
            this.favouriteList.clear();
        }
        this.favouriteList = this.dataHelper.getFavourites();
        this.recyclerView.setAdapter(new FavouriteAdapter(this.activity, this.favouriteList, new FavouriteReloadItemClickListener(this)));
    }

    // Keeps the loaded interstitial; its close listener loads the next one
    final class AdLoadCallback extends h.c.b.c.a.a0.b {
        /**
         * FavouriteAdCloseListener reaches the fragment through this field.
         */
        final FavouriteFragment fragment = FavouriteFragment.this;

        @Override
        public void a(h.c.b.c.a.l_2 error) {
            // A failed load only clears the field; no retry is made here.
            FavouriteFragment.this.interstitialAd = null;
        }

        @Override
        public void b(Object loaded) {
            h.c.b.c.a.a0.a ad = (h.c.b.c.a.a0.a) loaded;
            FavouriteFragment.this.interstitialAd = ad;
            // Each loaded ad is given a close listener bound to this callback.
            ad.b(new FavouriteAdCloseListener(this));
        }
    }
}
