/*
 * Keeps every wallet entry in one SQLite table, INCOME, where the TYPE column tells income rows
 * from expense rows and all columns, amount included, are TEXT. add inserts a row stamped with
 * today's date. The list readers filter by TYPE and map columns by position into IncomeModel. The
 * total readers parse AMOUNT as an int and sum it. delete empties the whole table.
 */
package in.synonor.mywallet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Column order DATE1, DESCRIPTION, AMOUNT, TYPE is relied on by the list readers, which read
     * columns 0, 1 and 2 by index.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //we can create database or table or any sql operations
        db.execSQL("CREATE TABLE INCOME(DATE1 TEXT,DESCRIPTION TEXT,AMOUNT TEXT,TYPE TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //This will be used to upgrade the database in case if we need to modify the new database
    }

    //All database oprerations are performed inside this class

    public void add(String des,String amount,String type)
    {
        SQLiteDatabase db = getWritableDatabase();
        // The date is stored as day/month/year text, so it sorts as text and not by date.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        ContentValues val = new ContentValues();
        val.put("DATE1",format.format(new Date()));
        val.put("DESCRIPTION",des);
        val.put("AMOUNT",amount);
        val.put("TYPE", type);

        db.insert("INCOME",null,val);
    }

    public List<IncomeModel> getIncomeList()
    {
        SQLiteDatabase db = getReadableDatabase();
        // Passing null columns returns every column in table order; SQLite matches the lowercase
        // "type" to the TYPE column because identifiers ignore case.
        Cursor cur = db.query("INCOME",null,"type=?",new String[]{"Income"},null,null,null);

        List<IncomeModel> list = new ArrayList<IncomeModel>();

        // The cursor starts before the first row, so this loop visits each match once; with no
        // match it returns an empty list.
        while(cur.moveToNext())
        {
            IncomeModel model = new IncomeModel();
            model.setDate(cur.getString(0));
            model.setDesc(cur.getString(1));
            model.setAmount(cur.getString(2));
            list.add(model);
        }
        cur.close();
        return list;
    }

    /**
     * Same as getIncomeList, but for rows whose TYPE is exactly "Expense".
     */
    public List<IncomeModel> getExpenseList()
    {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cur = db.query("INCOME",null,"type=?",new String[]{"Expense"},null,null,null);

        List<IncomeModel> list = new ArrayList<IncomeModel>();

        while(cur.moveToNext())
        {
            IncomeModel model = new IncomeModel();
            model.setDate(cur.getString(0));
            model.setDesc(cur.getString(1));
            model.setAmount(cur.getString(2));
            list.add(model);
        }
        cur.close();
        return list;
    }

    public  int getTotalInc()
    {
        SQLiteDatabase db = getReadableDatabase();

        Cursor cur = db.query("INCOME",new String[]{"AMOUNT"},"type=?",new String[]{"Income"},null,null,null);
        // An int sum; for example, amounts "200", "" and "50" give 250.
        int inc=0;
        while (cur.moveToNext())
        {
            // An empty amount counts as 0; every other Income amount must parse as an int.
            inc = inc + (cur.getString(0).isEmpty() ? 0 : Integer.parseInt(cur.getString(0)));
        }
        cur.close();

        return inc;
    }

    public int getTotalExp()
    {
        SQLiteDatabase db = getReadableDatabase();

        Cursor cur = db.query("INCOME",new String[]{"AMOUNT"},"type=?",new String[]{"Expense"},null,null,null);
        int exp=0;
        while (cur.moveToNext())
        {
            // The same rule as the income total applies: empty counts as 0 and anything else must
            // parse as an int.
            exp = exp + (cur.getString(0).isEmpty() ? 0 : Integer.parseInt(cur.getString(0)));
        }
        cur.close();

        return exp;
    }

    /**
     * Removes the rows of both types, then closes the database handle.
     */
    public void delete()
    {
        SQLiteDatabase db = getWritableDatabase();
        db.delete("INCOME",null,null);
        db.close();
    }



}
