package app.util;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class StringBuilderUtils {

    /**
     * Shows the dialog and returns a main-thread handler whose posted tasks each dismiss the dialog
     * once they have run.
     */
    public static Handler handlerFor(final Dialog dialog) {
        dialog.show();
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                dialog.dismiss();
            }
        };
    }
}
