/*
 * Builds and edits a tree of TreeNode objects from a flat list in which each node names its parent
 * through pid. generateTree and generateTenantGroupTree look up the node for a parent id, where id
 * "0" yields a freshly made root. They then recursively attach the children that getChildNodeByPid
 * finds, in ascending sort order. pidIsContained can run on the flat list first so that every node
 * whose parent is missing hangs off the root id instead. The other methods walk a built tree
 * through getNodes(), marking nodes checked, cutting out a subtree or listing ids, and they change
 * the node lists in place.
 */
package com.iflytek.sec.uap.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 树形结构构建类
 * @Title: TreeUtil.java
 * @Package: com.iflytek.sec.uap.util
 */
public class TreeUtil {

    /**
     * 构建javascript树形组件数据
     * @param pid 父ID
     * @param dtos 树节点数据
     * @return TreeNode 远程非懒加载树组件数据
     */
    public static TreeNode generateTree (String pid, List<TreeNode> dtos) {
        // 获取父节点数据
        TreeNode node =  getNodeById(pid, dtos);
        // Null when pid is neither "0" nor the id of a node in dtos, so the caller gets no tree at
        // all.
        if(node==null){
        	return null;
        }

        // 获取子节点数据
        List<TreeNode> childTreeNodes = getChildNodeByPid(pid, dtos);
        // Each child's subtree is fully built before it is appended. The pid links must form no
        // cycle, or the recursion never ends.
        for (TreeNode child : childTreeNodes) {
            TreeNode childTree = generateTree(child.getId(), dtos);
            node.getNodes().add(childTree);
        }

        return node;
    }
    /**
     * 构建javascript树形组件数据
     * @param pid 父ID
     * @param dtos 树节点数据
     * @return TreeNode 远程非懒加载树组件数据
     */
    public static TreeNode generateTenantGroupTree (String pid, List<TreeNode> dtos) {
        // 获取父节点数据
        TreeNode node =  getTenantGroupNodeById(pid, dtos);
        if(node==null){
        	return null;
        }
        // 获取子节点数据
        List<TreeNode> childTreeNodes = getChildNodeByPid(pid, dtos);
        // Only the top-level call can pass "0", so only the root gets the tenant-group label;
        // deeper levels resolve real ids from dtos.
        for (TreeNode child : childTreeNodes) {
            TreeNode childTree = generateTenantGroupTree(child.getId(), dtos);
            node.getNodes().add(childTree);
        }

        return node;
    }
    /**
     * 查找子节点，并按排序号排序
     * @param pid 父ID
     * @param dtos 树节点数据
     * @return List<TreeNode>
     */
    public static List<TreeNode> getChildNodeByPid(String pid, List<TreeNode> dtos) {
        List<TreeNode> list = new ArrayList<TreeNode>();
        for (TreeNode dto : dtos) {
            // A node with a null or empty pid is nobody's child, which is why pidIsContained
            // rewrites such pids to the root id beforehand.
            if(!StringUtils.isEmpty(dto.getPid()) && dto.getPid().equals(pid)) {
                list.add(dto);
            }
        }
        Collections.sort(list, new Comparator<TreeNode>() {
			@Override
			public int compare(TreeNode o1, TreeNode o2) {
				// Ascending by sort, so children with sort values 3, 1 and 2 come out in the order
				// 1, 2, 3.
				return o1.getSort()-o2.getSort();
			}
		});
        return list;
    }

    /**
     * 按id查找节点，id为"0"时返回根节点
     * @param id 节点id
     * @param dtos 树节点数据
     * @return TreeNode
     */
    public static TreeNode getNodeById(String id, List<TreeNode> dtos) {
    	// TODO临时append的根
    	if (id.equals("0"))
    		return new TreeNode("0", "统一认证平台","","",0);
        // Linear scan where the first node with the id wins. Because "0" is answered above, a node
        // in dtos with id "0" is never returned.
        for (TreeNode dto : dtos) {
            if(dto.getId().equals(id)) {
                return dto;
            }
        }
        return null;
    }
    /**
     * 按id查找节点，id为"0"时返回根节点
     * @param id 节点id
     * @param dtos 树节点数据
     * @return TreeNode
     */
    public static TreeNode getTenantGroupNodeById(String id, List<TreeNode> dtos) {
    	// TODO临时append的根
    	if (id.equals("0"))
    		return new TreeNode("0", "租户组管理","","",0);
        for (TreeNode dto : dtos) {
            if(dto.getId().equals(id)) {
                return dto;
            }
        }
        return null;
    }

    /**
     * 递归从树中删除选中节点及其子树
     * @param node 树节点
     * @param subNodeId 所选节点id
     * @return TreeNode
     * */
    public static TreeNode getSubTree(TreeNode node, String subNodeId){
        // A null result tells the caller that this node is the target to drop. Example: for
        // root→A→B with target B, getSubTree(A) sees null from B, removes B from A and returns A,
        // and root then continues and returns itself.
        if(subNodeId.equals(node.getId())){//当找到相应ID时，返回空，并跳出递归。
            return null;
        }
        List<TreeNode> childTreeNodes = node.getNodes();
        for(TreeNode item : childTreeNodes){
            TreeNode subTree = getSubTree(item, subNodeId);
            if(null == subTree){
                // Returning here stops the loop at the first direct child that matches, so the
                // list is not iterated again after removal.
                return removeSubNode(node, item.getId());
            }
        }
        return node;
    }

    /**
     * 每次执行选中id都从根起始，比对当前节点id是否与选中id相等。
     * @param node 树节点
     * @param selectedId 所选节点id
     * @return TreeNode
     * */
    public static TreeNode addSelectedNode(TreeNode node, String selectedId){
        // Visits the whole tree and sets checked on every node whose id matches. It never clears a
        // flag that is already set.
        if( selectedId.equals(node.getId())){
            node.setChecked(true);
        }
        List<TreeNode> childTreeNodes = node.getNodes();
        for(TreeNode item : childTreeNodes){
            addSelectedNode(item, selectedId);
        }
        return node;
    }

    /**
     * 将指定父节点内容中去掉指定子节点
     * @param node 父节点数据
     * @param nodeId 子节点的Id
     * */
    public static TreeNode removeSubNode(TreeNode node,String nodeId){
        List<TreeNode> subNodes = node.getNodes();
        for(TreeNode item : subNodes){
            if(item.getId().equals(nodeId)){
                // The break right after remove keeps the for-each from stepping on over the
                // changed list, and only the first child with the id is removed.
                subNodes.remove(item);
                break;
            }
        }
        return node;
    }

    /**
     * 逐层遍历树
     * @param node 树节点
     * @return List<String> 节点id列表
     */
    public static List<String> getTreeNodeIds(TreeNode node){
    	List<String> ids = new ArrayList<String>();
    	ids.add(node.getId());

    	List<TreeNode> childs = node.getNodes();
    	// Level-order walk, one level per pass. Example: root R with children A and B, where A has
    	// child C, yields R, A, B, C.
    	while(childs.size()!=0){
    		List<TreeNode> tempChilds = new ArrayList<TreeNode>();
    		for (TreeNode item : childs) {
				ids.add(item.getId());
				if(item.getNodes().size()!=0){
					tempChilds.addAll(item.getNodes());
				}
			}
    		childs = tempChilds;
    	}
    	return ids;
    }

    /**
     * 判断父节点数据中是否存在
     * @param nodes 树节点
     */
    public static List<TreeNode> pidIsContained(List<TreeNode> nodes){
    	// An empty pid becomes "0". A pid other than "0" that matches no id is reset to "0" once
    	// the inner scan reaches the last element. Example: with ids A and B and A.pid = "X",
    	// A.pid becomes "0".
    	for(int out = 0; out < nodes.size();out++){
    		if(StringUtils.isEmpty(nodes.get(out).getPid())){
    			nodes.get(out).setPid("0");
    		}else if(!nodes.get(out).getPid().equals("0")){
    			for(int inner = 0; inner < nodes.size();inner++){
    				if(nodes.get(out).getPid().equals(nodes.get(inner).getId())){
        				break;
    				}else if(inner == nodes.size()-1){
    					nodes.get(out).setPid("0");
    				}
    			}
    		}
    	}
    	return nodes;
    }
    /**
     * Same repair as above but with parentId as the root. A null list gives a size of 0 and is
     * returned unchanged.
     */
    public static List<TreeNode> pidIsContained(String parentId,List<TreeNode> nodes){
    	int nodesSize = nodes == null?0:nodes.size();
    	for(int out = 0; out < nodesSize;out++){
    		if(StringUtils.isEmpty(nodes.get(out).getPid())){
    			nodes.get(out).setPid(parentId);
    		}else if(!nodes.get(out).getPid().equals(parentId)){
    			for(int inner = 0; inner < nodesSize;inner++){
    				if(nodes.get(out).getPid().equals(nodes.get(inner).getId())){
        				break;
    				}else if(inner == nodesSize-1){
    					nodes.get(out).setPid(parentId);
    				}
    			}
    		}
    	}
    	return nodes;
    }
}
