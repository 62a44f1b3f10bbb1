/*
 * Turns plain text into styled CharSequences for TextViews. Known bracketed face names become
 * inline images, web URLs become links, #topic# runs get the link color, and post summaries can
 * get digest and pin icons in front. Every image span uses a square drawable sized to 16 scaled
 * pixels, loaded through the application context.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.util.Linkify;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字里的表情 ([微笑] 这样的名字) 显示为图, 网址可点击, #话题# 用主题色
 */
public class TextFaceUtil {
	// 表情的名字和图, 位置一一对应
	public static final String[] faceNames = {"[微笑]", "[大笑]", "[流泪]", "[生气]", "[惊讶]", "[害羞]", "[赞]", "[爱心]"};
	/**
	 * Must keep the same length and order as faceNames, since faceRes(String) maps a name to its
	 * drawable by shared index.
	 */
	public static final int[] faceRes = {R.drawable.face_smile, R.drawable.face_laugh, R.drawable.face_cry, R.drawable.face_angry,
			R.drawable.face_surprise, R.drawable.face_shy, R.drawable.face_good, R.drawable.face_love};

	/**
	 * Matches one bracket pair with no brackets inside; names not in faceNames are left as text.
	 */
	private static final Pattern FACE = Pattern.compile("\\[[^\\[\\]]+\\]");
	/**
	 * Matches text between two # with no # inside, so "#a# and #b#" yields two topics.
	 */
	private static final Pattern TOPIC = Pattern.compile("#[^#]+#");

	/**
	 * 评论框的提示: 开头的 "C" 显示为写评论的图标, 如 "C 写评论..."
	 */
	public static CharSequence parseCommentHint(String hint) {
		SpannableStringBuilder sb = new SpannableStringBuilder(hint == null ? "" : hint);
		// Only when the hint starts with C followed by a space; the C is replaced by the icon and
		// the space stays as a gap.
		if (sb.length() > 1 && sb.charAt(0) == 'C' && sb.charAt(1) == ' ') {
			sb.setSpan(new ImageSpan(drawable(R.drawable.icon_comment_hint, textSize()), ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return sb;
	}

	/**
	 * 表情和网址
	 */
	public static CharSequence parseFaceLink(String text) {
		SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
		// Linkify adds URL spans in place on the builder, and face images are layered on
		// afterwards.
		Linkify.addLinks(sb, Linkify.WEB_URLS);
		parseFace(sb);
		return sb;
	}

	/**
	 * 聊天消息里的表情和网址
	 */
	public static CharSequence chatParseFaceLink(String text) {
		// Delegates unchanged to parseFaceLink.
		return parseFaceLink(text);
	}

	/**
	 * 表情, #话题# 用主题色
	 */
	public static CharSequence parseTopicLink(String text) {
		SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
		Matcher matcher = TOPIC.matcher(sb);
		int color = Ioc.getApplicationContext().getResources().getColor(R.color.link);
		// Each match is colored including both # signs.
		while (matcher.find()) {
			sb.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		parseFace(sb);
		return sb;
	}

	/**
	 * 帖子摘要: 有 topic 时前面加 "#topic#", digest 为 1 时加精华图标, top 为 1 时加置顶图标
	 */
	public static CharSequence parseTopicDigestAndTop(String text, String topic, int digest, int top) {
		String content = text == null ? "" : text;
		// For example, text "hi" with topic "news" becomes "#news# hi", so the prepended topic is
		// colored by parseTopicLink too.
		if (topic != null && !topic.isEmpty()) {
			content = "#" + topic + "# " + content;
		}
		SpannableStringBuilder sb = new SpannableStringBuilder(parseTopicLink(content));
		// The inserted character and space make room at index 0; only that first character is
		// covered by the icon.
		if (digest == 1) {
			sb.insert(0, "精 ");
			sb.setSpan(new ImageSpan(drawable(R.drawable.icon_digest, textSize()), ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		// Inserted after the digest icon, so when both flags are 1 the pin icon comes first, then
		// the digest icon, then the text.
		if (top == 1) {
			sb.insert(0, "顶 ");
			sb.setSpan(new ImageSpan(drawable(R.drawable.icon_top, textSize()), ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return sb;
	}

	/**
	 * 表情名对应的图, 不是表情时为 0
	 */
	public static int faceRes(String name) {
		// Linear search over the eight names; exact match including the brackets.
		for (int i = 0; i < faceNames.length; i++) {
			if (faceNames[i].equals(name)) {
				return faceRes[i];
			}
		}
		return 0;
	}

	private static void parseFace(SpannableStringBuilder sb) {
		Matcher matcher = FACE.matcher(sb);
		int size = textSize();
		while (matcher.find()) {
			// Unknown bracketed names return 0 and stay as plain text.
			int res = faceRes(matcher.group());
			if (res != 0) {
				sb.setSpan(new ImageSpan(drawable(res, size), ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}

	private static int textSize() {
		// 16 scaled pixels, for example 32 px when scaledDensity is 2, so icons follow the user's
		// font scale.
		return (int) (Ioc.getApplicationContext().getResources().getDisplayMetrics().scaledDensity * 16);
	}

	private static Drawable drawable(int res, int size) {
		Context context = Ioc.getApplicationContext();
		Drawable d = context.getResources().getDrawable(res);
		// ImageSpan sizes itself from these bounds, so each icon is drawn as a size by size
		// square.
		d.setBounds(0, 0, size, size);
		return d;
	}
}
