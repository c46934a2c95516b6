/*
 * Activity holding the form for a new doctor: on the button it copies every field into a Doctor,
 * writes it through Database only when name and surname are non-empty, confirms with a toast and
 * finishes. DoctorsFragment re-reads the list on resume, so the new doctor shows once the user is
 * back on Home.
 */
package agenda.doctors.doctors;

import agenda.doctors.database.Database;
import agenda.doctors.database.Doctor;
import agenda.doctors.utils.MyUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * The form of a new doctor, on the same fields as UpdateDoctorProfile.
 */
public class AddDoctor extends Activity {

	EditText nome, cognome, tel1, tel2, ind1, ind2, note;
	Spinner titolo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_doctor);

		titolo = ((Spinner) findViewById(R.id.titoloSpinner));
		nome = ((EditText) findViewById(R.id.nome));
		cognome = ((EditText) findViewById(R.id.cognome));
		ind1 = ((EditText) findViewById(R.id.address1));
		ind2 = ((EditText) findViewById(R.id.address2));
		tel1 = ((EditText) findViewById(R.id.phone_number1));
		tel2 = ((EditText) findViewById(R.id.phone_number2));
		note = ((EditText) findViewById(R.id.noteET));

		findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Doctor doc = new Doctor();
				doc.setName(nome.getText().toString());
				doc.setSurname(cognome.getText().toString());
				doc.setAddress1(ind1.getText().toString());
				doc.setAddress2(ind2.getText().toString());
				doc.setPhoneNumber1(tel1.getText().toString());
				doc.setPhoneNumber2(tel2.getText().toString());
				doc.setNote(note.getText().toString());
				// The chosen label, such as "Dott.", is stored as the title text.
				doc.setTitle(titolo.getSelectedItem().toString());

				// Name and surname are required; without them nothing is written.
				if (!doc.getName().equals("") && !doc.getSurname().equals("")) {
					// A helper is opened for this one write and closed before finish(), so nothing
					// stays open once the activity goes.
					Database db = new Database(getApplicationContext());
					db.addDoctor(doc);
					db.close();
					// The toast uses the application context, so it stays valid after finish() on
					// the next line.
					MyUtils.alert(getApplicationContext(), getString(R.string.doctor_added));
					finish();
				} else
					MyUtils.alert(getApplicationContext(), getString(R.string.name_surname_error));
			}
		});
	}
}
