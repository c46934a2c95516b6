/*
 * Checks on a fresh Robolectric app that getBuyed is false before anything is stored and true once
 * setBuyed(true) has run.
 */
package agenda.doctors.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySharedPrefTest {

	@Test
	public void purchaseFlagIsFalseUntilStored() {
		Context context = RuntimeEnvironment.getApplication();
		// Robolectric starts each test with empty app data, so nothing is stored yet.
		assertFalse(MySharedPref.getBuyed(context));
		MySharedPref.setBuyed(context, true);
		assertTrue(MySharedPref.getBuyed(context));
	}
}
