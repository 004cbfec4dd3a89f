/*
 * Tests for TreeUtil, which turns a flat TreeNode list linked by parent ids into a tree sorted by
 * the sort value. pidIsContained hands every node whose parent id matches no node id over to a
 * given root id. generateTree then hangs the nodes under that root, and getTreeNodeIds lists ids
 * level by level. The tests also check that addSelectedNode marks only the node asked for, and
 * that getSubTree cuts nodes out of a built tree.
 */
package com.iflytek.sec.uap.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;
import org.junit.jupiter.api.*;

class TreeUtilTest {

    private static TreeNode node(String id, String pid, int sort) {
        // The id doubles as the fourth constructor value, and the text is "n" plus the id.
        return new TreeNode(id, "n" + id, pid, id, sort);
    }

    private static List<String> ids(List<TreeNode> nodes) {
        return nodes.stream().map(TreeNode::getId).collect(Collectors.toList());
    }

    /** a and orphan d hang under the root; a has children c (sort 1), b (sort 2); e under b. */
    private static List<TreeNode> nodes() {
        return new ArrayList<>(Arrays.asList(
                node("a", "", 0), node("b", "a", 2), node("c", "a", 1), node("d", "x", 1), node("e", "b", 0)));
    }

    @Test
    void buildsSortedTreeUnderRoot() {
        // The one-argument pidIsContained moves the orphans a ("") and d ("x") under "0", which is
        // why generateTree("0") finds them.
        TreeNode root = TreeUtil.generateTree("0", TreeUtil.pidIsContained(nodes()));

        assertEquals("统一认证平台", root.getText());
        assertEquals(Arrays.asList("a", "d"), ids(root.getNodes()));
        assertEquals(Arrays.asList("c", "b"), ids(root.getNodes().get(0).getNodes()));
        // Level by level: root, then a and d, then c before b because sort 1 comes before 2, then
        // e.
        assertEquals(Arrays.asList("0", "a", "d", "c", "b", "e"), TreeUtil.getTreeNodeIds(root));
    }

    @Test
    void subTreesSelectionAndOtherRoots() {
        // No node has parent id "zz", so no tree is built.
        assertNull(TreeUtil.generateTree("zz", nodes()));
        List<TreeNode> under = TreeUtil.pidIsContained("p", nodes());
        // a and d get "p" because "" and "x" match no node id; the others keep their real parents.
        assertEquals(Arrays.asList("p", "a", "a", "p", "b"),
                under.stream().map(TreeNode::getPid).collect(Collectors.toList()));
        assertNull(TreeUtil.pidIsContained("p", null));
        TreeNode groups = TreeUtil.generateTenantGroupTree("0", TreeUtil.pidIsContained(nodes()));
        assertEquals("租户组管理", groups.getText());
        // Root plus the five nodes.
        assertEquals(6, TreeUtil.getTreeNodeIds(groups).size());

        TreeNode a = TreeUtil.generateTree("a", nodes());
        TreeUtil.addSelectedNode(a, "e");
        // Index 1 is b, since c has the lower sort value.
        TreeNode b = a.getNodes().get(1);
        assertTrue(b.getNodes().get(0).isChecked());
        assertFalse(a.isChecked() || b.isChecked());

        // Per these assertions, getSubTree removes the node with the given id and everything below
        // it from the tree, and returns the root it was given; asking for the root's own id
        // returns null.
        assertSame(a, TreeUtil.getSubTree(a, "e"));
        assertEquals(Arrays.asList("a", "c", "b"), TreeUtil.getTreeNodeIds(a));
        TreeUtil.getSubTree(a, "c");
        assertEquals(Arrays.asList("a", "b"), TreeUtil.getTreeNodeIds(a));
        assertNull(TreeUtil.getSubTree(a, "a"));
    }
}
