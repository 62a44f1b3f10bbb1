/*
 * Shows one tappable row that is visible when the bound Boolean is true. A tap fires the clickAll
 * event on the shared EventBus for whatever listens for it.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

public class LookAllCommentDataView extends DataView<Boolean> {

    @BindView(R.id.allCommentLayout)
    View allCommentLayoutV;
  public LookAllCommentDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.look_all_item, null);
    setView(view);
  }

  @Override
  public void bindView(Boolean isLocation) {
      // isLocation is unboxed, so binding null throws a NullPointerException. true shows the row,
      // and false removes it from the layout with GONE.
      allCommentLayoutV.setVisibility(isLocation?View.VISIBLE:View.GONE);
  }

    @OnClick(R.id.allCommentLayout)
    public void allCommentLayoutClick(){
        // The EventBus comes from Ioc, so the event reaches the listeners registered on that same
        // instance.
        EventBus bus = Ioc.get(EventBus.class);
        bus.fireEvent("clickAll");
    }
}
