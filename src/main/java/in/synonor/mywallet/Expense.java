/*
 * Lists every expense entry from wallet.db in a ListView. It reuses the income layout and
 * IncomeAdapter, passing the expense rows. The list is read once, when the view is created.
 */
package in.synonor.mywallet;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belneza.wallet.R;

public class Expense extends Fragment{
    ListView list;
    DatabaseHelper help;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =  inflater.inflate(R.layout.income,container,false);
        list = (ListView)view.findViewById(R.id.income_listview);

        help = new DatabaseHelper(getActivity(),"wallet.db",null,1);

        IncomeAdapter adapter = new IncomeAdapter(help.getExpenseList(), getActivity());

        list.setAdapter(adapter);
        return view;
    }

}
