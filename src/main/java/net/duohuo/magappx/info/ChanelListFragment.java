/*
 * A TabFragment registered under the scheme name channelList that adds nothing to its parent.
 */
package net.duohuo.magappx.info;

import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("channelList")
public class ChanelListFragment extends TabFragment {
}
