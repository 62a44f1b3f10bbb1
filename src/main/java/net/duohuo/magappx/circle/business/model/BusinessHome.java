/*
 * Holds the merchant home data, which fastjson fills from the server response in
 * BusinessHomepageActivity. Most fields are only read by the binders in BusinessHomeDataView.
 * isLike, likeCount and isFans are also changed in place by the like and follow handlers, after
 * which the screen re-binds from the same object, so the view follows those local edits without a
 * reload.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * 商家主页的数据
 */
public class BusinessHome {
	/**
	 * Sent as user_id by the follow and like requests and passed on to the photo, store and coupon
	 * screens.
	 */
	private String userId;
	// 商家所在的商圈
	private String circleId;
	/**
	 * Passed to the business-circle screen only when it is non-null.
	 */
	private String fid;
	private String name;
	private String pic;
	// 等级图标
	private String levelPic;
	/**
	 * Flipped locally after a successful like request; its getter is isIsLike.
	 */
	private boolean isLike;
	/**
	 * Changed by plus or minus 1 locally after a successful like request, and shown with the "喜欢"
	 * suffix.
	 */
	private int likeCount;
	private String shopTime;
	/**
	 * Used for the dial intent only when non-empty.
	 */
	private String phone;
	// 介绍的标题和内容
	private String title;
	private String content;
	// 门店数
	private String shopCount;
	/**
	 * Chooses between the follow and unfollow endpoints and is flipped after a successful request.
	 */
	private boolean isFans;
	/**
	 * A null list leaves the tag layout empty.
	 */
	private List<AllMerchantBean.Tags> tags;
	// 优惠券的标题
	private List<String> coupons;
	// 相册里的几张图
	private List<String> pics;
	// 底部详情网页
	private String detailUrl;
	// 咨询的链接
	private String consultLink;
	// 外卖店铺
	private String shopLink;
	private String shopImg;
	/**
	 * When empty or null, the whole takeout-shop block is hidden and the other shop fields are
	 * ignored.
	 */
	private String shopName;
	// 评分 0-5
	private float score;
	/**
	 * Shown as text after "起送 ¥"; no amount is parsed.
	 */
	private String startingPrice;
	/**
	 * Shown as text after "配送 ¥".
	 */
	private String distributionPrice;
	/**
	 * Shows or hides the discount view in the shop block.
	 */
	private boolean discount;
	// 标签: 可用券, 促销, 在线付
	private boolean coupon;
	private boolean promotion;
	/**
	 * Third label flag; it controls the label at index 2.
	 */
	private boolean pay;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCircleId() {
		return circleId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getLevelPic() {
		return levelPic;
	}

	public void setLevelPic(String levelPic) {
		this.levelPic = levelPic;
	}

	/**
	 * Read by the like binder for the icon, and by the like request to choose 0 or 1.
	 */
	public boolean isIsLike() {
		return isLike;
	}

	public void setIsLike(boolean isLike) {
		this.isLike = isLike;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public String getShopTime() {
		return shopTime;
	}

	public void setShopTime(String shopTime) {
		this.shopTime = shopTime;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getShopCount() {
		return shopCount;
	}

	public void setShopCount(String shopCount) {
		this.shopCount = shopCount;
	}

	/**
	 * Read by the follow binder for both the label and the icon.
	 */
	public boolean isIsFans() {
		return isFans;
	}

	public void setIsFans(boolean isFans) {
		this.isFans = isFans;
	}

	public List<AllMerchantBean.Tags> getTags() {
		return tags;
	}

	public void setTags(List<AllMerchantBean.Tags> tags) {
		this.tags = tags;
	}

	public List<String> getCoupons() {
		return coupons;
	}

	public void setCoupons(List<String> coupons) {
		this.coupons = coupons;
	}

	public List<String> getPics() {
		return pics;
	}

	public void setPics(List<String> pics) {
		this.pics = pics;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public String getConsultLink() {
		return consultLink;
	}

	public void setConsultLink(String consultLink) {
		this.consultLink = consultLink;
	}

	public String getShopLink() {
		return shopLink;
	}

	public void setShopLink(String shopLink) {
		this.shopLink = shopLink;
	}

	public String getShopImg() {
		return shopImg;
	}

	public void setShopImg(String shopImg) {
		this.shopImg = shopImg;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	/**
	 * Compared with each star index when the stars are lit, and also shown as text.
	 */
	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public String getStartingPrice() {
		return startingPrice;
	}

	public void setStartingPrice(String startingPrice) {
		this.startingPrice = startingPrice;
	}

	public String getDistributionPrice() {
		return distributionPrice;
	}

	public void setDistributionPrice(String distributionPrice) {
		this.distributionPrice = distributionPrice;
	}

	/**
	 * Read only when the shop block is shown.
	 */
	public boolean isDiscount() {
		return discount;
	}

	public void setDiscount(boolean discount) {
		this.discount = discount;
	}

	public boolean isCoupon() {
		return coupon;
	}

	public void setCoupon(boolean coupon) {
		this.coupon = coupon;
	}

	public boolean isPromotion() {
		return promotion;
	}

	public void setPromotion(boolean promotion) {
		this.promotion = promotion;
	}

	/**
	 * Read only when the shop block is shown, together with isCoupon and isPromotion.
	 */
	public boolean isPay() {
		return pay;
	}

	public void setPay(boolean pay) {
		this.pay = pay;
	}
}
