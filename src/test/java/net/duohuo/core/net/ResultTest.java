/*
 * Parses reply JSON with Result and checks its accessors, including that success() is false unless
 * the reply says true.
 */
package net.duohuo.core.net;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ResultTest {
	@Test
	public void readsTheReplysFields() {
		String body = "{\"success\":true,\"code\":\"1004\",\"msg\":\"好\",\"data\":{\"id\":7},\"list\":[{\"a\":1},{\"a\":2}],\"members_number\":3}";
		Result result = new Result(body);
		assertTrue(result.success());
		assertEquals("1004", result.code());
		assertEquals("好", result.msg());
		assertEquals(7, (int) result.getData().getInteger("id"));
		assertEquals(2, result.getList().size());
		// get returns the raw value of any top-level field.
		assertEquals(3, (int) (Integer) result.get("members_number"));
		// plain returns the text the Result was built from.
		assertEquals(body, result.plain());
		// json() 可修改, code() 读到改后的值
		result.json().put("code", "need_bind_phone");
		// json() hands out the live object: code() reads the changed value.
		assertEquals("need_bind_phone", result.code());
	}

	@Test
	public void aReplyWithoutSuccessTrueFailsAndAScalarDataIsReadWithGet() {
		Result result = new Result("{\"success\":false,\"data\":\"https://x/head.png\"}");
		assertFalse(result.success());
		assertEquals("https://x/head.png", result.get("data"));
		// getList is null when the reply has no list.
		assertNull(result.getList());
		// A reply without a success field counts as failure.
		assertFalse(new Result("{\"code\":\"0\"}").success());
	}
}
