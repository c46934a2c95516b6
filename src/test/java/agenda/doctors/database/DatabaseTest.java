/*
 * Robolectric tests of Database: cancellaDb leaves both tables empty for the next helper, even
 * while a helper is still open, and lookups by an unknown ID give null or empty text rather than
 * throwing.
 */
package agenda.doctors.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void cancellaDbLeavesEmptyTablesOnTheNextOpen() {
		Database db = new Database(context);
		Doctor doc = new Doctor();
		doc.setName("Mario");
		doc.setSurname("Rossi");
		db.addDoctor(doc);
		db.addUser(new User());
		db.close();

		// Run after close; a fresh helper must then see no doctors and no users.
		db.cancellaDb(context);
		db = new Database(context);
		assertTrue(db.getDoctors().isEmpty());
		assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "users"));
	}

	@Test
	public void cancellaDbOnAnOpenHelperKeepsItsNextWrites() {
		Database db = new Database(context);
		db.addUser(new User());
		// The same helper writes again after cancellaDb; a new helper counts exactly one row, so
		// the earlier row is gone and the later one kept.
		db.cancellaDb(context);
		db.addUser(new User());
		assertEquals(1, DatabaseUtils.queryNumEntries(new Database(context).getReadableDatabase(), "users"));
	}

	@Test
	public void unknownIdGivesNullDoctorAndEmptyHoursAndNoDoctorsAnEmptyList() {
		Database db = new Database(context);
		assertTrue(db.getDoctors().isEmpty());
		// The database is empty, so ID "7" matches nothing.
		assertNull(db.getDoctor("7"));
		assertEquals("", db.getGiovediPomeriggioChiusura("7"));
		assertEquals("", db.getIndirizzoLunedi("7"));
	}
}
