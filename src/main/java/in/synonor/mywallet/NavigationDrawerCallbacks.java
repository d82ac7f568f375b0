/*
 * Callback contract that reports which navigation drawer position was selected.
 */
package in.synonor.mywallet;

public interface NavigationDrawerCallbacks
{
    public void onNavigationDrawerItemSelected(int position);
}
