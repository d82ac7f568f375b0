/*
 * Binds a list of IncomeModel entries to a ListView, one row per element, each inflated from the
 * income_row layout. The list reference is kept as passed, so getCount and getView always reflect
 * its current contents.
 */
package in.synonor.mywallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belneza.wallet.R;

import java.util.List;

/**
 * Shows each IncomeModel's date, description and amount in one row.
 */
public class IncomeAdapter extends BaseAdapter {
    List<IncomeModel> list;
    Context context;

    public IncomeAdapter(List<IncomeModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() { return list.size(); }

    @Override
    public Object getItem(int position) { return list.get(position); }

    /**
     * The id is only the position, so ids are not stable when the list changes.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Reuses a recycled row when the ListView offers one. Otherwise it inflates a new row
        // without attaching it, because the ListView attaches it itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.income_row, parent, false);
        IncomeModel model = list.get(position);
        ((TextView) view.findViewById(R.id.income_row_date)).setText(model.getDate());
        ((TextView) view.findViewById(R.id.income_row_description)).setText(model.getDesc());
        ((TextView) view.findViewById(R.id.income_row_amount)).setText(model.getAmount());
        return view;
    }
}
