/*
 * Checks how ShowItemBuilder turns a feed reply into typed list rows. Each entry's style_type
 * picks the row type, and nested flow_item and users arrays are parsed into model objects. A reply
 * whose success flag is false yields null. A last check parses a paired row directly through
 * TypeBean.parseList, with no builder involved.
 */
package net.duohuo.magappx.circle.show;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ShowItemBuilderTest {

	@Test
	public void styleTypePicksTheRow() {
		List<TypeBean> rows = new ShowItemBuilder().buildList(new Result("{\"success\":true,\"list\":["
				+ "{\"id\":\"1\",\"style_type\":\"pintu\",\"flow_item\":[{\"id\":\"3\",\"is_applaud\":true,\"user\":{\"id\":8}}]},"
				+ "{\"id\":\"2\",\"style_type\":\"friends\",\"users\":[{\"id\":4,\"name\":\"小王\"}]},"
				+ "{\"id\":\"5\",\"style_type\":\"normal\",\"applaud_count\":2,\"create_time_str\":\"刚刚\"}]}"), 1);
		// The row type is not a plain copy of style_type: "pintu" is kept as is, while "friends"
		// becomes "show_friends".
		assertEquals("pintu", rows.get(0).getType());
		assertEquals("show_friends", rows.get(1).getType());
		// 其余的用列表默认的行
		assertNull(rows.get(2).getType());
		// Row data is cast to ShowItem but read through the TopicApplaudItem.FlowItemBean type, so
		// nested booleans and the user id come back with their JSON values.
		TopicApplaudItem.FlowItemBean cell = ((ShowItem) rows.get(0).getData()).getFlowItem().get(0);
		assertEquals("3", cell.getId());
		assertEquals(true, cell.isIsApplaud());
		assertEquals(8, cell.getUser().getId());
		assertEquals("小王", ((ShowItem) rows.get(1).getData()).getUsers().get(0).getName());
		assertEquals("刚刚", ((ShowItem) rows.get(2).getData()).getCreateTimeStr());
	}

	@Test
	public void failedReplyGivesNoRows() {
		// A false success flag gives null rather than an empty list, even though the list array
		// holds an entry; callers must null-check.
		assertNull(new ShowItemBuilder().buildList(new Result("{\"success\":false,\"list\":[{\"id\":\"1\"}]}"), 1));
	}

	@Test
	public void pairedApplaudRowsKeepBothItems() {
		// ShowTopicContentFragment 把两条动态放进 flow_item 组成一行
		List<TypeBean> rows = TypeBean.parseList("[{\"flow_item\":[{\"id\":\"1\",\"applaud_count\":3},{\"id\":\"2\"}]}]", TopicApplaudItem.class);
		TopicApplaudItem row = (TopicApplaudItem) rows.get(0).getData();
		assertEquals(2, row.getFlowItem().size());
		assertEquals(3, row.getFlowItem().get(0).getApplaudCount());
		// Adding one item to the parsed two-item flow_item list makes three, so a parsed row's
		// list accepts further items.
		row.getFlowItem().add(JSON.parseObject("{\"id\":\"9\"}", TopicApplaudItem.FlowItemBean.class));
		assertEquals(3, row.getFlowItem().size());
	}
}
