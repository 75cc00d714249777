/*
 * Keeps a local SQLite table of saved entries, each row holding a name, a PuId, an image path, an
 * IMSI value and a date-time as text, keyed by an autoincrement _id. Every public method lazily
 * opens a writable handle and caches it in one shared field. onCreate also fills that field and
 * close clears it, so calls may come in any order and can reopen the table after close. Lookups
 * and deletes by PuId use bound arguments, and queryAll hands its cursor to the caller.
 */
package com.brirerel.surfingtrip.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VideoPathDatabase extends SQLiteOpenHelper {
	
	private final static String tableName = "VideoPath";
	private final static String databaseName = "surfing.db";
	
	private final static String nameColumn = "H_Name";
	private final static String puIdColumn = "H_PuId";
	private final static String imagePathColumn = "H_ImagePath";
	private final static String imsiColumn = "H_IMSI";
	private final static String datetimeColumn = "Datetime";
	
	private SQLiteDatabase database;
	
	/**
	 * Every column except _id is text, so the date-time is stored as whatever string the caller
	 * puts into the ContentValues.
	 */
	private final static String createTableSql = 
    		" create table " + tableName + "(" +
            "_id integer primary key autoincrement," +
    		nameColumn + " text," +
            puIdColumn + " text," +
    		imagePathColumn + " text," +
            imsiColumn + " text," +
    		datetimeColumn + " text) ";
	
	public VideoPathDatabase(Context context){
		super(context, databaseName, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Caching the handle here lets later calls skip getWritableDatabase.
		database = db;
		db.execSQL(createTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	public void createTableIfMissing(){
		if(null == database){
			database = this.getWritableDatabase();
		}
		// tableExists reads the cached handle, so the open just above must come first.
		if(!tableExists(tableName)){
			database.execSQL(createTableSql);
		}
	}
	
	public void insertRecord(ContentValues values){
		if(null == database){
			database = this.getWritableDatabase();
		}
		database.insert(tableName, null, values);
	}
	
	/**
	 * Returns every column of every row, unsorted; the cursor is not closed here, so the caller
	 * must close it.
	 */
	public Cursor queryAll(){
		if(null == database){
			database = this.getWritableDatabase();
		}
		return database.query(tableName, null, null, null, null, null, null);
	}
	
	public void deleteById(String id){
		if(null == database){
			database = this.getWritableDatabase();
		}
		database.delete(tableName, "_id=?", new String[]{id});
	}
	
	public void resetTable(){
		if(null == database){
			database = this.getWritableDatabase();
		}
		// Dropping and recreating the table removes all saved rows in one step.
		database.execSQL("DROP TABLE IF EXISTS " + tableName);
		database.execSQL(createTableSql);
	}
	
	public boolean existsByPuId(String puId){
		if(null == database){
			database = this.getWritableDatabase();
		}
		boolean result = false;
		String querySql = "select * from " + tableName + " where " + puIdColumn + " = ?";
		// String.valueOf turns a null puId into the text "null", which is then matched literally.
		Cursor cursor = database.rawQuery(querySql, new String[]{String.valueOf(puId)});
	    if(cursor.getCount()>0){
	    	result = true;
	    }
	    cursor.close();
	    return result;
	}
	
	public boolean deleteByPuId(String puId){
		if(null == database){
			database = this.getWritableDatabase();
		}
		boolean result = false;
		try{
		    database.delete(tableName, puIdColumn + " = ?", new String[]{String.valueOf(puId)});
		    // True only means the delete ran without throwing; it is also true when no row
		    // matched.
		    result = true;
		}catch(Exception e){
			
		}
	    return result;
	}
	
	@Override
	public void close(){
		if(null != database){
			database.close();
			// Clearing the field makes the next call reopen through getWritableDatabase instead of
			// reusing a closed handle.
			database = null;
		}
	}
	
	public boolean tableExists(String tabName) { 
	    boolean result = false; 
	    if (tabName == null) { 
	        return false; 
	    }
	    try { 
	        String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? "; 
	        // Trimming means a padded name such as " VideoPath " still finds the table; a null
	        // name or any query error yields false.
	        Cursor cursor = database.rawQuery(sql, new String[]{tabName.trim()}); 
	        if (cursor.moveToNext()) { 
	            int count = cursor.getInt(0); 
	            if (count > 0) { 
	                result = true; 
	            } 
	        }
	        cursor.close();
	    } catch (Exception e) { 
	    } 
	    return result; 
    }
	
}
