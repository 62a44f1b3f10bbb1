/*
 * Holds one row of a topic's applaud list as a list of posts, and defines the nested post, picture
 * and user beans. ShowItem, ShowDetail and ShowWaterfallDataView reuse these nested beans.
 * FlowItemBean carries what a feed cell needs: id, text, pictures, picture count, video URL,
 * applaud flag and count, and author. ShowWaterfallDataView changes the applaud flag and count in
 * place after a successful toggle, so one bean instance is shared by the list and the view.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题点赞列表的一行: 并排的一到两条动态 (flow_item)
 */
public class TopicApplaudItem {
	/**
	 * Starts as an empty list, so getFlowItem is non-null unless setFlowItem(null) is called.
	 */
	private List<FlowItemBean> flowItem = new ArrayList<>();

	public List<FlowItemBean> getFlowItem() {
		return flowItem;
	}

	public void setFlowItem(List<FlowItemBean> flowItem) {
		this.flowItem = flowItem;
	}

	/**
	 * 一条动态
	 */
	public static class FlowItemBean {
		/**
		 * String id, passed to the detail page and sent as content_id when applauding.
		 */
		private String id;
		private String content;
		private List<PicsArrBean> picsArr;
		/**
		 * Kept apart from picsArr: the feed cell shows its "N图" badge from this count but takes
		 * the cover from picsArr.
		 */
		private int picsCount;
		private String videoUrl;
		/**
		 * The getter is isIsApplaud. ShowWaterfallDataView flips this flag only after the server
		 * reports success.
		 */
		private boolean isApplaud;
		private int applaudCount;
		private UserBean user;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public List<PicsArrBean> getPicsArr() {
			return picsArr;
		}

		public void setPicsArr(List<PicsArrBean> picsArr) {
			this.picsArr = picsArr;
		}

		public int getPicsCount() {
			return picsCount;
		}

		public void setPicsCount(int picsCount) {
			this.picsCount = picsCount;
		}

		public String getVideoUrl() {
			return videoUrl;
		}

		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}

		public boolean isIsApplaud() {
			return isApplaud;
		}

		public void setIsApplaud(boolean isApplaud) {
			this.isApplaud = isApplaud;
		}

		public int getApplaudCount() {
			return applaudCount;
		}

		public void setApplaudCount(int applaudCount) {
			this.applaudCount = applaudCount;
		}

		public UserBean getUser() {
			return user;
		}

		public void setUser(UserBean user) {
			this.user = user;
		}

		/**
		 * 图片: tburl 为缩略图
		 */
		public static class PicsArrBean {
			private String url;
			private String tburl;

			public String getUrl() {
				return url;
			}

			public void setUrl(String url) {
				this.url = url;
			}

			public String getTburl() {
				return tburl;
			}

			public void setTburl(String tburl) {
				this.tburl = tburl;
			}
		}

		/**
		 * 发布人
		 */
		public static class UserBean {
			/**
			 * Int id, used to open the user's home page.
			 */
			private int id;
			private String name;
			private String head;
			/**
			 * An empty or null value hides the certification badge in the feed cell.
			 */
			private String certPicUrl;

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getHead() {
				return head;
			}

			public void setHead(String head) {
				this.head = head;
			}

			public String getCertPicUrl() {
				return certPicUrl;
			}

			public void setCertPicUrl(String certPicUrl) {
				this.certPicUrl = certPicUrl;
			}
		}
	}
}
