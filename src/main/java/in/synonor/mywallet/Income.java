/*
 * Lists every income entry from wallet.db in a ListView through IncomeAdapter. The rows are read
 * once, when the view is created, so an entry added later appears only after the view is rebuilt.
 */
package in.synonor.mywallet;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belneza.wallet.R;

public class Income extends Fragment {
    ListView list;
    DatabaseHelper help;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =  inflater.inflate(R.layout.income,container,false);
        list = (ListView)view.findViewById(R.id.income_listview);

        help = new DatabaseHelper(getActivity(),"wallet.db",null,1);

            IncomeAdapter adapter = new IncomeAdapter(help.getIncomeList(), getActivity());

            list.setAdapter(adapter);
        return view;
    }

}
