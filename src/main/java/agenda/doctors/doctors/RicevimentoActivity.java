/*
 * Shows one doctor's record, found through the "id" string extra, and lets the user edit that
 * doctor's Monday-to-Friday receiving schedule. For each weekday, four buttons hold morning and
 * afternoon opening and closing times, and a spinner picks one of the doctor's non-empty
 * addresses. Each time button opens a fresh dialog with a 24-hour TimePicker: save writes
 * "hour:minute" to both the database and the button, clear writes an empty string to both, and
 * back only dismisses. Every read or write opens a new Database and closes it right after, so the
 * state shared across listeners is only the `doc` field and the view fields. Two call buttons dial
 * the shown numbers when the doctor has them and the device supports telephony.
 */
package agenda.doctors.doctors;

import agenda.doctors.database.Database;
import agenda.doctors.database.Doctor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;

public class RicevimentoActivity extends Activity  {
	/**
	 * Header views filled once from `doc` in onCreate and not changed afterwards.
	 */
	TextView titolo;
	TextView nome;
	TextView cognome;
	/**
	 * Hold either the doctor's number or the no_number placeholder text, and the call listeners
	 * dial whatever text is shown here.
	 */
	TextView phone1;
	TextView phone2;
	/**
	 * Monday controls: the four buttons show the values of the getLunedi...Apertura/Chiusura
	 * getters as their text, and that text is also the only copy the time dialogs read back when
	 * they prefill the picker.
	 */
	Button lun_m_chiusura;
	Button lun_m_apertura;
	Button lun_p_apertura;
	Button lun_p_chiusura;
	Spinner lun_address;
	/**
	 * Tuesday controls, used in the same way as the Monday ones but bound to the Martedi getters
	 * and updaters.
	 */
	Button mar_m_chiusura;
	Button mar_m_apertura;
	Button mar_p_apertura;
	Button mar_p_chiusura;
	Spinner mar_address;
	/**
	 * Wednesday controls, bound to the Mercoledi getters and updaters.
	 */
	Button mer_m_chiusura;
	Button mer_m_apertura;
	Button mer_p_apertura;
	Button mer_p_chiusura;
	Spinner mer_address;
	/**
	 * Thursday controls, bound to the Giovedi getters and updaters.
	 */
	Button gio_m_chiusura;
	Button gio_m_apertura;
	Button gio_p_apertura;
	Button gio_p_chiusura;
	Spinner gio_address;
	/**
	 * Friday controls, bound to the Venerdi getters and updaters.
	 */
	Button ven_m_chiusura;
	Button ven_m_apertura;
	Button ven_p_apertura;
	Button ven_p_chiusura;
	Spinner ven_address;
	Button phone1Call;
	Button phone2Call;
	/**
	 * Loaded once in onCreate and never reloaded; every listener reads its ID as the database key,
	 * and the call listeners read its phone numbers, so changes made to this doctor elsewhere do
	 * not show until the activity is created again.
	 */
	Doctor doc;
	/**
	 * Builds the whole screen in one pass, one weekday after another: find the views, fill them
	 * from the database, then attach listeners that write each change straight back. Every block
	 * needs `doc`, so the doctor lookup has to come first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ricevimento);
		
		titolo = (TextView)findViewById(R.id.title);
		nome=(TextView)findViewById(R.id.nome);
		cognome=(TextView)findViewById(R.id.cognome);
		// This Database is opened only for the doctor lookup and closed straight away; later reads
		// open their own instance.
		Database db = new Database(getApplicationContext());
		Intent i=getIntent();
		// The doctor is looked up by the "id" string extra of the launching Intent, and every
		// later line dereferences the result.
		doc = db.getDoctor(i.getStringExtra("id"));
		db.close();
		titolo.setText(doc.getTitle());
		nome.setText(doc.getName());
		cognome.setText(doc.getSurname());
		
		TextView note=(TextView)findViewById(R.id.note);
		note.setText(doc.getNote());
		lun_m_apertura = (Button)findViewById(R.id.lunedi_m_apertura);
		lun_m_chiusura = (Button)findViewById(R.id.lunedi_m_chiusura);
		lun_p_apertura = (Button)findViewById(R.id.lunedi_p_apertura);
		lun_p_chiusura = (Button)findViewById(R.id.lunedi_p_chiusura);
		lun_address = (Spinner)findViewById(R.id.lunedi_adrress_spinner);
		phone1=(TextView)findViewById(R.id.phone1);
		phone2=(TextView)findViewById(R.id.phone2);
		// An empty first number shows the no_number string instead; the call listener checks the
		// doctor's field, not this text, so the placeholder is never dialed.
		if(!(doc.getPhoneNumber1()).equals(""))
			phone1.setText(doc.getPhoneNumber1());
		else
			phone1.setText(getString(R.string.no_number));
		// Same rule for the second number and its own placeholder.
		if(!(doc.getPhoneNumber2()).equals(""))
			phone2.setText(doc.getPhoneNumber2());
		else
			phone2.setText(getString(R.string.no_number));
		// By id, button2 dials the first number and button dials the second.
		phone1Call=(Button) findViewById(R.id.button2);
		phone2Call=(Button) findViewById(R.id.button);
		phone1Call.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The check uses the stored number because phone1 may hold the placeholder text;
				// when the doctor has no first number the click does nothing.
				if(!(doc.getPhoneNumber1()).toString().equals("")){
			    // On a device without telephony the click is silently ignored, and no call Intent
			    // is sent.
			    if (getBaseContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
			        Intent callIntent = new Intent(Intent.ACTION_CALL);
			        // The URI is built from the shown text, which at this point equals the stored
			        // number; for example "12345" becomes "tel:12345".
			        callIntent.setData(Uri.parse("tel:" + phone1.getText().toString()));                       
			        startActivity(callIntent);
			    }
				}
			}
		});
		phone2Call.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Mirror of the first call button, guarded by the second stored number.
				if(!(doc.getPhoneNumber2()).toString().equals("")){
			    if (getBaseContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
			        Intent callIntent = new Intent(Intent.ACTION_CALL);
			        // Dials the text shown in phone2, which here is the doctor's second number.
			        callIntent.setData(Uri.parse("tel:" + phone2.getText().toString()));                       
			        startActivity(callIntent);
			    }
				}
			}
		});
		
		
		// Only non-empty addresses go in, so spinner positions count from the filtered list: when
		// address 1 is empty, position 0 means address 2. The stored position is an index into
		// this list, not a fixed address slot.
		ArrayList<String> indirizzi = new ArrayList<String>();
		if(!doc.getAddress1().equals(""))
			indirizzi.add(doc.getAddress1());
		if(!doc.getAddress2().equals(""))
			indirizzi.add(doc.getAddress2());
		
		// The adapter shares the list with the spinner; the list is built once here and is not
		// changed later.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, indirizzi); 
		
		 // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
        // attaching data adapter to spinner
       lun_address.setAdapter(dataAdapter);
       // A new instance is opened only to read the saved Monday position and is closed right after
       // the selection is set.
       db = new Database(getApplicationContext());
       // The saved Monday address is stored as text holding a position and is parsed here. The
       // text must be a plain integer, or parseInt throws and onCreate stops. A position past the
       // list built above, left by an address removed since, picks its last entry. Example: "1"
       // picks address 2 when both addresses exist.
       lun_address.setSelection(Math.min(Integer.parseInt(db.getIndirizzoLunedi(doc.getID())), indirizzi.size() - 1));
       db.close();
       // Persists every selection change at once, and nothing else caches it; a Spinner also
       // reports the position it shows after layout, so this can run on open and store the clamped
       // value back.
       lun_address.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Database db = new Database(getApplicationContext());
				// The position is stored as text, for example 1 becomes "1", which the parseInt
				// above reads back on the next open.
				db.updateIndirizzoLunedi(arg2+"",doc.getID());
				db.close();
				
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
       // Fills the four Monday buttons from the database; the text put here is the text the
       // dialogs below parse, so the stored format decides whether prefilling works.
       db = new Database(getApplicationContext());
		lun_m_apertura.setText(db.getLunediMattinaApertura(doc.getID()));
		lun_m_chiusura.setText(db.getLunediMattinaChiusura(doc.getID()));
		lun_p_apertura.setText(db.getLunediPomeriggioApertura(doc.getID()));
		lun_p_chiusura.setText(db.getLunediPomeriggioChiusura(doc.getID()));
		db.close();
		// Each time button has its own listener that builds a new Dialog on every click, so
		// nothing from an earlier dialog, such as the picker value, is kept.
		lun_m_apertura.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The dialog is declared final so the clear, back and save listeners inside can
				// dismiss it.
				final Dialog dialog = new Dialog(RicevimentoActivity.this);
				dialog.setContentView(R.layout.scelta_orario);
				// The title only names the day; which of the four times is being edited shows only
				// through the button that was tapped.
				dialog.setTitle(R.string.lunediDay);
				final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
				// The 24-hour view makes getCurrentHour return 0 to 23, the same range the prefill
				// step below feeds in from the stored text.
				tp.setIs24HourView(true);
				Button abort = (Button)dialog.findViewById(R.id.back);
				Button save = (Button)dialog.findViewById(R.id.save);
				Button clear = (Button)dialog.findViewById(R.id.reset);
				// Clear removes the value both on screen and in storage, then closes the dialog
				// without touching the picker.
				clear.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// The button text is cleared first; later dialogs for this slot then see
						// an empty string and skip the prefill.
						lun_m_apertura.setText("");
						Database db = new Database(getApplicationContext());
						// An empty string is how a missing time is stored; the getter used above
						// returns it, and it shows as a blank button.
						db.updateLunediMattinaApertura("", doc.getID());
						db.close();
						dialog.dismiss();
						
					}
				});
				// Prefills the picker only when a time is set. The text must have the
				// "hour:minute" form with integer parts; for example "14:5" gives hour 14 and
				// minute 5. Text without a colon leaves time[1] missing, and that throws here.
				if(!lun_m_apertura.getText().toString().equals("")){
					String[] time = lun_m_apertura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
				}
				// The dialog is shown before back and save get their listeners; this still works
				// because taps are handled later on the UI thread.
				dialog.show();
				// Back only closes the dialog; the button and the database keep their old value.
				abort.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
						
					}
				});
				save.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// The picker's boxed Integer values are unboxed here to plain ints.
						int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// Minutes are not zero-padded: 9 and 5 give "9:5", while 14 and 30 give
						// "14:30". The prefill step parses either form back to the same numbers.
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						// The database is written first and the button second, and both happen
						// before dismiss, so the screen and storage agree once the dialog closes.
						db.updateLunediMattinaApertura(orario, doc.getID());
						lun_m_apertura.setText(orario);
						db.close();
						dialog.dismiss();
					}
				});
			}
		});
		// Monday morning closing time: the same dialog flow, writing through
		// updateLunediMattinaChiusura.
		lun_m_chiusura.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				final Dialog dialog = new Dialog(RicevimentoActivity.this);
				dialog.setContentView(R.layout.scelta_orario);
				dialog.setTitle(R.string.lunediDay);
				final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
				tp.setIs24HourView(true);
				Button abort = (Button)dialog.findViewById(R.id.back);
				Button save = (Button)dialog.findViewById(R.id.save);
				Button clear = (Button)dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						lun_m_chiusura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateLunediMattinaChiusura("", doc.getID());
						db.close();
						dialog.dismiss();
						
					}
				});
				// Same prefill rule: the stored text must be "hour:minute" with integer parts.
				if(!lun_m_chiusura.getText().toString().equals("")){
					String[] time = lun_m_chiusura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
				}
				dialog.show();
				abort.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
						
					}
				});
				save.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// Same "hour:minute" text with unpadded minutes, for example 12 and 0 give
						// "12:0".
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateLunediMattinaChiusura(orario, doc.getID());
						lun_m_chiusura.setText(orario);
						db.close();
						dialog.dismiss();
					}
				});
				
			}
		});
		// Monday afternoon opening time: the same flow, keyed by updateLunediPomeriggioApertura.
		lun_p_apertura.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				final Dialog dialog = new Dialog(RicevimentoActivity.this);
				dialog.setContentView(R.layout.scelta_orario);
				dialog.setTitle(R.string.lunediDay);
				final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
				tp.setIs24HourView(true);
				Button abort = (Button)dialog.findViewById(R.id.back);
				Button save = (Button)dialog.findViewById(R.id.save);
				Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						lun_p_apertura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateLunediPomeriggioApertura("", doc.getID());
						db.close();
						dialog.dismiss();
						
					}
				});
				// The picker starts at the current button text, when it has any.
				if(!lun_p_apertura.getText().toString().equals("")){
					String[] time = lun_p_apertura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
				}
				dialog.show();
				abort.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
						
					}
				});
				save.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// Stored and shown as "hour:minute", for example 15 and 45 give "15:45".
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateLunediPomeriggioApertura(orario, doc.getID());
						lun_p_apertura.setText(orario);
						db.close();
						dialog.dismiss();
					}
				});
			}
		});
		// Monday afternoon closing time: the last of the four Monday slots.
		lun_p_chiusura.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				final Dialog dialog = new Dialog(RicevimentoActivity.this);
				dialog.setContentView(R.layout.scelta_orario);
				dialog.setTitle(R.string.lunediDay);
				final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
				tp.setIs24HourView(true);
				Button abort = (Button)dialog.findViewById(R.id.back);
				Button save = (Button)dialog.findViewById(R.id.save);
				Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						lun_p_chiusura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateLunediPomeriggioChiusura("", doc.getID());
						db.close();
						dialog.dismiss();
						
					}
				});
				// Parsed back from the text this same save listener wrote earlier.
				if(!lun_p_chiusura.getText().toString().equals("")){
					String[] time = lun_p_chiusura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
				}
				dialog.show();
				abort.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
						
					}
				});
				save.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// The save path writes the same value to the database and to
						// lun_p_chiusura before it closes the dialog.
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateLunediPomeriggioChiusura(orario, doc.getID());
						lun_p_chiusura.setText(orario);
						db.close();
						dialog.dismiss();
					}
				});
				
			}
		});
		
		
		
		// Tuesday repeats the Monday setup: bind the views, fill the address spinner, restore the
		// saved position, load the four times and attach the dialogs.
		mar_m_apertura = (Button)findViewById(R.id.martedi_m_apertura);
		mar_m_chiusura = (Button)findViewById(R.id.martedi_m_chiusura);
		mar_p_apertura = (Button)findViewById(R.id.martedi_p_apertura);
		mar_p_chiusura = (Button)findViewById(R.id.martedi_p_chiusura);
		mar_address = (Spinner)findViewById(R.id.martedi_adrress_spinner);
		
		
		// Tuesday gets its own list and adapter with the same filtered content, so its positions
		// mean the same addresses as Monday's.
		ArrayList<String> indirizziMartedi = new ArrayList<String>();
		if(!doc.getAddress1().equals(""))
			indirizziMartedi.add(doc.getAddress1());
		if(!doc.getAddress2().equals(""))
			indirizziMartedi.add(doc.getAddress2());
		
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, indirizziMartedi); 
		
		 // Drop down layout style - list view with radio button
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
        // attaching data adapter to spinner
       mar_address.setAdapter(dataAdapter2);
       // A new instance is opened only to read the saved Tuesday position.
       db = new Database(getApplicationContext());
       // Restores Tuesday's saved address position. The stored text must parse as an integer; one
       // past the list picks its last entry.
       mar_address.setSelection(Math.min(Integer.parseInt(db.getIndirizzoMartedi(doc.getID())), indirizziMartedi.size() - 1));
       db.close();
       // Writes Tuesday's position through updateIndirizzoMartedi as soon as it changes.
       mar_address.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Database db = new Database(getApplicationContext());
				// Stored as text, for example 0 becomes "0", and parsed back with parseInt on the
				// next open.
				db.updateIndirizzoMartedi(arg2+"",doc.getID());
				db.close();
				
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
       // Reads the four Tuesday times into the button texts, which the dialogs parse later.
       db = new Database(getApplicationContext());
       mar_m_apertura.setText(db.getMartediMattinaApertura(doc.getID()));
       mar_m_chiusura.setText(db.getMartediMattinaChiusura(doc.getID()));
       mar_p_apertura.setText(db.getMartediPomeriggioApertura(doc.getID()));
       mar_p_chiusura.setText(db.getMartediPomeriggioChiusura(doc.getID()));
       db.close();
       // Tuesday morning opening time: a new dialog on each click, with its title from martediDay.
       mar_m_apertura.setOnClickListener(new OnClickListener() {
   		
   		@Override
   		public void onClick(View arg0) {
   			final Dialog dialog = new Dialog(RicevimentoActivity.this);
   			dialog.setContentView(R.layout.scelta_orario);
   			dialog.setTitle(R.string.martediDay);
   			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
			tp.setIs24HourView(true);
   			Button abort = (Button)dialog.findViewById(R.id.back);
   			Button save = (Button)dialog.findViewById(R.id.save);
   			Button clear = (Button) dialog.findViewById(R.id.reset);
			clear.setOnClickListener(new OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					// Clearing empties the button and stores an empty string, so later dialogs
					// skip the prefill.
					mar_m_apertura.setText("");
					Database db = new Database(getApplicationContext());
					db.updateMartediMattinaApertura("", doc.getID());
					db.close();
					dialog.dismiss();
						
					}
				});
			// Prefills from the button text only when it is not empty.
			if(!mar_m_apertura.getText().toString().equals("")){
				String[] time = mar_m_apertura.getText().toString().split(":");
				tp.setCurrentHour(Integer.parseInt(time[0]));
				tp.setCurrentMinute(Integer.parseInt(time[1]));
				
				}
   			dialog.show();
   			abort.setOnClickListener(new OnClickListener() {
   				
   				@Override
   				public void onClick(View arg0) {
   					dialog.dismiss();
   					
   				}
   			});
   			save.setOnClickListener(new OnClickListener() {
   				
   				@Override
   				public void onClick(View arg0) {
   					int hour=tp.getCurrentHour();
					int min=tp.getCurrentMinute();
					// For example 8 and 0 give "8:0", which parses back as hour 8 and minute 0.
					String orario=hour+":"+min;
					Database db = new Database(getApplicationContext());
					db.updateMartediMattinaApertura(orario, doc.getID());
					mar_m_apertura.setText(orario);
					db.close();
					dialog.dismiss();
   				}
   			});
   		}
   	});
       // Tuesday morning closing time, saved through updateMartediMattinaChiusura.
       mar_m_chiusura.setOnClickListener(new OnClickListener() {
      		
      		@Override
      		public void onClick(View arg0) {
      			final Dialog dialog = new Dialog(RicevimentoActivity.this);
      			dialog.setContentView(R.layout.scelta_orario);
      			dialog.setTitle(R.string.martediDay);
      			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
   				tp.setIs24HourView(true);
      			Button abort = (Button)dialog.findViewById(R.id.back);
      			Button save = (Button)dialog.findViewById(R.id.save);
      			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						mar_m_chiusura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateMartediMattinaChiusura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// A stored time must contain a colon, or indexing time[1] throws.
				if(!mar_m_chiusura.getText().toString().equals("")){
					String[] time = mar_m_chiusura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
					
					}
      			dialog.show();
      			abort.setOnClickListener(new OnClickListener() {
      				
      				@Override
      				public void onClick(View arg0) {
      					dialog.dismiss();
      					
      				}
      			});
      			save.setOnClickListener(new OnClickListener() {
      				
      				@Override
      				public void onClick(View arg0) {
      					int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// Unpadded "hour:minute", saved and shown at the same time.
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateMartediMattinaChiusura(orario, doc.getID());
						mar_m_chiusura.setText(orario);
						db.close();
						dialog.dismiss();
      				}
      			});
      		}
      	});
       // Tuesday afternoon opening time, saved through updateMartediPomeriggioApertura.
       mar_p_apertura.setOnClickListener(new OnClickListener() {
     		
     		@Override
     		public void onClick(View arg0) {
     			final Dialog dialog = new Dialog(RicevimentoActivity.this);
     			dialog.setContentView(R.layout.scelta_orario);
     			dialog.setTitle(R.string.martediDay);
     			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
  				tp.setIs24HourView(true);
     			Button abort = (Button)dialog.findViewById(R.id.back);
     			Button save = (Button)dialog.findViewById(R.id.save);
     			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						mar_p_apertura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateMartediPomeriggioApertura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// The picker keeps its default time when the slot is empty.
				if(!mar_p_apertura.getText().toString().equals("")){
					String[] time = mar_p_apertura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
					
					}
     			dialog.show();
     			abort.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					dialog.dismiss();
     					
     				}
     			});
     			save.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// For example 14 and 15 give "14:15".
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateMartediPomeriggioApertura(orario, doc.getID());
						mar_p_apertura.setText(orario);
						db.close();
						dialog.dismiss();
     				}
     			});
     		}
     	});
       // Tuesday afternoon closing time, the last of the Tuesday slots.
       mar_p_chiusura.setOnClickListener(new OnClickListener() {
     		
     		@Override
     		public void onClick(View arg0) {
     			final Dialog dialog = new Dialog(RicevimentoActivity.this);
     			dialog.setContentView(R.layout.scelta_orario);
     			dialog.setTitle(R.string.martediDay);
     			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
  				tp.setIs24HourView(true);
     			Button abort = (Button)dialog.findViewById(R.id.back);
     			Button save = (Button)dialog.findViewById(R.id.save);
     			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						mar_p_chiusura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateMartediPomeriggioChiusura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// Parses the "hour:minute" text back into the 24-hour picker.
				if(!mar_p_chiusura.getText().toString().equals("")){
					String[] time = mar_p_chiusura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
				}
     			dialog.show();
     			abort.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					dialog.dismiss();
     					
     				}
     			});
     			save.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// The database write and the button text stay in step before dismiss.
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateMartediPomeriggioChiusura(orario, doc.getID());
						mar_p_chiusura.setText(orario);
						db.close();
						dialog.dismiss();
     				}
     			});
     		}
     	});
       mar_address.getSelectedItem();
    
		
		// Wednesday follows the same pattern, bound to the mercoledi view ids and the Mercoledi
		// database methods.
		mer_m_apertura = (Button)findViewById(R.id.mercoledi_m_apertura);
		mer_m_chiusura = (Button)findViewById(R.id.mercoledi_m_chiusura);
		mer_p_apertura = (Button)findViewById(R.id.mercoledi_p_apertura);
		mer_p_chiusura = (Button)findViewById(R.id.mercoledi_p_chiusura);
		mer_address = (Spinner)findViewById(R.id.mercoledi_adrress_spinner);
		
		
		// The address list is filtered the same way, so a stored position counts only non-empty
		// addresses.
		ArrayList<String> indirizziMercoledi = new ArrayList<String>();
		if(!doc.getAddress1().equals(""))
			indirizziMercoledi.add(doc.getAddress1());
		if(!doc.getAddress2().equals(""))
			indirizziMercoledi.add(doc.getAddress2());
		
		
        ArrayAdapter<String> dataAdapterMercoledi = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, indirizziMercoledi); 
        
		 // Drop down layout style - list view with radio button
        dataAdapterMercoledi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
        // attaching data adapter to spinner
       mer_address.setAdapter(dataAdapterMercoledi);
       // A new instance is opened only to read the saved Wednesday position.
       db = new Database(getApplicationContext());
      // Restores Wednesday's saved address position. The stored text must parse; one past the list
      // picks its last entry.
      mer_address.setSelection(Math.min(Integer.parseInt(db.getIndirizzoMercoledi(doc.getID())), indirizziMercoledi.size() - 1));
      db.close();
      // Each Wednesday selection is written at once through updateIndirizzoMercoledi.
      mer_address.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Database db = new Database(getApplicationContext());
				// The position goes in as text and comes back through parseInt.
				db.updateIndirizzoMercoledi(arg2+"",doc.getID());
				db.close();
				
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
      // Loads the four Wednesday times into their buttons.
      db = new Database(getApplicationContext());
      mer_m_apertura.setText(db.getMercolediMattinaApertura(doc.getID()));
      mer_m_chiusura.setText(db.getMercolediMattinaChiusura(doc.getID()));
      mer_p_apertura.setText(db.getMercolediPomeriggioApertura(doc.getID()));
      mer_p_chiusura.setText(db.getMercolediPomeriggioChiusura(doc.getID()));
      db.close();
      // Wednesday morning opening time: the dialog is titled with mercolediDay and saves through
      // updateMercolediMattinaApertura.
      mer_m_apertura.setOnClickListener(new OnClickListener() {
      		
      		@Override
      		public void onClick(View arg0) {
      			final Dialog dialog = new Dialog(RicevimentoActivity.this);
      			dialog.setContentView(R.layout.scelta_orario);
      			dialog.setTitle(R.string.mercolediDay);
      			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
   				tp.setIs24HourView(true);
      			Button abort = (Button)dialog.findViewById(R.id.back);
      			Button save = (Button)dialog.findViewById(R.id.save);
      			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						// Blank on screen and an empty string in storage mean an unset slot.
						mer_m_apertura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateMercolediMattinaApertura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// Prefill only runs for non-empty text in the "hour:minute" form.
				if(!mer_m_apertura.getText().toString().equals("")){
					String[] time = mer_m_apertura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
					
					}
      			dialog.show();
      			abort.setOnClickListener(new OnClickListener() {
      				
      				@Override
      				public void onClick(View arg0) {
      					dialog.dismiss();
      					
      				}
      			});
      			save.setOnClickListener(new OnClickListener() {
      				
      				@Override
      				public void onClick(View arg0) {
						int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// For example 10 and 5 give "10:5".
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateMercolediMattinaApertura(orario, doc.getID());
						mer_m_apertura.setText(orario);
						db.close();
						
      					dialog.dismiss();
      				}
      			});
      		}
      	});
      // Wednesday morning closing time, saved through updateMercolediMattinaChiusura.
      mer_m_chiusura.setOnClickListener(new OnClickListener() {
         		
         		@Override
         		public void onClick(View arg0) {
         			final Dialog dialog = new Dialog(RicevimentoActivity.this);
         			dialog.setContentView(R.layout.scelta_orario);
         			dialog.setTitle(R.string.mercolediDay);
         			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
      				tp.setIs24HourView(true);
         			Button abort = (Button)dialog.findViewById(R.id.back);
         			Button save = (Button)dialog.findViewById(R.id.save);
         			Button clear = (Button) dialog.findViewById(R.id.reset);
    				clear.setOnClickListener(new OnClickListener() {
    						
    					@Override
    					public void onClick(View arg0) {
    						mer_m_chiusura.setText("");
    						Database db = new Database(getApplicationContext());
    						db.updateMercolediMattinaChiusura("", doc.getID());
    						db.close();
    						dialog.dismiss();
    							
    						}
    					});
    				// The same colon-split prefill, which needs two integer parts.
    				if(!mer_m_chiusura.getText().toString().equals("")){
    					String[] time = mer_m_chiusura.getText().toString().split(":");
    					tp.setCurrentHour(Integer.parseInt(time[0]));
    					tp.setCurrentMinute(Integer.parseInt(time[1]));
    					
    					}
         			dialog.show();
         			abort.setOnClickListener(new OnClickListener() {
         				
         				@Override
         				public void onClick(View arg0) {
         					dialog.dismiss();
         					
         				}
         			});
         			save.setOnClickListener(new OnClickListener() {
         				
         				@Override
         				public void onClick(View arg0) {
         					int hour=tp.getCurrentHour();
    						int min=tp.getCurrentMinute();
    						// Unpadded minutes, matching the other slots.
    						String orario=hour+":"+min;
    						Database db = new Database(getApplicationContext());
    						db.updateMercolediMattinaChiusura(orario, doc.getID());
    						mer_m_chiusura.setText(orario);
    						db.close();
         					dialog.dismiss();
         				}
         			});
         		}
      	});
      // Wednesday afternoon opening time, saved through updateMercolediPomeriggioApertura.
      mer_p_apertura.setOnClickListener(new OnClickListener() {
     		
     		@Override
     		public void onClick(View arg0) {
     			final Dialog dialog = new Dialog(RicevimentoActivity.this);
     			dialog.setContentView(R.layout.scelta_orario);
     			dialog.setTitle(R.string.mercolediDay);
     			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
  				tp.setIs24HourView(true);
     			Button abort = (Button)dialog.findViewById(R.id.back);
     			Button save = (Button)dialog.findViewById(R.id.save);
     			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						mer_p_apertura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateMercolediPomeriggioApertura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// The picker is set only when the button already shows a time.
				if(!mer_p_apertura.getText().toString().equals("")){
					String[] time = mer_p_apertura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
					
					}
     			dialog.show();
     			abort.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					dialog.dismiss();
     					
     				}
     			});
     			save.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// For example 16 and 30 give "16:30".
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateMercolediPomeriggioApertura(orario, doc.getID());
						mer_p_apertura.setText(orario);
						db.close();
     					dialog.dismiss();
     				}
     			});
     		}
     	});
      // Wednesday afternoon closing time, the last Wednesday slot.
      mer_p_chiusura.setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View arg0) {
    			final Dialog dialog = new Dialog(RicevimentoActivity.this);
    			dialog.setContentView(R.layout.scelta_orario);
    			dialog.setTitle(R.string.mercolediDay);
    			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
 				tp.setIs24HourView(true);
    			Button abort = (Button)dialog.findViewById(R.id.back);
    			Button save = (Button)dialog.findViewById(R.id.save);
    			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						mer_p_chiusura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateMercolediPomeriggioChiusura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// Reads back text that an earlier save or the database load placed on the button.
				if(!mer_p_chiusura.getText().toString().equals("")){
					String[] time = mer_p_chiusura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
				}
    			dialog.show();
    			abort.setOnClickListener(new OnClickListener() {
    				
    				@Override
    				public void onClick(View arg0) {
    					dialog.dismiss();
    					
    				}
    			});
    			save.setOnClickListener(new OnClickListener() {
    				
    				@Override
    				public void onClick(View arg0) {
    					int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// Written to the database and to the button before dismiss.
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateMercolediPomeriggioChiusura(orario, doc.getID());
						mer_p_chiusura.setText(orario);
						db.close();
    					dialog.dismiss();
    				}
    			});
    		}
    	});
      mer_address.getSelectedItem();
		
		// Thursday follows the same pattern, bound to the giovedi view ids and the Giovedi
		// database methods.
		gio_m_apertura = (Button)findViewById(R.id.giovedi_m_apertura);
		gio_m_chiusura = (Button)findViewById(R.id.giovedi_m_chiusura);
		gio_p_apertura = (Button)findViewById(R.id.giovedi_p_apertura);
		gio_p_chiusura = (Button)findViewById(R.id.giovedi_p_chiusura);
		gio_address = (Spinner)findViewById(R.id.giovedi_adrress_spinner);
		
		
		// Same filtering of empty addresses, which keeps positions in line with the other days.
		ArrayList<String> indirizziGiovedi = new ArrayList<String>();
		if(!doc.getAddress1().equals(""))
			indirizziGiovedi.add(doc.getAddress1());
		if(!doc.getAddress2().equals(""))
			indirizziGiovedi.add(doc.getAddress2());
		
        ArrayAdapter<String> dataAdapterGiovedi = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, indirizziGiovedi); 
        
		 // Drop down layout style - list view with radio button
        dataAdapterGiovedi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
        // attaching data adapter to spinner
        gio_address.setAdapter(dataAdapterGiovedi);
        // A new instance is opened only to read the saved Thursday position.
        db = new Database(getApplicationContext());
       // Restores Thursday's saved address position. The stored text must parse; one past the list
       // picks its last entry.
       gio_address.setSelection(Math.min(Integer.parseInt(db.getIndirizzoGiovedi(doc.getID())), indirizziGiovedi.size() - 1));
       db.close();
       // Each Thursday selection is written at once through updateIndirizzoGiovedi.
       gio_address.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Database db = new Database(getApplicationContext());
				// The position goes in as text, for example 1 becomes "1".
				db.updateIndirizzoGiovedi(arg2+"",doc.getID());
				db.close();
				
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
       // Loads the four Thursday times into their buttons.
       db = new Database(getApplicationContext());
       gio_m_apertura.setText(db.getGiovediMattinaApertura(doc.getID()));
       gio_m_chiusura.setText(db.getGiovediMattinaChiusura(doc.getID()));
       gio_p_apertura.setText(db.getGiovediPomeriggioApertura(doc.getID()));
       gio_p_chiusura.setText(db.getGiovediPomeriggioChiusura(doc.getID()));
       db.close();
       // Thursday morning opening time: the dialog is titled with giovediDay and saves through
       // updateGiovediMattinaApertura.
       gio_m_apertura.setOnClickListener(new OnClickListener() {
   		
   		@Override
   		public void onClick(View arg0) {
   			final Dialog dialog = new Dialog(RicevimentoActivity.this);
   			dialog.setContentView(R.layout.scelta_orario);
   			dialog.setTitle(R.string.giovediDay);
   			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
			tp.setIs24HourView(true);
   			Button abort = (Button)dialog.findViewById(R.id.back);
   			Button save = (Button)dialog.findViewById(R.id.save);
   			Button clear = (Button) dialog.findViewById(R.id.reset);
			clear.setOnClickListener(new OnClickListener() {
					
				@Override
				public void onClick(View arg0) {
					// Clearing stores an empty string, which marks the slot as unset.
					gio_m_apertura.setText("");
					Database db = new Database(getApplicationContext());
					db.updateGiovediMattinaApertura("", doc.getID());
					db.close();
					dialog.dismiss();
						
					}
				});
			// Needs integer hour and minute parts split on the colon.
			if(!gio_m_apertura.getText().toString().equals("")){
				String[] time = gio_m_apertura.getText().toString().split(":");
				tp.setCurrentHour(Integer.parseInt(time[0]));
				tp.setCurrentMinute(Integer.parseInt(time[1]));
				
				}
   			dialog.show();
   			abort.setOnClickListener(new OnClickListener() {
   				
   				@Override
   				public void onClick(View arg0) {
   					dialog.dismiss();
   					
   				}
   			});
   			save.setOnClickListener(new OnClickListener() {
   				
   				@Override
   				public void onClick(View arg0) {
   					int hour=tp.getCurrentHour();
					int min=tp.getCurrentMinute();
					// For example 7 and 45 give "7:45".
					String orario=hour+":"+min;
					Database db = new Database(getApplicationContext());
					db.updateGiovediMattinaApertura(orario, doc.getID());
					gio_m_apertura.setText(orario);
					db.close();
					dialog.dismiss();
   				}
   			});
   		}
   	});
       // Thursday morning closing time, saved through updateGiovediMattinaChiusura.
       gio_m_chiusura.setOnClickListener(new OnClickListener() {
      		
      		@Override
      		public void onClick(View arg0) {
      			final Dialog dialog = new Dialog(RicevimentoActivity.this);
      			dialog.setContentView(R.layout.scelta_orario);
      			dialog.setTitle(R.string.giovediDay);
      			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
   				tp.setIs24HourView(true);
      			Button abort = (Button)dialog.findViewById(R.id.back);
      			Button save = (Button)dialog.findViewById(R.id.save);
      			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						gio_m_chiusura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateGiovediMattinaChiusura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// Prefill only runs when the button shows a stored time.
				if(!gio_m_chiusura.getText().toString().equals("")){
					String[] time = gio_m_chiusura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
					
					}
      			dialog.show();
      			abort.setOnClickListener(new OnClickListener() {
      				
      				@Override
      				public void onClick(View arg0) {
      					dialog.dismiss();
      					
      				}
      			});
      			save.setOnClickListener(new OnClickListener() {
      				
      				@Override
      				public void onClick(View arg0) {
      					int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// Saved as unpadded "hour:minute".
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateGiovediMattinaChiusura(orario, doc.getID());
						gio_m_chiusura.setText(orario);
						db.close();
      					dialog.dismiss();
      				}
      			});
      		}
      	});
       // Thursday afternoon opening time, saved through updateGiovediPomeriggioApertura.
       gio_p_apertura.setOnClickListener(new OnClickListener() {
     		
     		@Override
     		public void onClick(View arg0) {
     			final Dialog dialog = new Dialog(RicevimentoActivity.this);
     			dialog.setContentView(R.layout.scelta_orario);
     			dialog.setTitle(R.string.giovediDay);
     			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
  				tp.setIs24HourView(true);
     			Button abort = (Button)dialog.findViewById(R.id.back);
     			Button save = (Button)dialog.findViewById(R.id.save);
     			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						gio_p_apertura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateGiovediPomeriggioApertura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// Empty text leaves the picker at its default time.
				if(!gio_p_apertura.getText().toString().equals("")){
					String[] time = gio_p_apertura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
					
					}
     			dialog.show();
     			abort.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					dialog.dismiss();
     					
     				}
     			});
     			save.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// For example 13 and 0 give "13:0".
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateGiovediPomeriggioApertura(orario, doc.getID());
						gio_p_apertura.setText(orario);
						db.close();
     					dialog.dismiss();
     				}
     			});
     		}
     	});
       // Thursday afternoon closing time, the last Thursday slot.
       gio_p_chiusura.setOnClickListener(new OnClickListener() {
     		
     		@Override
     		public void onClick(View arg0) {
     			final Dialog dialog = new Dialog(RicevimentoActivity.this);
     			dialog.setContentView(R.layout.scelta_orario);
     			dialog.setTitle(R.string.giovediDay);
     			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
  				tp.setIs24HourView(true);
     			Button abort = (Button)dialog.findViewById(R.id.back);
     			Button save = (Button)dialog.findViewById(R.id.save);
     			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						gio_p_chiusura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateGiovediPomeriggioChiusura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// Splits the button text on the colon to set the hour and the minute.
				if(!gio_p_chiusura.getText().toString().equals("")){
					String[] time = gio_p_chiusura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
				}
     			dialog.show();
     			abort.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					dialog.dismiss();
     					
     				}
     			});
     			save.setOnClickListener(new OnClickListener() {
     				
     				@Override
     				public void onClick(View arg0) {
     					int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// Stored and shown as the same string.
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateGiovediPomeriggioChiusura(orario, doc.getID());
						gio_p_chiusura.setText(orario);
						db.close();
     					dialog.dismiss();
     				}
     			});
     		}
     	});
       gio_address.getSelectedItem();
       
       
  		// Friday is the last of the five day blocks and uses the venerdi view ids and the Venerdi
  		// database methods.
  		ven_m_apertura = (Button)findViewById(R.id.venerdi_m_apertura);
		ven_m_chiusura = (Button)findViewById(R.id.venerdi_m_chiusura);
		ven_p_apertura = (Button)findViewById(R.id.venerdi_p_apertura);
		ven_p_chiusura = (Button)findViewById(R.id.venerdi_p_chiusura);
		ven_address = (Spinner)findViewById(R.id.venerdi_adrress_spinner);
		
		
		// The same filtered address list, so positions match the other days.
		ArrayList<String> indirizziVenerdi = new ArrayList<String>();
		if(!doc.getAddress1().equals(""))
			indirizziVenerdi.add(doc.getAddress1());
		if(!doc.getAddress2().equals(""))
			indirizziVenerdi.add(doc.getAddress2());
		
        ArrayAdapter<String> dataAdapterVenerdi = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, indirizziVenerdi); 
        
		 // Drop down layout style - list view with radio button
        dataAdapterVenerdi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 
        // attaching data adapter to spinner
        ven_address.setAdapter(dataAdapterVenerdi);
        // A new instance is opened only to read the saved Friday position.
        db = new Database(getApplicationContext());
        // Restores Friday's saved address position. The stored text must parse; one past the list
        // picks its last entry.
        ven_address.setSelection(Math.min(Integer.parseInt(db.getIndirizzoVenerdi(doc.getID())), indirizziVenerdi.size() - 1));
        db.close();
        // Each Friday selection is written at once through updateIndirizzoVenerdi.
        ven_address.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				Database db = new Database(getApplicationContext());
				// The position is stored as text and parsed back on the next open.
				db.updateIndirizzoVenerdi(arg2+"",doc.getID());
				db.close();
				
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
        // Loads the four Friday times into their buttons.
        db = new Database(getApplicationContext());
        ven_m_apertura.setText(db.getVenerdiMattinaApertura(doc.getID()));
        ven_m_chiusura.setText(db.getVenerdiMattinaChiusura(doc.getID()));
        ven_p_apertura.setText(db.getVenerdiPomeriggioApertura(doc.getID()));
        ven_p_chiusura.setText(db.getVenerdiPomeriggioChiusura(doc.getID()));
        db.close();
        // Friday morning opening time: the dialog is titled with venerdiDay and saves through
        // updateVenerdiMattinaApertura.
        ven_m_apertura.setOnClickListener(new OnClickListener() {
      		
      		@Override
      		public void onClick(View arg0) {
      			final Dialog dialog = new Dialog(RicevimentoActivity.this);
      			dialog.setContentView(R.layout.scelta_orario);
      			dialog.setTitle(R.string.venerdiDay);
      			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
   				tp.setIs24HourView(true);
      			Button abort = (Button)dialog.findViewById(R.id.back);
      			Button save = (Button)dialog.findViewById(R.id.save);
      			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						// Clearing empties both the button text and the stored value.
						ven_m_apertura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateVenerdiMattinaApertura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// Prefill needs "hour:minute" text with integer parts.
				if(!ven_m_apertura.getText().toString().equals("")){
					String[] time = ven_m_apertura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
					
					}
      			dialog.show();
      			abort.setOnClickListener(new OnClickListener() {
      				
      				@Override
      				public void onClick(View arg0) {
      					dialog.dismiss();
      					
      				}
      			});
      			save.setOnClickListener(new OnClickListener() {
      				
      				@Override
      				public void onClick(View arg0) {
      					int hour=tp.getCurrentHour();
						int min=tp.getCurrentMinute();
						// For example 9 and 30 give "9:30".
						String orario=hour+":"+min;
						Database db = new Database(getApplicationContext());
						db.updateVenerdiMattinaApertura(orario, doc.getID());
						ven_m_apertura.setText(orario);
						db.close();
      					dialog.dismiss();
      				}
      			});
      		}
      	});
        // Friday morning closing time, saved through updateVenerdiMattinaChiusura.
        ven_m_chiusura.setOnClickListener(new OnClickListener() {
        		
        		@Override
        		public void onClick(View arg0) {
        			final Dialog dialog = new Dialog(RicevimentoActivity.this);
        			dialog.setContentView(R.layout.scelta_orario);
        			dialog.setTitle(R.string.venerdiDay);
        			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
     				tp.setIs24HourView(true);
        			Button abort = (Button)dialog.findViewById(R.id.back);
        			Button save = (Button)dialog.findViewById(R.id.save);
        			Button clear = (Button) dialog.findViewById(R.id.reset);
    				clear.setOnClickListener(new OnClickListener() {
    						
    					@Override
    					public void onClick(View arg0) {
    						ven_m_chiusura.setText("");
    						Database db = new Database(getApplicationContext());
    						db.updateVenerdiMattinaChiusura("", doc.getID());
    						db.close();
    						dialog.dismiss();
    							
    						}
    					});
    				// Only non-empty text is parsed into the picker.
    				if(!ven_m_chiusura.getText().toString().equals("")){
    					String[] time = ven_m_chiusura.getText().toString().split(":");
    					tp.setCurrentHour(Integer.parseInt(time[0]));
    					tp.setCurrentMinute(Integer.parseInt(time[1]));
    					
    					}
        			dialog.show();
        			abort.setOnClickListener(new OnClickListener() {
        				
        				@Override
        				public void onClick(View arg0) {
        					dialog.dismiss();
        					
        				}
        			});
        			save.setOnClickListener(new OnClickListener() {
        				
        				@Override
        				public void onClick(View arg0) {
        					int hour=tp.getCurrentHour();
    						int min=tp.getCurrentMinute();
    						// Unpadded minutes, the same format as every other slot.
    						String orario=hour+":"+min;
    						Database db = new Database(getApplicationContext());
    						db.updateVenerdiMattinaChiusura(orario, doc.getID());
    						ven_m_chiusura.setText(orario);
    						db.close();
        					dialog.dismiss();
        				}
        			});
        		}
        	});
        // Friday afternoon opening time, saved through updateVenerdiPomeriggioApertura.
        ven_p_apertura.setOnClickListener(new OnClickListener() {
       		
       		@Override
       		public void onClick(View arg0) {
       			final Dialog dialog = new Dialog(RicevimentoActivity.this);
       			dialog.setContentView(R.layout.scelta_orario);
       			dialog.setTitle(R.string.venerdiDay);
       			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
    				tp.setIs24HourView(true);
       			Button abort = (Button)dialog.findViewById(R.id.back);
       			Button save = (Button)dialog.findViewById(R.id.save);
       			Button clear = (Button) dialog.findViewById(R.id.reset);
				clear.setOnClickListener(new OnClickListener() {
						
					@Override
					public void onClick(View arg0) {
						ven_p_apertura.setText("");
						Database db = new Database(getApplicationContext());
						db.updateVenerdiPomeriggioApertura("", doc.getID());
						db.close();
						dialog.dismiss();
							
						}
					});
				// Parses the stored "hour:minute" into the 24-hour picker.
				if(!ven_p_apertura.getText().toString().equals("")){
					String[] time = ven_p_apertura.getText().toString().split(":");
					tp.setCurrentHour(Integer.parseInt(time[0]));
					tp.setCurrentMinute(Integer.parseInt(time[1]));
					
					}
       			dialog.show();
       			abort.setOnClickListener(new OnClickListener() {
       				
       				@Override
       				public void onClick(View arg0) {
       					dialog.dismiss();
       					
       				}
       			});
       			save.setOnClickListener(new OnClickListener() {
       				
       				@Override
       				public void onClick(View arg0) {
       					int hour=tp.getCurrentHour();
    					int min=tp.getCurrentMinute();
    					// For example 17 and 5 give "17:5".
    					String orario=hour+":"+min;
    					Database db = new Database(getApplicationContext());
    					db.updateVenerdiPomeriggioApertura(orario, doc.getID());
    					ven_p_apertura.setText(orario);
    					db.close();
       					dialog.dismiss();
       				}
       			});
       		}
       	});
        // Friday afternoon closing time, the last of all twenty time slots.
        ven_p_chiusura.setOnClickListener(new OnClickListener() {
         		
         		@Override
         		public void onClick(View arg0) {
         			final Dialog dialog = new Dialog(RicevimentoActivity.this);
         			dialog.setContentView(R.layout.scelta_orario);
         			dialog.setTitle(R.string.venerdiDay);
         			final TimePicker tp = (TimePicker)dialog.findViewById(R.id.timePicker);
      				tp.setIs24HourView(true);
         			Button abort = (Button)dialog.findViewById(R.id.back);
         			Button save = (Button)dialog.findViewById(R.id.save);
         			Button clear = (Button) dialog.findViewById(R.id.reset);
    				clear.setOnClickListener(new OnClickListener() {
    						
    					@Override
    					public void onClick(View arg0) {
    						ven_p_chiusura.setText("");
    						Database db = new Database(getApplicationContext());
    						db.updateVenerdiPomeriggioChiusura("", doc.getID());
    						db.close();
    						dialog.dismiss();
    							
    						}
    					});
    				// The colon split needs both parts present and numeric.
    				if(!ven_p_chiusura.getText().toString().equals("")){
    					String[] time = ven_p_chiusura.getText().toString().split(":");
    					tp.setCurrentHour(Integer.parseInt(time[0]));
    					tp.setCurrentMinute(Integer.parseInt(time[1]));
    				}
         			dialog.show();
         			abort.setOnClickListener(new OnClickListener() {
         				
         				@Override
         				public void onClick(View arg0) {
         					dialog.dismiss();
         					
         				}
         			});
         			save.setOnClickListener(new OnClickListener() {
         				
         				@Override
         				public void onClick(View arg0) {
         					int hour=tp.getCurrentHour();
         					int min=tp.getCurrentMinute();
         					// Written to the database and to the button before the dialog closes.
         					String orario=hour+":"+min;
         					Database db = new Database(getApplicationContext());
         					db.updateVenerdiPomeriggioChiusura(orario, doc.getID());
         					ven_p_chiusura.setText(orario);
         					db.close();
         					dialog.dismiss();
         				}
         			});
         		}
         	});
       ven_address.getSelectedItem();
        
		
	}


	/**
	 * Inflates the ricevimento menu resource into the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.ricevimento, menu);
		// Returning true lets the menu be shown.
		return true;
	}

	/**
	 * Handles options menu taps by item id.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The action_settings item is reported as handled and does nothing else.
		if (id == R.id.action_settings) {
			return true;
		}
		// Any other item goes to the default Activity handling.
		return super.onOptionsItemSelected(item);
	}
	
}
