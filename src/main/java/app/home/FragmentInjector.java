/*
 * Hook that HiltFragment casts its generated component to, so the component can fill a
 * HomeFragment's dependencies.
 */
package app.home;

public interface FragmentInjector {
    void injectFragment(HomeFragment fragment);
}
