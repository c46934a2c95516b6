/*
 * Keeps a local SQLite database with two tables: users, which holds the profile, and doctors,
 * which holds contact fields plus Monday-to-Friday schedule columns. Each doctor has morning and
 * afternoon opening and closing times and a per-day address value. Every accessor gets the
 * database from the helper on each call, so the first call after install or deletion runs onCreate
 * and builds both tables. Doctors are addressed by their _id passed as a string: getters read one
 * column of the matching row, and setters overwrite one column with db.update. Write failures are
 * caught and logged, so callers never see an exception from them.
 */
package agenda.doctors.database;

import agenda.doctors.utils.StaticValue.DatabaseInfo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * SQLiteOpenHelper caches the opened database, so getReadableDatabase and getWritableDatabase
 * return the same handle until close is called. That is why the methods below never close the
 * database after use, only their cursors.
 */
public class Database extends SQLiteOpenHelper
{
    /**
     * Public and mutable; it is assigned once in the constructor and holds whatever Context the
     * caller passed, which may outlive the caller if it is an Activity.
     */
    public Context ctx;

    public Database(Context context)
    {
        // DB_VERSION (1) is passed here. Raising it makes the framework call onUpgrade on existing
        // installs instead of onCreate, so any new column has to be added there as well.
        super(context, DatabaseInfo.DB_NAME, null, DatabaseInfo.DB_VERSION);

        // Kept in a field; cancellaDb receives its own Context argument instead of reading this
        // one.
        ctx = context;
    }

    /**
     * The framework calls this only when the database file does not yet exist, on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Creazione tabella
        try
        {
            // Each table gets its own try block, so an exception while creating users still lets
            // doctors be created. Both helpers already catch SQLException themselves, so these
            // outer catches only see other runtime exceptions.
            createTabUser(db);
            System.out.println("create eseguite");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Runs whether or not the users step succeeded, since the previous catch swallows its
        // exception.
        try
        {
            createTabDoctors(db);
            System.out.println("create eseguite");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Called when the DB_VERSION given to the constructor is higher than the version stored in the
     * file. It only prints a message per target version and runs no SQL, so existing tables and
     * rows are left exactly as they were.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Branches on newVersion, not oldVersion, so the message printed depends only on the
        // version being moved to.
        switch (newVersion)
        {
            case 1:
                System.out.println("Versione 1");
                break;
            case 2:
                System.out.println("Versione 2");
            default:
                System.out.println("Versione superiore non gestita");
        }
    }

    /**
     * Closes this helper's open handle, then deletes the file through the Context that is passed
     * in, not the stored field. The next getReadableDatabase or getWritableDatabase call recreates
     * it through onCreate.
     */
    public void cancellaDb(Context ctx)
    {

        // After the file is deleted, AUTOINCREMENT counters are gone too. The first doctor or user
        // added afterwards gets _id 1 again, which is the row updateUser targets.
        close();
        ctx.deleteDatabase(DatabaseInfo.DB_NAME);
    }

    /** metodi per la creazione delle varie tabelle */
    public void createTabUser(SQLiteDatabase db)
    {
        try
        {
            // Builds users with _id plus four TEXT columns: name, surname, telefono and
            // blood_group. None of these four has a NOT NULL constraint, so null values from User
            // getters are stored as NULL. IF NOT EXISTS makes a repeat call a no-op instead of an
            // error.
            String sql = "CREATE TABLE IF NOT EXISTS users ( "
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT " + ", "
                    + "name TEXT " + "," + "surname TEXT " + ","
                    + "telefono TEXT " + "," + "blood_group TEXT);";

            // execSQL runs one statement and returns nothing; a failure surfaces as SQLException,
            // which is handled just below.
            db.execSQL(sql);

        }
        catch (SQLException e)
        {

            // Only SQLException is caught here; the stack trace is printed after the log line so
            // both appear in logcat.
            Log.e("error","create user table");
            e.printStackTrace();
        }
    }


    public void createTabDoctors(SQLiteDatabase db)
    {
        try
        {
            // The doctors table has _id, seven contact columns (name, surname, title, phone1,
            // phone2, address1, address2), and 20 hour columns: 5 days times morning and afternoon
            // times opening and closing. It also has five indirizzo_ day columns and note. All
            // hours are TEXT, so their format is whatever callers store, and no check relates an
            // opening time to its closing time.
            String sql = "CREATE TABLE IF NOT EXISTS doctors( "
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT " + ", "
                    + "name TEXT " + ","
                    + "surname TEXT " + ","
                    + "title TEXT " + ","
                    + "phone1 TEXT " + ","
                    + "phone2 TEXT " + ","
                    + "address1 TEXT " + ","
                    + "address2 TEXT " + ","

                    + "lunedi_mattina_apertura TEXT " + ","
                    + "lunedi_mattina_chiusura TEXT " + ","
                    + "lunedi_pomeriggio_apertura TEXT " + ","
                    + "lunedi_pomeriggio_chiusura TEXT " + ","

                    + "martedi_mattina_apertura TEXT " + ","
                    + "martedi_mattina_chiusura TEXT " + ","
                    + "martedi_pomeriggio_apertura TEXT " + ","
                    + "martedi_pomeriggio_chiusura TEXT " + ","

                    + "mercoledi_mattina_apertura TEXT " + ","
                    + "mercoledi_mattina_chiusura TEXT " + ","
                    + "mercoledi_pomeriggio_apertura TEXT " + ","
                    + "mercoledi_pomeriggio_chiusura TEXT " + ","

                    + "giovedi_mattina_apertura TEXT " + ","
                    + "giovedi_mattina_chiusura TEXT " + ","
                    + "giovedi_pomeriggio_apertura TEXT " + ","
                    + "giovedi_pomeriggio_chiusura TEXT " + ","

                    + "venerdi_mattina_apertura TEXT " + ","
                    + "venerdi_mattina_chiusura TEXT " + ","
                    + "venerdi_pomeriggio_apertura TEXT " + ","
                    + "venerdi_pomeriggio_chiusura TEXT " + ","

                    + "indirizzo_lunedi TEXT " + ","
                    + "indirizzo_martedi TEXT " + ","
                    + "indirizzo_mercoledi TEXT " + ","
                    + "indirizzo_giovedi TEXT " + ","
                    + "indirizzo_venerdi TEXT " + ","


                    + "note TEXT);";



            // If the table already exists, IF NOT EXISTS skips creation, so columns added to this
            // string later would not appear in an existing table.
            db.execSQL(sql);

        }
        catch (SQLException e)
        {
            // Same handling as for users: the SQLException is logged and printed, and the table
            // may then be missing for every method below.
            Log.e("ederror","create doctors table");
            e.printStackTrace();
        }
    }

    /**
     * Writes choice into indirizzo_lunedi of the doctor whose _id equals id. addDoctor starts this
     * column at "0", and this call replaces that value.
     */
    public void updateIndirizzoLunedi(String choice, String id){
        try{

            // A ContentValues with a single key means db.update writes only this column; every
            // other column of the row keeps its value.
            ContentValues cv = new ContentValues();
            cv.put("indirizzo_lunedi",choice);

            // The first writable call may create or open the file; later calls reuse the cached
            // handle.
            SQLiteDatabase db = this.getWritableDatabase();
            // The ? placeholder binds id as an argument, so the id text is not spliced into the
            // SQL. db.update returns the number of rows changed, which is not used. An id with no
            // matching row changes nothing, and the info log below still prints.
            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});
            Log.i("InfoDB", "Dottore Inserito!");
        }
        catch(Exception ex)
        {
            // Reached for exceptions thrown while opening the database or by update; the caller
            // gets no return value or exception either way.
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }

    /**
     * Returns "" when no doctor has that _id, or "0" right after addDoctor until
     * updateIndirizzoLunedi changes it, or otherwise the stored choice.
     */
    public String getIndirizzoLunedi(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        // A null projection selects every column of the row, though only one is read below.
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        // On an empty cursor, moveToFirst returns false, so the && stops there and the else branch
        // runs. For example, id "7" with no such row gives count 0 and the method returns the
        // initial "".
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            // getColumnIndex looks the column up by name, so the column's position in the CREATE
            // TABLE string does not matter.
            ris = c.getString(c.getColumnIndex("indirizzo_lunedi"));


            // The cursor is closed in both branches, so it is released whether or not a row was
            // found.
            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Tuesday counterpart of updateIndirizzoLunedi, writing indirizzo_martedi of the row matching
     * id.
     */
    public void updateIndirizzoMartedi(String choice, String id){
        try{

            ContentValues cv = new ContentValues();
            cv.put("indirizzo_martedi",choice);

            SQLiteDatabase db = this.getWritableDatabase();
            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});
            Log.i("InfoDB", "Dottore Inserito!");
        }
        catch(Exception ex)
        {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }

    /**
     * Reads indirizzo_martedi: "" when id matches no row, else the stored value, which starts at
     * "0" from addDoctor.
     */
    public String getIndirizzoMartedi(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("indirizzo_martedi"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Wednesday counterpart, writing indirizzo_mercoledi; a missing id changes no row and raises
     * nothing.
     */
    public void updateIndirizzoMercoledi(String choice, String id){
        try{

            ContentValues cv = new ContentValues();
            cv.put("indirizzo_mercoledi",choice);

            SQLiteDatabase db = this.getWritableDatabase();
            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});
            Log.i("InfoDB", "Dottore Inserito!");
        }
        catch(Exception ex)
        {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }

    /**
     * Reads indirizzo_mercoledi with the same empty-cursor rule: "" for an unknown id.
     */
    public String getIndirizzoMercoledi(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("indirizzo_mercoledi"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Thursday counterpart, writing indirizzo_giovedi of the matching doctor.
     */
    public void updateIndirizzoGiovedi(String choice, String id){
        try{

            ContentValues cv = new ContentValues();
            cv.put("indirizzo_giovedi",choice);

            SQLiteDatabase db = this.getWritableDatabase();
            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});
            Log.i("InfoDB", "Dottore Inserito!");
        }
        catch(Exception ex)
        {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }

    /**
     * Reads indirizzo_giovedi; returns "" only when no row matches, since the column is never NULL
     * after addDoctor unless a caller stores null.
     */
    public String getIndirizzoGiovedi(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("indirizzo_giovedi"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Friday counterpart, writing indirizzo_venerdi.
     */
    public void updateIndirizzoVenerdi(String choice, String id){
        try{

            ContentValues cv = new ContentValues();
            cv.put("indirizzo_venerdi",choice);

            SQLiteDatabase db = this.getWritableDatabase();
            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});
            Log.i("InfoDB", "Dottore Inserito!");
        }
        catch(Exception ex)
        {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }

    /**
     * Reads indirizzo_venerdi, following the same found or "" rule as the other address getters.
     */
    public String getIndirizzoVenerdi(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("indirizzo_venerdi"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Writes ora into lunedi_mattina_apertura for the matching doctor. addDoctor gives the hour
     * columns no value, so each stays NULL until its own update method runs.
     */
    public void updateLunediMattinaApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("lunedi_mattina_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            // Only the one hour column is in cv, so setting the morning opening leaves the closing
            // and afternoon columns unchanged.
            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            // Any exception is logged and swallowed, so a caller saving several hours in a row
            // continues with the next one even if this write failed.
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Writes the Monday afternoon opening time; as with the other hour setters, ora is stored as
     * given, with no format or range check.
     */
    public void updateLunediPomeriggioApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("lunedi_pomeriggio_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Writes the Monday morning closing time into lunedi_mattina_chiusura.
     */
    public void updateLunediMattinaChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("lunedi_mattina_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Writes the Monday afternoon closing time into lunedi_pomeriggio_chiusura.
     */
    public void updateLunediPomeriggioChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("lunedi_pomeriggio_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }

    /**
     * Tuesday morning opening. Each of the 20 hour setters differs only in the column key passed
     * to cv.put.
     */
    public void updateMartediMattinaApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("martedi_mattina_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Tuesday afternoon opening, written to martedi_pomeriggio_apertura.
     */
    public void updateMartediPomeriggioApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("martedi_pomeriggio_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Tuesday morning closing, written to martedi_mattina_chiusura.
     */
    public void updateMartediMattinaChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("martedi_mattina_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Tuesday afternoon closing, written to martedi_pomeriggio_chiusura.
     */
    public void updateMartediPomeriggioChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("martedi_pomeriggio_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }

    /**
     * Wednesday morning opening, written to mercoledi_mattina_apertura.
     */
    public void updateMercolediMattinaApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("mercoledi_mattina_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Wednesday afternoon opening, written to mercoledi_pomeriggio_apertura.
     */
    public void updateMercolediPomeriggioApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("mercoledi_pomeriggio_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Wednesday morning closing, written to mercoledi_mattina_chiusura.
     */
    public void updateMercolediMattinaChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("mercoledi_mattina_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Wednesday afternoon closing, written to mercoledi_pomeriggio_chiusura.
     */
    public void updateMercolediPomeriggioChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("mercoledi_pomeriggio_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }

    /**
     * Thursday morning opening, written to giovedi_mattina_apertura.
     */
    public void updateGiovediMattinaApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("giovedi_mattina_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Thursday afternoon opening, written to giovedi_pomeriggio_apertura.
     */
    public void updateGiovediPomeriggioApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("giovedi_pomeriggio_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Thursday morning closing, written to giovedi_mattina_chiusura.
     */
    public void updateGiovediMattinaChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("giovedi_mattina_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Thursday afternoon closing, written to giovedi_pomeriggio_chiusura.
     */
    public void updateGiovediPomeriggioChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("giovedi_pomeriggio_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Friday morning opening, written to venerdi_mattina_apertura.
     */
    public void updateVenerdiMattinaApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("venerdi_mattina_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Friday afternoon opening, written to venerdi_pomeriggio_apertura.
     */
    public void updateVenerdiPomeriggioApertura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("venerdi_pomeriggio_apertura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Friday morning closing, written to venerdi_mattina_chiusura.
     */
    public void updateVenerdiMattinaChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("venerdi_mattina_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Friday afternoon closing, written to venerdi_pomeriggio_chiusura; this is the last hour
     * column in table order.
     */
    public void updateVenerdiPomeriggioChiusura(String ora,String id){
        try {

            ContentValues cv = new ContentValues();
            cv.put("venerdi_pomeriggio_chiusura", ora);

            SQLiteDatabase db = this.getWritableDatabase();

            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(id)});

            Log.i("InfoDB", "Dottore Inserito!");


        } catch (Exception ex) {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }


    /**
     * Inserts a new doctor row. _id comes from AUTOINCREMENT, not from doc, so any id already set
     * on doc is ignored. db.insert returns the new row id, or -1 on failure, but that value is not
     * kept, so callers locate the new doctor through getDoctors.
     */
    public void addDoctor(Doctor doc){
        try {

            ContentValues cv = new ContentValues();
            cv.put("name", doc.getName());
            cv.put("surname", doc.getSurname());
            cv.put("phone1", doc.getPhoneNumber1());
            cv.put("phone2", doc.getPhoneNumber2());
            cv.put("address1", doc.getAddress1());
            cv.put("address2", doc.getAddress2());
            cv.put("title", doc.getTitle());
            cv.put("note", doc.getNote());
            // The five address columns start as the text "0", so their getters return "0" rather
            // than null for a new doctor.
            cv.put("indirizzo_lunedi", "0");
            cv.put("indirizzo_martedi", "0");
            cv.put("indirizzo_mercoledi", "0");
            cv.put("indirizzo_giovedi", "0");
            cv.put("indirizzo_venerdi", "0");


            // The hour columns are absent from cv, so the new row stores NULL in all 20 of them.
            SQLiteDatabase db = this.getWritableDatabase();

            // A null nullColumnHack is acceptable because cv always has thirteen keys and is never
            // empty.
            db.insert("doctors", null, cv);

            Log.i("InfoDB", "Dottore Inserito!");

        }
        catch(Exception ex)
        {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }

    }


    /**
     * Reads martedi_mattina_apertura. It returns "" when no row matches, but null for an existing
     * doctor whose hour was never set, because Cursor.getString returns null for a NULL column.
     */
    public String getMartediMattinaApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("martedi_mattina_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads martedi_mattina_chiusura with the same distinction: "" for no row, null for an unset
     * hour.
     */
    public String getMartediMattinaChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("martedi_mattina_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads martedi_pomeriggio_apertura; callers that display the result must handle both "" and
     * null.
     */
    public String getMartediPomeriggioApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("martedi_pomeriggio_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads martedi_pomeriggio_chiusura for the doctor whose _id equals id.
     */
    public String getMartediPomeriggioChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("martedi_pomeriggio_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }



    /**
     * Reads lunedi_mattina_apertura. For example, just after addDoctor it returns null; after
     * updateLunediMattinaApertura with some ora, it returns that same string.
     */
    public String getLunediMattinaApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("lunedi_mattina_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads lunedi_mattina_chiusura, as written by updateLunediMattinaChiusura.
     */
    public String getLunediMattinaChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("lunedi_mattina_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads lunedi_pomeriggio_apertura.
     */
    public String getLunediPomeriggioApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("lunedi_pomeriggio_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads lunedi_pomeriggio_chiusura.
     */
    public String getLunediPomeriggioChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("lunedi_pomeriggio_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }


    /**
     * Reads mercoledi_mattina_apertura; "" means the id matched no row.
     */
    public String getMercolediMattinaApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("mercoledi_mattina_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads mercoledi_mattina_chiusura.
     */
    public String getMercolediMattinaChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("mercoledi_mattina_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads mercoledi_pomeriggio_apertura.
     */
    public String getMercolediPomeriggioApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("mercoledi_pomeriggio_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads mercoledi_pomeriggio_chiusura.
     */
    public String getMercolediPomeriggioChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("mercoledi_pomeriggio_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }



    /**
     * Reads giovedi_mattina_apertura; each getter runs its own full-row query, so reading all four
     * Thursday hours takes four queries.
     */
    public String getGiovediMattinaApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("giovedi_mattina_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads giovedi_mattina_chiusura.
     */
    public String getGiovediMattinaChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("giovedi_mattina_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads giovedi_pomeriggio_apertura.
     */
    public String getGiovediPomeriggioApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("giovedi_pomeriggio_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads giovedi_pomeriggio_chiusura.
     */
    public String getGiovediPomeriggioChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("giovedi_pomeriggio_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }


    /**
     * Reads venerdi_mattina_apertura.
     */
    public String getVenerdiMattinaApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("venerdi_mattina_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads venerdi_mattina_chiusura.
     */
    public String getVenerdiMattinaChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("venerdi_mattina_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads venerdi_pomeriggio_apertura.
     */
    public String getVenerdiPomeriggioApertura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("venerdi_pomeriggio_apertura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }

    /**
     * Reads venerdi_pomeriggio_chiusura, the last of the 20 hour getters.
     */
    public String getVenerdiPomeriggioChiusura(String id) {
        String ris="";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();


            ris = c.getString(c.getColumnIndex("venerdi_pomeriggio_chiusura"));


            c.close();
        }
        else
        {

            c.close();
        }

        return ris;

    }


    /**
     * Overwrites the seven contact columns and note of the row whose _id equals doc.getID(). The
     * hour and indirizzo_ columns are not in cv, so they keep their values. doc should carry the
     * id read by getDoctor or getDoctors; otherwise no row matches and nothing changes.
     */
    public void updateDoctor(Doctor doc)
    {
        try {

            ContentValues cv = new ContentValues();
            cv.put("name", doc.getName());
            cv.put("surname", doc.getSurname());
            cv.put("phone1", doc.getPhoneNumber1());
            cv.put("phone2", doc.getPhoneNumber2());
            cv.put("address1", doc.getAddress1());
            cv.put("address2", doc.getAddress2());
            cv.put("title", doc.getTitle());
            cv.put("note", doc.getNote());

            SQLiteDatabase db = this.getWritableDatabase();

            // Any null field on doc is written as NULL, replacing the stored value rather than
            // leaving it unchanged.
            db.update("doctors", cv, "_id=?", new String[]{String.valueOf(doc.getID())});

            Log.i("InfoDB", "Dottore Inserito!");
        }
        catch(Exception ex)
        {
            Log.e("InfoDB", "Errore dottore NON Inserito!");
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when no row has that _id. Otherwise it returns a Doctor filled with _id, the
     * contact columns and note only; day hours and addresses must be fetched through their own
     * getters.
     */
    public Doctor getDoctor(String id)
    {
        Doctor doc;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("doctors", null, "_id=?", new String[]{String.valueOf(id)}, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();

            doc = new Doctor();
            // getString on the INTEGER _id gives its text form, for example 12 becomes "12". That
            // is the same form the id-taking methods above expect.
            doc.setID(c.getString(c.getColumnIndex("_id")));
            doc.setName(c.getString(c.getColumnIndex("name")));
            doc.setSurname(c.getString(c.getColumnIndex("surname")));
            doc.setPhoneNumber1(c.getString(c.getColumnIndex("phone1")));
            doc.setPhoneNumber2(c.getString(c.getColumnIndex("phone2")));
            doc.setAddress1(c.getString(c.getColumnIndex("address1")));
            doc.setAddress2(c.getString(c.getColumnIndex("address2")));
            doc.setTitle(c.getString(c.getColumnIndex("title")));
            doc.setNote(c.getString(c.getColumnIndex("note")));

            c.close();
        }
        else
        {
            // null here is the only signal that the id was not found, so callers must check it
            // before use.
            doc = null;
            c.close();
        }

        return doc;
    }

    /**
     * Returns every doctor as a new list, empty rather than null when the table has no rows. With
     * no orderBy argument, the row order is whatever SQLite returns.
     */
    public ArrayList<Doctor> getDoctors()
    {

        ArrayList<Doctor> array = new ArrayList<Doctor>();

        SQLiteDatabase db = this.getReadableDatabase();

        // No selection and no limit, so the whole table is read into the cursor.
        Cursor c = db.query("doctors", null, null, null, null, null, null);
        if (c.moveToFirst() && c.getCount() != 0) {

            c.moveToFirst();

            int nmb = c.getCount();

            // The loop runs getCount times, reading the current row and then advancing. With 3
            // rows, i takes 0, 1 and 2; the third moveToNext leaves the cursor past the end, where
            // nothing more is read.
            for(int i = 0; i <nmb; i++)
            {
                Doctor doc = new Doctor();
                // Only the same fields as getDoctor are copied; the schedule columns are not
                // loaded for list entries.
                doc.setID(c.getString(c.getColumnIndex("_id")));
                doc.setName(c.getString(c.getColumnIndex("name")));
                doc.setSurname(c.getString(c.getColumnIndex("surname")));
                doc.setPhoneNumber1(c.getString(c.getColumnIndex("phone1")));
                doc.setPhoneNumber2(c.getString(c.getColumnIndex("phone2")));
                doc.setAddress1(c.getString(c.getColumnIndex("address1")));
                doc.setAddress2(c.getString(c.getColumnIndex("address2")));
                doc.setTitle(c.getString(c.getColumnIndex("title")));
                doc.setNote(c.getString(c.getColumnIndex("note")));
                // Advancing before add is harmless because doc already holds this row's values.
                c.moveToNext();
                array.add(doc);
            }


            c.close();

            // Both branches end by returning the same list, filled in this branch and empty in the
            // other.
            return array;

        }
        else
        {
            c.close();


        }



        return array;
    }



    /**
     * Reads the first row returned from users, with no selection, and maps it to a new User. It
     * expects addUser to have stored a profile before it is called.
     */
    public User getUser(){



        User user = new User();


        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("users", null, null, null, null, null, null);

        // The result of moveToFirst is not checked; the reads below assume the cursor is on a row.
        c.moveToFirst();


        user.setName(c.getString(c.getColumnIndex("name")));
        user.setSurname(c.getString(c.getColumnIndex("surname")));
        // The telefono column maps to the emergency phone number field of User.
        user.setPhoneNumberEmergency(c.getString(c.getColumnIndex("telefono")));
        user.setBloodGroup(c.getString(c.getColumnIndex("blood_group")));

        c.close();


        return user;
    }

    /**
     * Writes the four profile columns to the row with _id 1. On a fresh table, the first addUser
     * receives _id 1 from AUTOINCREMENT, so this updates that profile. If no such row exists, zero
     * rows change and the info log still prints.
     */
    public void updateUser(User user){
        try{
            String nome = user.getName();
            String cognome = user.getSurname();
            String phone = user.getPhoneNumberEmergency();
            String bloodGroup = user.getBloodGroup();

            ContentValues cv = new ContentValues();
            cv.put("name",nome);
            cv.put("surname",cognome);
            cv.put("telefono",phone);
            cv.put("blood_group", bloodGroup);


            SQLiteDatabase db = this.getWritableDatabase();
            // The where clause is a literal with no placeholders, so the selection arguments are
            // null.
            db.update("users", cv, "_id=1", null);

            Log.i("InfoDB", "Utente Inserito!");

        }
        catch(Exception ex)
        {
            Log.e("InfoDB", "Errore utente NON Inserito!");
            ex.printStackTrace();
        }

    }


    /**
     * Each call inserts a new users row with the next AUTOINCREMENT _id. updateUser writes only
     * _id 1, so rows added after the first are never reached by it.
     */
    public void addUser(User utente)
    {
        try
        {

            String nome = utente.getName();
            String cognome = utente.getSurname();
            String phone = utente.getPhoneNumberEmergency();
            String bloodGroup = utente.getBloodGroup();

            // Keys match the users column names created in createTabUser; a null field is stored
            // as NULL.
            ContentValues cv = new ContentValues();
            cv.put("name",nome);
            cv.put("surname",cognome);
            cv.put("telefono",phone);
            cv.put("blood_group", bloodGroup);

            SQLiteDatabase db = this.getWritableDatabase();

            // insert returns the new row id, or -1 on failure, and the result is not checked;
            // failure shows up only in the framework's own log.
            db.insert("users", null, cv);
            Log.i("InfoDB", "Utente Inserito!");
        }
        catch(Exception ex)
        {
            Log.e("InfoDB", "Errore utente NON Inserito!");
            ex.printStackTrace();
        }
    }


}
