/*
 * Holds shared constants: the preference file and key names that MySharedPref uses, the database
 * file name and version, and the table and column names for doctors and users. As interface
 * fields, every value is implicitly public, static and final. Classes read them by qualified name,
 * such as StaticValue.DoctorsTable.NAME, or by importing a nested interface, as MySharedPref does.
 */
package agenda.doctors.utils;

public interface StaticValue {
    String firstAPI = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlCBjGHjj5cR6LcLO+FVM10ePlBVmCW/CdIFhf";
    String secondAPI = "Wjkn+mu4hhNd/cSQgERv/O0qNYnhKyCqHONZ1CI1AXBHzmdKUVOk/HZH4gMsWbLht4h3+vNH92K7hpw";
    String thirdAPI = "ZLKyDXpQFl10RgBSpPfIXn0hRYxcX0NCE9LYckMXdG4XreDgxXjVJ6xnjLysDSnjpI24DIFvGvmRSlcDGd22ISFH2RidXHx7ohewfzp7kzRNN1odG136DXtZ3IlSkll8C52N6od9dVeV1F4suQ16W7C";
    String fourthAPI = "EKIbI5/XBfY0muZa5wVP+82r1ttoyFw9BwMXYiYncBf5KO1ddKL/JH4Cc/n1yIKSsVFLNFaZe1QIDAQAB";
    String payload = "Ctfxf4fuJCcGEWW2aD2rkCaverhU2ZkejbBaQtuaVwHbhvNjXrkTDkeHm8tXXp37qfT6ycR5kqStJgnxjhgMe7mb5qZDDSnDJ6kT83NhggnRqkYyeRVjNS6u8VXnraQY";

    /**
     * BUYED is the key that MySharedPref writes and reads. Renaming it leaves flags already stored
     * under the old key unread.
     */
    interface SharedPrefField{
        String SHARED_PREF_NAME = "";
        String BUYED = "buyed";
    }

    interface DatabaseInfo{
        /**
         * The database file name and its integer version are kept together so any code that opens
         * the database reads both from one place.
         */
        public static final String DB_NAME = "doctors.db";
        public static final int DB_VERSION = 1;

    }
    /**
     * Column names for the doctors table. Each weekday from Monday to Friday has four hour
     * columns, for morning opening and closing and afternoon opening and closing, as the stored
     * strings show. There are no weekend columns.
     */
    interface DoctorsTable{
        public static final String TABLENAME = "doctors";
        public static final String ID = "_id";
        public static final String TITLE = "title";
        public static final String NAME = "name";
        public static final String SURNAME = "surname";
        public static final String PHONE1 = "phone1";
        public static final String PHONE2 = "phone2";
        public static final String ADDRESS1 = "address1";
        public static final String ADDRESS2 = "address2";
        public static final String LMA = "lunedi_mattina_apertura";
        public static final String LMC = "lunedi_mattina_chiusura";
        public static final String LPA = "lunedi_pomeriggio_apertura";
        public static final String LPC = "lunedi_pomeriggio_chiusura";
        public static final String MMA = "martedi_mattina_apertura";
        public static final String MMC = "martedi_mattina_chiusura";
        public static final String MPA = "martedi_pomeriggio_apertura";
        public static final String MPC = "martedi_pomeriggio_chiusura";
        public static final String MEMA = "mercoledi_mattina_apertura";
        public static final String MEMC = "mercoledi_mattina_chiusura";
        public static final String MEPA = "mercoledi_pomeriggio_apertura";
        public static final String MEPC = "mercoledi_pomeriggio_chiusura";
        public static final String GMA = "giovedi_mattina_apertura";
        public static final String GMC = "giovedi_mattina_chiusura";
        public static final String GPA = "giovedi_pomeriggio_apertura";
        public static final String GPC = "giovedi_pomeriggio_chiusura";
        public static final String VMA = "venerdi_mattina_apertura";
        public static final String VMC = "venerdi_mattina_chiusura";
        public static final String VPA = "venerdi_pomeriggio_apertura";
        public static final String VPC = "venerdi_pomeriggio_chiusura";
        /**
         * Each weekday also has its own address column, in addition to ADDRESS1 and ADDRESS2.
         */
        public static final String INDIRIZZO_LUNEDI = "indirizzo_lunedi";
        public static final String INDIRIZZO_MARTEDI = "indirizzo_martedi";
        public static final String INDIRIZZO_MERCOLEDI = "indirizzo_mercoledi";
        public static final String INDIRIZZO_GIOVEDI = "indirizzo_giovedi";
        public static final String INDIRIZZO_VENERDI = "indirizzo_venerdi";
        public static final String NOTE = "note";
    }

    /**
     * The constant PHONE maps to the stored column name telefono, so code must use the constant
     * rather than its name. No id column constant is defined for this table.
     */
    interface UsersTable{
        public static final String TABLENAME = "users";
        public static final String NAME = "name";
        public static final String SURNAME = "surname";
        public static final String PHONE = "telefono";
        public static final String BLOODGROUP = "blood_group";
    }
}
