/*
 * Fragment form that inflates the same add layout as Action_item and saves an entry to wallet.db
 * when its button is tapped. Unlike Action_item, it does not check the fields first and stays on
 * screen after saving.
 */
package in.synonor.mywallet;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.belneza.wallet.R;

public class AddAmount  extends Fragment{
    EditText amt, desc; Spinner type;
    Button btn;
    DatabaseHelper help;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.add, container,false);

        amt = (EditText)view.findViewById(R.id.add_edittext_amount);

        desc = (EditText)view.findViewById(R.id.add_edittext_description);

        type = (Spinner)view.findViewById(R.id.add_Spinner);

        btn = (Button)view.findViewById(R.id.add_buuton);

        help = new DatabaseHelper(getActivity(), "wallet.db", null, 1);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever the fields hold is saved, including empty text; DatabaseHelper.add
                // stamps the current date.
                help.add(desc.getText().toString(), amt.getText().toString(), type.getSelectedItem().toString());
                Toast.makeText(getActivity(), "Done", 3000).show();
            }
        });
        return view;
    }
}
