package net.duohuo.magappx.main.indextab;

import android.app.Fragment;

/**
 * 首页各标签和 UrlSchemeProxy 的 fragment 页面的基类
 */
public class TabFragment extends Fragment {
}
