/*
 * Robolectric tests for the main screen, driven through the drawer list and the toolbar menu, with
 * results read from the fragment in the main container. Helpers start the launcher activity,
 * switch sections by simulated drawer clicks, and flatten the visible list into "date description
 * amount" strings so whole rows can be compared directly. Seeded tests store two incomes and one
 * expense through DatabaseHelper before launch. Expected rows carry TODAY as their date.
 */
package in.synonor.mywallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belneza.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Today's date in the dd/MM/yyyy form that the rows are expected to show for entries added
     * during the test.
     */
    static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    /**
     * Starts whatever activity the package's launch intent names. This also checks that the
     * launcher entry is MainActivity or a subclass, since asSubclass throws ClassCastException
     * otherwise.
     */
    static MainActivity start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belneza.wallet");
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch).setup().get();
    }

    /**
     * Clicks drawer row position, passing it also as the id. It then idles the main looper so the
     * committed fragment transaction runs before the container is read.
     */
    static Fragment show(MainActivity activity, int position) {
        ListView sections = (ListView) activity.findViewById(R.id.main_drawer_list);
        sections.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.main_container);
    }

    static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }

    /**
     * Calls the adapter's getView with no recycled view, so every row is freshly bound. For
     * example, the seeded Income section yields two strings.
     */
    static List<String> rows(MainActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.income_listview);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.income_row_date) + " " + text(row, R.id.income_row_description) + " "
                    + text(row, R.id.income_row_amount));
        }
        return rows;
    }

    /**
     * Entries are stored before start, so they already exist when onCreate builds the Income
     * section.
     */
    static MainActivity startWithEntries() throws Exception {
        DatabaseHelper help = new DatabaseHelper(RuntimeEnvironment.getApplication(), "wallet.db", null, 1);
        help.add("Salary", "500", "Income");
        help.add("Gift", "250", "Income");
        help.add("Rent", "200", "Expense");
        return start();
    }

    @Test
    public void startShowsToolbarAndFirstSection() throws Exception {
        MainActivity activity = start();
        assertTrue(activity.getSupportActionBar() != null);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.main_container) instanceof Income);
    }

    @Test
    public void eachDrawerEntryShowsItsSection() throws Exception {
        MainActivity activity = start();
        Class<?>[] sections = {Income.class, Expense.class, Bal.class, AddAmount.class};
        // Goes from last to first, so the very first click already moves away from the Income
        // section shown at start.
        for (int i = sections.length - 1; i >= 0; i--) {
            assertEquals(sections[i], show(activity, i).getClass());
        }
    }

    @Test
    public void addOpensActionItem() throws Exception {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_add);
        assertEquals(Action_item.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incomeListsOnlyIncomes() throws Exception {
        // Income is the start section, so no drawer click is needed, and Rent is left out as an
        // expense.
        assertEquals(Arrays.asList(TODAY + " Salary 500", TODAY + " Gift 250"), rows(startWithEntries()));
    }

    @Test
    public void expenseListsOnlyExpenses() throws Exception {
        MainActivity activity = startWithEntries();
        show(activity, 1);
        assertEquals(Arrays.asList(TODAY + " Rent 200"), rows(activity));
    }

    @Test
    public void balanceShowsTotalsAndDifference() throws Exception {
        MainActivity activity = startWithEntries();
        View balance = show(activity, 2).getView();
        // Worked numbers: incomes 500 + 250 = 750, expense 200, balance 750 − 200 = 550.
        assertEquals("750 200 550", text(balance, R.id.balance_inc) + " " + text(balance, R.id.balance_exp)
                + " " + text(balance, R.id.balance_bal));
        DatabaseHelper help = new DatabaseHelper(activity, "wallet.db", null, 1);
        // Adds one income and one expense with empty amounts. Showing the section again builds a
        // new fragment that rereads the data, and the balance must still be 550.
        help.add("Tip", "", "Income");
        help.add("Fee", "", "Expense");
        balance = show(activity, 2).getView();
        assertEquals("550", text(balance, R.id.balance_bal));
    }

    @Test
    public void addAmountSavesWithChosenType() throws Exception {
        MainActivity activity = start();
        // Section 3 is AddAmount. Spinner index 1 stores the entry as an expense, so Bus 40 must
        // later appear in section 1.
        show(activity, 3);
        ((EditText) activity.findViewById(R.id.add_edittext_amount)).setText("40");
        ((EditText) activity.findViewById(R.id.add_edittext_description)).setText("Bus");
        ((Spinner) activity.findViewById(R.id.add_Spinner)).setSelection(1);
        activity.findViewById(R.id.add_buuton).performClick();
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        show(activity, 1);
        assertEquals(Arrays.asList(TODAY + " Bus 40"), rows(activity));
    }

    @Test
    public void deleteAllLeavesNoEntries() throws Exception {
        MainActivity activity = startWithEntries();
        // Delete all commits a replacement fragment, so the looper is idled before the list is
        // read. Emptiness is then checked again in the expense section.
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(activity).size());
        show(activity, 1);
        assertEquals(0, rows(activity).size());
    }
}
