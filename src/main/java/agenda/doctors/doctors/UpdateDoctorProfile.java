/*
 * Edits a stored doctor chosen by the "id" intent extra. onCreate wires the form and the save
 * button; onResume reloads the doctor from the local Database each time the screen resumes,
 * overwriting what is in the fields. Saving rebuilds a Doctor from the fields, writes it with
 * updateDoctor and returns RESULT_OK to the caller.
 */
package agenda.doctors.doctors;

import agenda.doctors.database.Database;
import agenda.doctors.database.Doctor;
import agenda.doctors.utils.MyUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class UpdateDoctorProfile extends Activity {

	EditText nome, cognome, tel1, tel2, ind1, ind2, note;
	Spinner titolo;
	Button update;
	/**
	 * Replaced in onCreate by the intent extra; it becomes null if the caller sent no "id".
	 */
	String id = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_doctor_profile);

		id = getIntent().getStringExtra("id");

		titolo = ((Spinner) findViewById(R.id.titoloSpinner));
		nome = ((EditText) findViewById(R.id.nome));
		cognome = ((EditText) findViewById(R.id.cognome));
		ind1 = ((EditText) findViewById(R.id.address1));
		ind2 = ((EditText) findViewById(R.id.address2));
		tel1 = ((EditText) findViewById(R.id.phone_number1));
		tel2 = ((EditText) findViewById(R.id.phone_number2));
		note = ((EditText) findViewById(R.id.noteET));
		update = ((Button) findViewById(R.id.button));

		update.setOnClickListener(new View.OnClickListener() {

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
				// The title is saved as the spinner's item text, which onResume later matches
				// against the title array.
				doc.setTitle(titolo.getSelectedItem().toString());
				doc.setID(id);

				// Only name and surname are required; every other field may be saved empty.
				if (!doc.getName().equals("") && !doc.getSurname().equals("")) {
					Database db = new Database(getApplicationContext());
					db.updateDoctor(doc);
					db.close();
					Intent intent = new Intent();
					intent.putExtra("ok", 1);
					// The result must be set before finish so the caller receives RESULT_OK with
					// "ok" set to 1.
					setResult(Activity.RESULT_OK, intent);
					finish();
					finish();
					MyUtils.alert(getApplicationContext(),
							getString(R.string.doctor_updated));
				} else
					MyUtils.alert(getApplicationContext(),
							getString(R.string.name_surname_error));
			}
		});

	}

	/**
	 * Carica le informazioni del dottore dal db locale
	 */
	@Override
	protected void onResume() {
		super.onResume();

		Database db = new Database(getApplicationContext());
		Doctor doctor = db.getDoctor(id);
		db.close();

		String[] titles = getResources().getStringArray(R.array.string_array_title);
		// Finds the title's index: with three titles and a match on the second, the loop breaks
		// with i at 1. With no match, i ends at 3, the array length.
		int i = 0;
		for (String s : titles) {
			if (s.equals(doctor.getTitle()))
				break;
			if (i<titles.length)
			i++;
		}
		// An unmatched or missing title falls back to the first spinner entry.
		if (i==titles.length) i=0;
		
		titolo.setSelection(i);
		nome.setText(doctor.getName());
		cognome.setText(doctor.getSurname());
		ind1.setText(doctor.getAddress1());
		ind2.setText(doctor.getAddress2());
		tel1.setText(doctor.getPhoneNumber1());
		tel2.setText(doctor.getPhoneNumber2());
		note.setText(doctor.getNote());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.update_doctor_profile, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This local id hides the doctor id field.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
