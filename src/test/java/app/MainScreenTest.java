package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i.love.india.lovevideostatus.R;
import com.i.love.india.lovevideostatus.activity.CatActivity;
import com.i.love.india.lovevideostatus.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppConfig;
import app.video.playback.DownloadFragment;
import app.video.playback.FavouriteFragment;
import app.video.playback.HomeFragment;
import app.video.playback.TrendingFragment;
import app.video.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Rebuilt before every test, so state such as the current page never carries over from one
     * test to the next.
     */
    private MainActivity main;

    @Before
    public void open() throws Exception {
        TestServer.start();
        AppConfig.selectedOption = "0";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns -1 when there is no adapter yet, which keeps that case apart from an adapter holding
     * zero results.
     */
    private int results() {
        RecyclerView.Adapter<?> adapter = main.searchRecyclerView.getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void tabsShowTheFourPagesAndReloadTheSavedOnes() {
        assertEquals(4, main.viewPagerAdapter.getCount());
        assertTrue(main.viewPagerAdapter.getItem(0) instanceof HomeFragment);
        assertTrue(main.viewPagerAdapter.getItem(1) instanceof TrendingFragment);
        // getItem is expected to return the same fragment on each call, since the later casts read
        // a page's recyclerView through getItem and must see the fragment that is on screen.
        assertSame(main.viewPagerAdapter.getItem(2), main.viewPagerAdapter.getItem(2));
        // The row is written straight to the database before the switch, so the favourites page
        // must reload its list when it becomes current and show this one item.
        new DatabaseHelper(main).addLike("7", "p", "i", "1", "2", "3", "Liked one");
        main.viewPager.setCurrentItem(2);
        idle();
        assertEquals("Favourite", main.titleTextView.getText().toString());
        assertEquals(1, ((FavouriteFragment) main.viewPagerAdapter.getItem(2)).recyclerView.getAdapter().getItemCount());
        new DatabaseHelper(main).addDownload("8", "p", "i", "1", "2", "3", "Saved one");
        main.viewPager.setCurrentItem(3);
        idle();
        assertEquals("Download", main.titleTextView.getText().toString());
        assertEquals(1, ((DownloadFragment) main.viewPagerAdapter.getItem(3)).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void drawerOpensClosesAndItsEntriesLeadOn() {
        View navigation = main.findViewById(R.id.lout_navigation);
        navigation.performClick();
        assertTrue(main.drawerLayout.b());
        assertEquals(View.VISIBLE, main.menuView.getVisibility());
        navigation.performClick();
        assertTrue(!main.drawerLayout.b());

        // Six entries are expected, and the taps below rely on their order: 4 goes to the download
        // page, 0 to the first page, 1 to the language screen and 5 to a dialog.
        assertEquals(6, main.menuView.getChildCount());
        // The drawer is opened again before the tap, and tapping an entry is expected to close it
        // as well as switch the page.
        navigation.performClick();
        main.menuView.getChildAt(4).performClick();
        idle();
        assertEquals(3, main.viewPager.getCurrentItem());
        assertEquals("Download", main.titleTextView.getText().toString());
        assertTrue(!main.drawerLayout.b());
        main.menuView.getChildAt(0).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        main.menuView.getChildAt(1).performClick();
        assertEquals(CatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.menuView.getChildAt(5).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void overflowMenuRatesOrShowsTheExitDialog() {
        main.findViewById(R.id.lout_menu_item).performClick();
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        assertEquals(2, list.getAdapter().getCount());
        // A null view is enough for the list's click listener; position 0 is expected to open a
        // rate dialog and position 1 the exit dialog.
        list.performItemClick(null, 0, 0);
        // The first child of the rate dialog's content is tapped because it is expected to lead to
        // the app's own store page.
        Dialog rate = ShadowDialog.getLatestDialog();
        ((ViewGroup) rate.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.i.love.india.lovevideostatus", shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.lout_menu_item).performClick();
        popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, 1, 1);
        // Comparing against rate proves that a new dialog was shown, not merely that the rate
        // dialog is still the latest one.
        assertTrue(ShadowDialog.getLatestDialog() != rate && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backStepsDownOneLevel() throws Exception {
        // From any page other than the first, the first back is expected only to return to page 0.
        main.viewPager.setCurrentItem(2);
        main.onBackPressed();
        assertEquals(0, main.viewPager.getCurrentItem());
        // Typed text and a visible results list stand for an open search; back is expected to
        // clear and hide them while keeping the activity, and only the third back finishes it.
        main.searchEditText.setText("love");
        main.searchRecyclerView.setVisibility(View.VISIBLE);
        main.onBackPressed();
        assertEquals("", main.searchEditText.getText().toString());
        assertEquals(View.GONE, main.searchRecyclerView.getVisibility());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void typingSearchesTheOptionAndAResultOpensThePlayer() throws Exception {
        // A touch down on the search box is expected to show the results list and hide the pager.
        main.searchEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, main.searchRecyclerView.getVisibility());
        assertEquals(View.GONE, main.viewPager.getVisibility());

        main.searchEditText.setText("sad");
        TestServer.waitFor(() -> results() == 1);
        RecyclerView list = main.searchRecyclerView;
        TestServer.layOut(list);
        list.getChildAt(0).performClick();
        TestServer.assertOpensPlayer(shadowOf(main).getNextStartedActivity(), "12", "Sad Love Hindi", "sad", "507", "65", "53", 3);
    }

    @Test
    public void searchKeepsTheListWhenTheServerFindsNothing() throws Exception {
        main.searchEditText.setText("romantic");
        TestServer.waitFor(() -> results() == 2);
        RecyclerView.Adapter<?> before = main.searchRecyclerView.getAdapter();
        main.searchEditText.setText("nothing like this");
        // The sleep lets the empty answer arrive before the looper runs; the same adapter object
        // must remain, so a search that finds nothing leaves the previous list in place.
        Thread.sleep(500);
        idle();
        assertSame(before, main.searchRecyclerView.getAdapter());
    }

    @Test
    public void searchActionAsksWithinTheChosenOption() throws Exception {
        // Switching the option after open shows that searches read AppConfig.selectedOption when
        // they run: quotes finds one result under option 2.
        AppConfig.selectedOption = "2";
        main.searchEditText.setText("quotes");
        TestServer.waitFor(() -> results() == 1);
        // Clearing the adapter makes the next wait prove that the search action queried again,
        // rather than passing on the earlier result.
        main.searchRecyclerView.setAdapter(null);
        main.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> results() == 1);
        main.searchEditText.setText("romantic");
        AppConfig.selectedOption = "0";
        // After switching back to option 0, the explicit search action is expected to give the two
        // romantic results seen in the earlier test.
        main.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> results() == 2);
    }
}
