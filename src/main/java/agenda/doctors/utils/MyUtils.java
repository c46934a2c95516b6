package agenda.doctors.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Static helpers shared by the screens.
 */
public class MyUtils {
    /**
     * Shows the text to the user as a short Toast.
     */
    public static void alert(Context context, String text) {
        // Tests read this text back with ShadowToast.getTextOfLatestToast.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
