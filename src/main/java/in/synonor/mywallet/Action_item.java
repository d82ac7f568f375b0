/*
 * Records one wallet entry. The user types an amount and a description and picks Income or Expense
 * in the spinner. The button checks that both text fields are filled and stores the entry in
 * wallet.db through DatabaseHelper. It then opens MainActivity and finishes this screen. Pressing
 * back also goes to MainActivity and finishes this screen.
 */
package in.synonor.mywallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.belneza.wallet.R;

public class Action_item extends ActionBarActivity {

    private Toolbar mToolbar;
    EditText amt, desc; Spinner type;
    Button btn;
    DatabaseHelper help;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        amt = (EditText) findViewById(R.id.add_edittext_amount);

        amt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amt.setCursorVisible(true);
            }
        });

        desc = (EditText) findViewById(R.id.add_edittext_description);

        desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desc.setCursorVisible(true);
            }
        });

        type = (Spinner) findViewById(R.id.add_Spinner);

        // These labels are stored as the TYPE value, and DatabaseHelper filters rows with exactly
        // "Income" and "Expense", so renaming them here would hide the new rows from its lists and
        // totals.
        String strarr[] = {"Income","Expense"};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Action_item.this, R.layout.row, R.id.abc, strarr);

        type.setAdapter(adapter);

        btn = (Button) findViewById(R.id.add_buuton);

        // Version 1 and the name wallet.db match the fragments, so they all read and write the
        // same table.
        help = new DatabaseHelper(Action_item.this, "wallet.db", null, 1);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, amount first, so at most one toast shows per tap; the
                // totals in DatabaseHelper later parse each non-empty amount as an int.
                if(TextUtils.isEmpty(amt.getText().toString())){
                    Toast.makeText(Action_item.this, "Please enter Amount", 3000).show();
                }
                else if(TextUtils.isEmpty(desc.getText().toString()))
                {
                    Toast.makeText(Action_item.this, "Fill Description", 3000).show();
                }
                else {


                    help.add(desc.getText().toString(), amt.getText().toString(), type.getSelectedItem().toString());
                    Toast.makeText(Action_item.this, "Done", 3000).show();

                    // Finishing after starting MainActivity keeps this form off the back stack, so
                    // back from MainActivity does not return to a stale form.
                    Intent i = new Intent(Action_item.this, MainActivity.class);
                    startActivity(i);
                    finish();

                }
            }
        });
    }

    /**
     * Back behaves like a cancel: it goes to MainActivity and drops this screen instead of just
     * popping it.
     */
    @Override
    public void onBackPressed(){
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);
        finish();
    }

}
