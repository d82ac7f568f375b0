/*
 * Runs the main screen. A toolbar serves as the action bar, and the index of the item picked in a
 * drawer list decides which fragment fills the main container. Picking an item records its index,
 * replaces the fragment and closes the drawer, and index 0 is shown at startup. The menu either
 * starts Action_item, or deletes all stored entries through DatabaseHelper and then rebuilds the
 * section at the recorded index.
 */
package in.synonor.mywallet;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belneza.wallet.R;

/**
 * Start screen: a drawer of the four sections, and the toolbar's Add and Delete all.
 */
public class MainActivity extends ActionBarActivity implements NavigationDrawerCallbacks {

    private Toolbar mToolbar;
    DrawerLayout drawer;
    ListView sections;
    /**
     * Index of the section last shown, kept so Delete all can show that same section again.
     */
    int position;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);

        drawer = (DrawerLayout) findViewById(R.id.main_drawer);

        sections = (ListView) findViewById(R.id.main_drawer_list);
        sections.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onNavigationDrawerItemSelected(position);
            }
        });

        // Fills the container at startup so the Income section is visible before any drawer click.
        onNavigationDrawerItemSelected(0);
    }

    @Override
    public void onNavigationDrawerItemSelected(int position)
    {
        this.position = position;
        Fragment fragment;
        // Indexes 0 to 2 map to fixed sections, and any other index, including 3, shows AddAmount.
        switch (position) {
            case 0: fragment = new Income(); break;
            case 1: fragment = new Expense(); break;
            case 2: fragment = new Bal(); break;
            default: fragment = new AddAmount();
        }
        // A new fragment instance is built on every selection, even for the section already shown.
        getFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        drawer.closeDrawers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_add) {
            startActivity(new Intent(this, Action_item.class));
            return true;
        }
        if (item.getItemId() == R.id.action_delete) {
            // Uses the same file name and version as the rest of the app, so it clears the store
            // the sections read.
            new DatabaseHelper(this, "wallet.db", null, 1).delete();
            // The sections read the database only when their view is built, so build it again.
            onNavigationDrawerItemSelected(position);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
