/*
 * Robolectric tests of the reception hours screen for doctor "1". Each weekday has four time
 * buttons and an address spinner; a button opens a 24-hour picker dialog whose save, back and
 * reset buttons write, keep or clear the stored time, and the header shows the doctor and calls a
 * stored number only when telephony is present. View IDs and Database getters are built from the
 * names in the arrays below and looked up by reflection, so those names must match R.id and
 * Database.
 */
package agenda.doctors.doctors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.doctors.database.Database;
import agenda.doctors.database.Doctor;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RicevimentoActivityTest {

	/**
	 * Prefixes of the view IDs and, capitalized, of the Database getters.
	 */
	private static final String[] DAYS = { "lunedi", "martedi", "mercoledi", "giovedi", "venerdi" };
	/**
	 * Suffixes of each day's four time buttons; the view ID is day + "_" + part, such as
	 * "martedi_p_apertura".
	 */
	private static final String[] PARTS = { "m_apertura", "m_chiusura", "p_apertura", "p_chiusura" };
	/**
	 * Same order as PARTS, so index p names the getter part for PARTS[p]: "m_chiusura" pairs with
	 * "MattinaChiusura".
	 */
	private static final String[] GETTER_PARTS = { "MattinaApertura", "MattinaChiusura", "PomeriggioApertura",
			"PomeriggioChiusura" };

	private static RicevimentoActivity open() {
		// Every test seeds exactly one doctor first, so ID "1" is that doctor.
		return Robolectric.buildActivity(RicevimentoActivity.class, new Intent().putExtra("id", "1")).setup().get();
	}

	private static int id(String name) throws Exception {
		// Reads the static int field of R.id with that name; a name with no field throws and fails
		// the test.
		return R.id.class.getField(name).getInt(null);
	}

	private static String stored(String getter) throws Exception {
		Database db = new Database(RuntimeEnvironment.getApplication());
		// Calls the getter of that name taking one String on a fresh helper with ID "1", so the
		// check sees what was actually written.
		return (String) Database.class.getMethod(getter, String.class).invoke(db, "1");
	}

	private static String capital(String day) {
		// Upper-cases only the first letter: "giovedi" becomes "Giovedi", as in
		// "getGiovediMattinaApertura".
		return Character.toUpperCase(day.charAt(0)) + day.substring(1);
	}

	private static Dialog clickTime(RicevimentoActivity activity, int button) {
		activity.findViewById(button).performClick();
		// The click shows the picker dialog, and ShadowDialog returns the last one shown.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void everyTimeButtonSavesClearsAndShowsAgain() throws Exception {
		HomeTest.addDoctor("Dott.", "Mario", "Rossi", "", "Via Roma 1", "");
		RicevimentoActivity activity = open();
		for (int d = 0; d < DAYS.length; d++)
			for (int p = 0; p < PARTS.length; p++) {
				// i numbers the 20 buttons 0 to 19, so each gets its own time: martedi p_apertura
				// is i = 1*4+2 = 6, saved as 7:8.
				int i = d * PARTS.length + p;
				Dialog dialog = clickTime(activity, id(DAYS[d] + "_" + PARTS[p]));
				TimePicker picker = (TimePicker) dialog.findViewById(R.id.timePicker);
				assertTrue(picker.is24HourView());
				picker.setCurrentHour(i + 1);
				picker.setCurrentMinute(i + 2);
				dialog.findViewById(R.id.save).performClick();
				// The stored text is hour, colon, minute with no zero padding, such as "7:8".
				assertEquals((i + 1) + ":" + (i + 2), stored("get" + capital(DAYS[d]) + GETTER_PARTS[p]));
			}

		// A fresh activity must load every stored time into its button.
		activity = open();
		for (int d = 0; d < DAYS.length; d++)
			for (int p = 0; p < PARTS.length; p++) {
				int i = d * PARTS.length + p;
				Button button = (Button) activity.findViewById(id(DAYS[d] + "_" + PARTS[p]));
				assertEquals((i + 1) + ":" + (i + 2), button.getText().toString());
			}

		// The dialog starts from the shown time; back changes nothing, clear empties it.
		Dialog dialog = clickTime(activity, R.id.martedi_p_apertura);
		TimePicker picker = (TimePicker) dialog.findViewById(R.id.timePicker);
		assertEquals(7, (int) picker.getCurrentHour());
		assertEquals(8, (int) picker.getCurrentMinute());
		picker.setCurrentHour(23);
		dialog.findViewById(R.id.back).performClick();
		assertEquals("7:8", ((Button) activity.findViewById(R.id.martedi_p_apertura)).getText().toString());
		assertEquals("7:8", stored("getMartediPomeriggioApertura"));

		dialog = clickTime(activity, R.id.martedi_p_apertura);
		dialog.findViewById(R.id.reset).performClick();
		assertEquals("", ((Button) activity.findViewById(R.id.martedi_p_apertura)).getText().toString());
		assertEquals("", stored("getMartediPomeriggioApertura"));
	}

	@Test
	public void eachDayStoresItsAddressPosition() throws Exception {
		HomeTest.addDoctor("Dott.", "Mario", "Rossi", "", "Via Roma 1", "Via Milano 2");
		RicevimentoActivity activity = open();
		for (String day : DAYS) {
			// Each day's spinner lists both addresses, so with two set the count is 2.
			Spinner spinner = (Spinner) activity.findViewById(id(day + "_adrress_spinner"));
			assertEquals(2, spinner.getCount());
			spinner.setSelection(1);
			// Idling the main looper delivers the spinner's selection callback, which writes the
			// position.
			shadowOf(Looper.getMainLooper()).idle();
			// The position is stored as text: "1" for the second address.
			assertEquals("1", stored("getIndirizzo" + capital(day)));
		}

		activity = open();
		// On reopen the stored position selects "Via Milano 2" for every day.
		for (String day : DAYS)
			assertEquals("Via Milano 2", ((Spinner) activity.findViewById(id(day + "_adrress_spinner"))).getSelectedItem());

		// Address 2 removed by an edit: the stored position 1 now picks the one address left.
		Database db = new Database(RuntimeEnvironment.getApplication());
		Doctor doc = db.getDoctor("1");
		doc.setAddress2("");
		db.updateDoctor(doc);
		db.close();
		activity = open();
		for (String day : DAYS)
			assertEquals("Via Roma 1", ((Spinner) activity.findViewById(id(day + "_adrress_spinner"))).getSelectedItem());
	}

	@Test
	public void showsTheDoctorAndCallsOnlyAStoredNumberWithTelephony() {
		HomeTest.addDoctor("Prof.", "Mario", "Rossi", "061234", "", "");
		RicevimentoActivity activity = open();
		assertEquals("Prof.", ((TextView) activity.findViewById(R.id.title)).getText().toString());
		assertEquals("Rossi", ((TextView) activity.findViewById(R.id.cognome)).getText().toString());
		assertEquals("061234", ((TextView) activity.findViewById(R.id.phone1)).getText().toString());
		// An empty second phone is shown as the no_number text.
		assertEquals(activity.getString(R.string.no_number),
				((TextView) activity.findViewById(R.id.phone2)).getText().toString());

		// Without telephony, even the button whose number is stored starts nothing.
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
		activity.findViewById(R.id.button2).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		// With telephony, button starts nothing because its number is empty, while button2 dials
		// the stored 061234.
		activity.findViewById(R.id.button).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.findViewById(R.id.button2).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals(Uri.parse("tel:061234"), call.getData());

		Menu menu = new RoboMenu(activity);
		// The settings item must be reported as handled.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
	}
}
