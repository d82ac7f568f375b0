/*
 * Robolectric tests for the Action_item entry form. Each test fills the amount and description
 * fields and clicks save. It then checks the toast text, what DatabaseHelper returns afterwards,
 * and whether MainActivity is started while the form finishes. The helper opens wallet.db, the
 * same name the form writes to.
 */
package in.synonor.mywallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.belneza.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActionItemTest {

    /**
     * JUnit builds a new test instance per test method, so every test gets a freshly set-up
     * activity and helper.
     */
    Action_item activity = Robolectric.buildActivity(Action_item.class).setup().get();
    DatabaseHelper help = new DatabaseHelper(activity, "wallet.db", null, 1);

    void save(String amount, String description) {
        ((EditText) activity.findViewById(R.id.add_edittext_amount)).setText(amount);
        ((EditText) activity.findViewById(R.id.add_edittext_description)).setText(description);
        activity.findViewById(R.id.add_buuton).performClick();
    }

    /**
     * Passes only if the next started intent targets MainActivity and the form has called finish.
     */
    void assertOpensMainActivityAndFinishes() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldsShowTheirMessageAndSaveNothing() {
        // Amount is checked first: this call leaves it empty, and the next call leaves only the
        // description empty, so each shows its own message.
        save("", "Salary");
        assertEquals("Please enter Amount", ShadowToast.getTextOfLatestToast());
        save("500", "");
        assertEquals("Fill Description", ShadowToast.getTextOfLatestToast());
        // Neither attempt stored an entry, so both totals stay 0 and no activity was started.
        assertEquals(0, help.getTotalInc() + help.getTotalExp());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fullFormSavesWithChosenTypeAndReturns() {
        ((Spinner) activity.findViewById(R.id.add_Spinner)).setSelection(1);
        save("200", "Rent");
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertEquals("Rent", help.getExpenseList().get(0).getDesc());
        assertEquals(0, help.getIncomeList().size());
        assertOpensMainActivityAndFinishes();
    }

    @Test
    public void backOpensMainActivityAndFinishes() {
        // Back must also return to MainActivity and close the form.
        activity.onBackPressed();
        assertOpensMainActivityAndFinishes();
    }
}
