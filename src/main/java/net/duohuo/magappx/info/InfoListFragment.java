/*
 * Empty tab page registered under the scheme name "infolist"; it adds nothing to TabFragment.
 */
package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("infolist")
public class InfoListFragment extends TabFragment {
}
