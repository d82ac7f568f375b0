/*
 * Reads the income and expense totals from wallet.db once, when the view is built, and shows them
 * with their difference; it shows no later change until the view is built again.
 */
package in.synonor.mywallet;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belneza.wallet.R;

public class Bal extends Fragment {
    TextView income, expense, balance;
    DatabaseHelper help;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.balance,container,false);
        income = (TextView)view.findViewById(R.id.balance_inc);
        expense = (TextView)view.findViewById(R.id.balance_exp);
        balance = (TextView)view.findViewById(R.id.balance_bal);

        help = new DatabaseHelper(getActivity(), "wallet.db", null, 1);

        income.setText(String.valueOf(help.getTotalInc()));
        expense.setText(String.valueOf(help.getTotalExp()));
        // Both totals are queried again here; for example, income 500 and expense 120 show a
        // balance of 380.
        balance.setText(String.valueOf(help.getTotalInc() - help.getTotalExp()));

        return view;
    }

}
