package net.duohuo.magappx.circle.show.model;

/**
 * 动态列表头部的数据
 */
public class ShowListHeadModel {
}
