/*
 * Stores and reads one purchase flag in the app's private SharedPreferences, under the file named
 * by SharedPrefField.SHARED_PREF_NAME and the key SharedPrefField.BUYED.
 */
package agenda.doctors.utils;

import android.content.Context;
import android.content.SharedPreferences;

import agenda.doctors.utils.StaticValue.SharedPrefField;

public class MySharedPref {
    public static void setBuyed(Context context, Boolean buyed){
        SharedPreferences shp = context.getSharedPreferences(SharedPrefField.SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shp.edit();
        editor.putBoolean(SharedPrefField.BUYED, buyed);
        // commit writes synchronously, so a getBuyed call made after this returns sees the new
        // value.
        editor.commit();
    }

    public static Boolean getBuyed(Context context){
        SharedPreferences shp = context.getSharedPreferences(SharedPrefField.SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns false until setBuyed has stored a value.
        Boolean buyed = shp.getBoolean(SharedPrefField.BUYED, false);
        return buyed;
    }
}
