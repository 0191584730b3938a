package j.a.a.b;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

/**
 * Stand-in for the Duo navigation drawer library (not served by any registry). The drawer toggle: its icon (c_3) slides
 * from closed (0) to open (1) with the drawer (b); d and e describe it closed and open.
 */
public class b {

    public final a a;
    public final DuoDrawerLayout b;
    public final d c_3 = new d();
    public final int d;
    public final int e;
    public boolean f;

    public b(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.a = new a(toolbar);
        this.b = drawerLayout;
        this.d = openDescription;
        this.e = closeDescription;
    }

    /** Where the toggle's icon shows: the toolbar, when there is one. */
    public static class a {

        public final Toolbar toolbar;

        public a(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon is shown. */
        public boolean b() {
            return toolbar != null;
        }

        /** Shows the icon with its description. */
        public void a(Drawable icon, int description) {
            if (toolbar != null) {
                toolbar.setNavigationIcon(icon);
                toolbar.setNavigationContentDescription(description);
            }
        }
    }

    /** The toggle's icon: a bar whose length follows the drawer's position. */
    public static class d extends Drawable {

        public float position;
        private final Paint paint = new Paint();

        public void a(float position) {
            this.position = position;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRect(0, 0, getBounds().width() * (0.5f + position / 2), getBounds().height() / 4f, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
