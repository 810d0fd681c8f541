/*
 * Turns a list of raw data into tree items. createTreeItemList builds one new item per datum by
 * reflection on the given class, and sets the parent before the data so a group that builds its
 * children in setData can already see its own parent. createItems keeps only the entries that are
 * already items and points them at the given parent. Both return a new list, and a null input
 * gives an empty list rather than an exception.
 */
package com.jingtu.treerecyclerview.factory;

import androidx.annotation.Nullable;

import com.jingtu.treerecyclerview.item.TreeItem;
import com.jingtu.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 由数据生成 TreeItem。
 */
public final class ItemHelperFactory {
    private ItemHelperFactory() {
    }

    /** 每条数据生成一个 iClass 的项（iClass 需有无参构造） */
    public static List<TreeItem> createTreeItemList(@Nullable List<?> list,
                                                    Class<? extends TreeItem> iClass) {
        // Passes a null parent, so the items become top-level entries.
        return createTreeItemList(list, iClass, null);
    }

    /** 每条数据生成一个 iClass 的项，父项为 treeItemGroup */
    @SuppressWarnings("unchecked")
    public static List<TreeItem> createTreeItemList(@Nullable List<?> list,
                                                    Class<? extends TreeItem> iClass,
                                                    @Nullable TreeItemGroup treeItemGroup) {
        List<TreeItem> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        // The result keeps the input order, and every datum gets its own new item instance, even
        // when a value appears twice.
        for (Object data : list) {
            TreeItem item = newItem(iClass);
            // 先设父项再设数据：组在 setData 时生成子项，子项可能要用到父项
            item.setParentItem(treeItemGroup);
            item.setData(data);
            result.add(item);
        }
        return result;
    }

    /**
     * 把一组数据作为 treeItemGroup 的子项：本身已是 TreeItem 的直接使用（设置父项），
     * 其它数据没有对应的项类，不生成。
     */
    public static List<TreeItem> createItems(@Nullable List<?> list, @Nullable TreeItemGroup treeItemGroup) {
        List<TreeItem> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (Object data : list) {
            // Any other value is dropped without notice, so a list of three strings and one item
            // gives a result of size one.
            if (data instanceof TreeItem) {
                TreeItem item = (TreeItem) data;
                item.setParentItem(treeItemGroup);
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Any reflective failure, such as a missing no-arg constructor, an abstract class or a
     * constructor that throws, is rethrown as IllegalArgumentException that names the class.
     */
    private static TreeItem newItem(Class<? extends TreeItem> iClass) {
        try {
            return iClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("TreeItem class needs a public no-arg constructor: " + iClass, e);
        }
    }
}
