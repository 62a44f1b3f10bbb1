/*
 * Checks the three text parsers of TextFaceUtil by the spans on their results: marker icons, faces
 * with links, and topics.
 */
package net.duohuo.magappx.common.util;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TextFaceUtilTest {
	@Test
	public void markersFacesLinksAndTopicsBecomeSpans() {
		Spanned hint = (Spanned) TextFaceUtil.parseCommentHint("C 写评论...");
		assertEquals("C 写评论...", hint.toString());
		ImageSpan[] icon = hint.getSpans(0, hint.length(), ImageSpan.class);
		assertEquals(1, icon.length);
		// The leading C stays in the text, covered by one image span from index 0 to 1.
		assertEquals(0, hint.getSpanStart(icon[0]));
		assertEquals(1, hint.getSpanEnd(icon[0]));

		Spanned text = (Spanned) TextFaceUtil.parseFaceLink("好[微笑]看 [不是表情] http://a.example/x");
		ImageSpan[] faces = text.getSpans(0, text.length(), ImageSpan.class);
		assertEquals(1, faces.length);
		// Only a known face name becomes an image: [微笑] spans indices 1 to 5, [不是表情] stays plain
		// text, and the http address gets one URL span.
		assertEquals(1, text.getSpanStart(faces[0]));
		assertEquals(5, text.getSpanEnd(faces[0]));
		assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);

		Spanned topic = (Spanned) TextFaceUtil.parseTopicLink("去 #晨跑# 了");
		ForegroundColorSpan[] colors = topic.getSpans(0, topic.length(), ForegroundColorSpan.class);
		assertEquals(1, colors.length);
		// The coloured span includes both # marks around the topic.
		assertEquals("#晨跑#", topic.subSequence(topic.getSpanStart(colors[0]), topic.getSpanEnd(colors[0])).toString());
	}
}
