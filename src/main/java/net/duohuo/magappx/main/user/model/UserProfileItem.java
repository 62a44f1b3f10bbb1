/*
 * Bean for one group of custom profile fields: a title and the Item fields under it. Each Item
 * holds its id, label, current value, two int flags and a form type. For select fields it also
 * holds the option text, one option per line.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * 自定义资料的一组: 组名和其中的字段
 */
public class UserProfileItem {
	private String title;
	/**
	 * Null when the data has no fields for the group; getItems returns this same list object, not
	 * a copy.
	 */
	private List<Item> items;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<Item> getItems() {
		return items;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

	/**
	 * 一个资料字段
	 */
	public static class Item {
		/**
		 * Kept as a String and used as given; nothing here parses it.
		 */
		private String fieldid;
		private String title;
		private String value;
		// 1 必填
		private int required;
		// 0 可修改
		private int unchangeable;
		// text, textarea, select
		private String formtype;
		// select 的选项, 每行一个
		private String choices;

		public String getFieldid() {
			return fieldid;
		}

		public void setFieldid(String fieldid) {
			this.fieldid = fieldid;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public int getRequired() {
			return required;
		}

		public void setRequired(int required) {
			this.required = required;
		}

		public int getUnchangeable() {
			return unchangeable;
		}

		public void setUnchangeable(int unchangeable) {
			this.unchangeable = unchangeable;
		}

		public String getFormtype() {
			return formtype;
		}

		public void setFormtype(String formtype) {
			this.formtype = formtype;
		}

		public String getChoices() {
			return choices;
		}

		public void setChoices(String choices) {
			this.choices = choices;
		}
	}
}
