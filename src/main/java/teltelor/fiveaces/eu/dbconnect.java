/*
 * Gives the dash one persistent row holding two text flags, mode and engine, each stored as the
 * string "true" or "false". Callers read and update row ID 1 through _dbsql after _initialize.
 */
package teltelor.fiveaces.eu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dbconnect extends B4AClass.ImplB4AClass {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "teltelor.fiveaces.eu.dbconnect");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.sql.SQL _dbsql = null;

public String  _class_globals() throws Exception{
_dbsql = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Opens the database in the internal folder and creates table ignition and its row ID 1 when missing.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The third argument lets the database file be created on first run.
_dbsql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tenet.db",anywheresoftware.b4a.keywords.Common.True);
_dbsql.ExecNonQuery("CREATE TABLE IF NOT EXISTS ignition (ID INTEGER PRIMARY KEY, mode TEXT, engine TEXT)");
// INSERT OR IGNORE leaves an existing row 1 untouched, so stored flags survive every restart; only
// a new table gets "false" for both.
_dbsql.ExecNonQuery2("INSERT OR IGNORE INTO ignition (ID, mode, engine) VALUES (?, ?, ?)",AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),java.util.Arrays.asList(new Object[] {(Object)(1),(Object)("false"),(Object)("false")})));
return "";
}
}
