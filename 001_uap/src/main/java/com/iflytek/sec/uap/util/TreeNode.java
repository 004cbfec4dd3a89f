/*
 * A tree node for tree widgets. Lombok generates accessors and a no-argument constructor, and
 * nodes starts as an empty list that children are added to.
 */
package com.iflytek.sec.uap.util;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 树节点，供树形组件使用
 */
@Data
@NoArgsConstructor
public class TreeNode {
    private String id;
    /** 节点显示名称 */
    private String text;
    /** 父节点id */
    private String pid;
    /** 节点编码 */
    private String code;
    /** 排序号 */
    private int sort;
    /** 是否选中 */
    private boolean checked;
    /** 子节点 */
    private List<TreeNode> nodes = new ArrayList<>();

    /**
     * checked is left false and nodes stays empty.
     */
    public TreeNode(String id, String text, String pid, String code, int sort) {
        this.id = id;
        this.text = text;
        this.pid = pid;
        this.code = code;
        this.sort = sort;
    }
}
