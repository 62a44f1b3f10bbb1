/*
 * Checks that StrUtil.md5 gives a lowercase hex digest and that camel2Underline puts an underscore
 * before each capital and lowercases it.
 */
package net.duohuo.core.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StrUtilTest {
	@Test
	public void md5IsLowerCaseHex() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", StrUtil.md5("abc"));
	}

	@Test
	public void camel2UnderlineSplitsAtCapitals() {
		assertEquals("account_type", StrUtil.camel2Underline("accountType"));
		assertEquals("circle_id", StrUtil.camel2Underline("circleId"));
	}
}
