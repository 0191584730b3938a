/*
 * Main screen: a full-screen activity with a side drawer, a ViewPager of pages 0 to 3, and a
 * search box that queries the server on every edit. onCreate looks up the views, builds the drawer
 * menu, and registers the listeners. Drawer taps reach onOptionClicked, which either switches
 * pages or opens another screen. Page changes set the title and rebuild the Favourite and Download
 * lists. Each edit of the search box replaces the pending request held in searchCall, and
 * AppConfig.selectedOption picks both the category sent and the item click listener used.
 */
package com.i.love.india.lovevideostatus.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.i.love.india.lovevideostatus.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import h.c.b.c.a.f_2;
import app.ads.grid.AdsExitDialog;
import app.activity.actions.DrawerToggleListener;
import app.activity.actions.MainTouchListener;
import app.activity.actions.MainOverflowListener;
import app.activity.actions.OptionSearchItemClickListener;
import app.activity.actions.SearchEditorActionListener;
import app.activity.actions.SearchItemClickListener;
import app.options.MenuAdapter;
import app.options.ViewPagerAdapter;
import app.adapter.VideoAdapter;
import app.video.playback.DownloadFragment;
import app.video.playback.FavouriteFragment;
import app.model.VideoListResponse;
import app.util.AppConfig;
import app.network.ApiClient;
import app.network.AdsService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreate registers this activity as the menu view's click listener, so drawer taps arrive at
 * onOptionClicked.
 */
public class MainActivity extends AppCompatActivity implements DuoMenuView.e {

    public ViewPagerAdapter viewPagerAdapter;
    public MenuAdapter menuAdapter;

    /**
     * Replaced in onCreate by the menuOptions string array. Its index order has to match
     * menuIcons, because the menu adapter receives both lists.
     */
    public ArrayList<String> menuTitles = new ArrayList<>();
    public ArrayList<Drawable> menuIcons = new ArrayList<>();
    public DuoDrawerLayout drawerLayout;
    public DuoMenuView menuView;
    public ViewPager viewPager;
    public EditText searchEditText;
    public TextView titleTextView;
    public RecyclerView searchRecyclerView;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    /**
     * The most recently enqueued search. It is null until the first edit, and each new edit
     * cancels it before replacing it.
     */
    public Call<VideoListResponse> searchCall;
    /**
     * Created once in onCreate and shown when drawer position 5 is tapped.
     */
    public AdsExitDialog exitDialog;

    @Override
    public void onBackPressed() {
        // Back first clears an active search on page 0, then returns from other pages to page 0,
        // and only leaves from page 0 with an empty box.
        if (viewPager.getCurrentItem() == 0) {
            // An empty search box means no search is on screen, so the default back handling runs.
            if (searchEditText.getText().toString().equalsIgnoreCase("")) {
                super.onBackPressed();
            } else {
                searchRecyclerView.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // Clearing the text fires VideoLoader. It cancels any pending search and enqueues
                // a new request for the empty text.
                searchEditText.setText("");
            }
        } else {
            // From any other page, back goes to page 0 instead of leaving the activity.
            viewPager.setCurrentItem(0);
        }
    }


    /**
     * A drawer entry (the order of menuOptions): Home, Trending, Favourite and Download show their
     * page, Language opens the language screen and Exit the exit dialog; the drawer then closes.
     */
    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        // The tapped entry is marked selected before acting, including for entries that open
        // another screen.
        menuAdapter.setItemSelected(position, true);
        if (position == 1) {
            startActivity(new Intent(this, CatActivity.class));
        } else if (position == 5) {
            exitDialog.show();
        } else {
            // Positions 2, 3 and 4 map to pages 1, 2 and 3. For example, position 3 gives page 2,
            // which the page listener titles "Favourite". Position 0 stays on page 0, and
            // positions 1 and 5 are handled above.
            viewPager.setCurrentItem(position == 0 ? 0 : position - 1);
        }
        drawerLayout.a();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Applied before setContentView so the first layout already has no status bar.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_main);

        // A single dialog instance is reused for every tap on the drawer's last entry.
        exitDialog = new AdsExitDialog(MainActivity.this);

        /**
         *  Start Admob Banner Ads Implementation
         */
        AdView adView02 = findViewById(R.id.adView02);
        adView02.setVisibility(View.VISIBLE);
        f_2.a builder02 = new f_2.a();
        adView02.a(new f_2(builder02));

        progressBar = findViewById(R.id.progress);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Show Ads");
        drawerLayout = findViewById(R.id.drawer);
        searchRecyclerView = findViewById(R.id.recyclerview_search);
        // A span count of 1 makes the results a single column.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        searchRecyclerView.setLayoutManager(manager);

        searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        titleTextView = findViewById(R.id.txt_action_title);

        Typeface montserratSemiBold = Typeface.createFromAsset(this.getAssets(), "Montserrat-SemiBold.ttf");
        titleTextView.setTypeface(montserratSemiBold);

        searchEditText = findViewById(R.id.etxt_search);

        menuTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
        // Six icons in drawer order. onOptionClicked relies on the same order, with index 1
        // starting CatActivity and index 5 showing the exit dialog.
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_home));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_language_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_trending_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_like_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_download_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_exit));
        menuView = (DuoMenuView) drawerLayout.getMenuView();


        // The permission is asked at runtime only on API 23 and above. The request uses request
        // code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

        // requestPermissions returns before the user answers, so folder creation is attempted
        // right away. The second mkdirs runs only when the first left no folder.
        File file = new File(Environment.getExternalStorageDirectory(), "Love Video Status");
        file.mkdirs();
        if (!file.exists()) {
            file.mkdirs();
        }
        viewPager = findViewById(R.id.view_pager);
        setSupportActionBar(null);
        menuAdapter = new MenuAdapter(menuTitles, menuIcons);

        menuView.setOnMenuClickListener(this);
        menuView.setAdapter(menuAdapter);

        // Sync the drawer toggle icon with the current drawer state
        j.a.a.b.b drawerToggle = new j.a.a.b.b(this, drawerLayout, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        j.a.a.b.b.d toggleSlider = drawerToggle.c_3;
        float f2 = 0.0f;
        // The slider starts at 1.0 when drawerToggle.b.c() is true and at 0.0 otherwise. The
        // description resource below is chosen by the same test.
        if (drawerToggle.b.c()) {
            f2 = 1.0f;
        }
        toggleSlider.a(f2);
        Drawable navigationIcon = drawerToggle.c_3;
        int descriptionRes = drawerToggle.b.c() ? drawerToggle.e : drawerToggle.d;
        // Because f is set right after logging, this toggle writes the warning at most once.
        if (!drawerToggle.f && !drawerToggle.a.b()) {
            Log.w("DuoDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        drawerToggle.a.a(navigationIcon, descriptionRes);
        // Entry 0 is marked selected and its title used, matching the pager's starting page 0.
        menuAdapter.setItemSelected(0, true);
        setTitle(menuTitles.get(0));

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // Both layouts get listener objects that receive this activity.
        findViewById(R.id.lout_navigation).setOnClickListener(new DrawerToggleListener(this));
        findViewById(R.id.lout_menu_item).setOnClickListener(new MainOverflowListener(this));

        // The casts assume the adapter returns Favourite and Download at indices 2 and 3. A
        // different order throws ClassCastException. Pages 2 and 3 reload every time this runs.
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onPageSelected(int i) {

                // Pages 0 and 1 only change the title. Pages 2 and 3 also call setupRecyclerView
                // on their fragment on every selection, including a selection made through
                // onOptionClicked.
                if (i == 0) {
                    titleTextView.setText("Home");
                } else if (i == 1) {
                    titleTextView.setText("Trending");
                } else if (i == 2) {
                    titleTextView.setText("Favourite");
                    FavouriteFragment favouriteFragment = (FavouriteFragment) viewPagerAdapter.getItem(i);
                    favouriteFragment.setupRecyclerView();
                } else if (i == 3) {
                    titleTextView.setText("Download");
                    DownloadFragment downloadFragment = (DownloadFragment) viewPagerAdapter.getItem(i);
                    downloadFragment.setupRecyclerView();
                }
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };

        viewPager.addOnPageChangeListener(listener);
        // Pages up to three positions from the current one stay created, so pages 0 to 3 are all
        // kept whichever one is showing.
        viewPager.setOffscreenPageLimit(3);
        // This replaces the Montserrat face set earlier in onCreate, so the title ends up in
        // Gotham Bold.
        Typeface gothamBold = Typeface.createFromAsset(getAssets(), "GothamBold.otf");
        titleTextView.setTypeface(gothamBold);

        // The touch and editor-action listeners both receive this activity.
        searchEditText.setOnTouchListener(new MainTouchListener(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        // Any change to the box's text triggers a search, whether typed or set in code as in
        // onBackPressed.
        searchEditText.addTextChangedListener(new VideoLoader());
    }

    /**
     * The search box's watcher: each edit asks the server for the videos matching the text within
     * the selected option.
     */
    public final class VideoLoader implements TextWatcher {
            public final MainActivity activity = MainActivity.this;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            // Each edit cancels the request of the edit before and enqueues a new one, so only the
            // latest text's results set the results adapter.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Typing "love" one letter at a time enqueues four requests. The first three are
                // cancelled as each next letter arrives, so only the "love" response can fill the
                // list.
                Call<VideoListResponse> dataResponseCall;
                Callback<VideoListResponse> searchResponseCallback;
                // Option "0" is sent as category "1" and opens items with SearchItemClickListener.
                // Any other option is sent unchanged and uses OptionSearchItemClickListener.
                if (AppConfig.selectedOption.equalsIgnoreCase("0")) {
                    // The token and App_Id come from string resources, and the query is the box's
                    // current text.
                    dataResponseCall = ApiClient.getClient().create(AdsService.class).
                            searchVideos(MainActivity.this.getResources().getString(R.string.token),
                                    MainActivity.this.searchEditText.getText().toString(), MainActivity.this.getResources().getString(R.string.App_Id), String.valueOf(1));
                    searchResponseCallback = new SearchCallback();
                } else {
                    dataResponseCall = ApiClient.getClient().create(AdsService.class).
                            searchVideos(MainActivity.this.getResources().getString(R.string.token), MainActivity.this.searchEditText.getText().toString(),
                                    MainActivity.this.getResources().getString(R.string.App_Id), AppConfig.selectedOption);
                    searchResponseCallback = new OptionSearchCallback();
                }
                if (searchCall != null)
                    searchCall.cancel();
                // The call is stored before it is enqueued, so a later edit always finds this call
                // to cancel.
                searchCall = dataResponseCall;
                dataResponseCall.enqueue(searchResponseCallback);

            }

                    /** Shows the results of a search in option "0". */
                    public final class SearchCallback implements Callback<VideoListResponse> {
                        public final VideoLoader outer = VideoLoader.this;

                        @Override
                        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                            // A null body, or any status other than 1, leaves the progress bar and
                            // the previous results untouched. A failure hides the bar and asks for a
                            // connection.
                            if (response.body() == null || response.body().getStatus() != 1)
                                return;

                            // The bar is hidden only when usable results arrive.
                            MainActivity.this.progressBar.setVisibility(View.GONE);
                            // Inside this Callback, "this" is the callback rather than the activity.
                            VideoAdapter searchAdapter = new VideoAdapter(MainActivity.this.getApplicationContext(), response.body().getVideos(), new SearchItemClickListener(this, response));
                            // Each successful response installs a new adapter in place of the
                            // previous one.
                            MainActivity.this.searchRecyclerView.setAdapter(searchAdapter);
                            return;

                        }

                        @Override
                        public void onFailure(Call<VideoListResponse> call, Throwable th) {
                            // A call cancelled by a newer edit ends here without a toast, so
                            // superseded searches stay silent.
                            if (call.isCanceled())
                                return;
                            MainActivity.this.progressBar.setVisibility(View.GONE);
                            Toast.makeText(MainActivity.this, "Please Connect Your Connection", Toast.LENGTH_LONG).show();
                        }
                    }

                    /** Shows the results of a search in another option. */
                    public final class OptionSearchCallback implements Callback<VideoListResponse> {
                        public final VideoLoader outer = VideoLoader.this;

                        @Override
                        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                            // Same checks as SearchCallback. Only the listener given to
                            // VideoAdapter differs.
                            if (response.body() == null || response.body().getStatus() != 1)
                                return;

                            MainActivity.this.progressBar.setVisibility(View.GONE);
                            VideoAdapter searchAdapter = new VideoAdapter(MainActivity.this.getApplicationContext(), response.body().getVideos(), new OptionSearchItemClickListener(this, response));
                            MainActivity.this.searchRecyclerView.setAdapter(searchAdapter);

                        }

                        @Override
                        public void onFailure(Call<VideoListResponse> call, Throwable th) {
                            // As in SearchCallback, cancelled calls return without touching the
                            // bar or showing a toast.
                            if (call.isCanceled())
                                return;
                            MainActivity.this.progressBar.setVisibility(View.GONE);
                            Toast.makeText(MainActivity.this, "Please Connect Your Connection", Toast.LENGTH_LONG).show();
                        }
                    }
    }
}
